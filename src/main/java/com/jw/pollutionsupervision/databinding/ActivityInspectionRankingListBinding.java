/*
 * Abstract binding for the inspection ranking list layout. It holds the list and its refresh
 * container, plus the bindable view model a subclass sets and binds.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInspectionRankingListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Assigned by the subclass's setVariable, which then calls notifyPropertyChanged.
     */
    @Bindable
    public com.jw.pollutionsupervision.viewmodel.inspect.InspectionRankingListViewModel mViewModel;

    public ActivityInspectionRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
