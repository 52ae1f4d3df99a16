/*
 * Holds the views of the per-equipment alarm record list layout: list, refresh container, two
 * texts and a divider. It also holds the bindable view model. A subclass fills these through the
 * constructor and does all flag tracking and updating.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAlarmRecordListByEquipmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.view.View divider;

    /**
     * Settable through setVariable. The subclass assigns it there and then calls
     * notifyPropertyChanged.
     */
    @Bindable
    public com.jw.pollutionsupervision.viewmodel.alarm.AlarmRecordListByEquipmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers fields in.
     */
    public ActivityAlarmRecordListByEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView primaryText
            , android.widget.TextView secondaryText
            , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
    }
}
