/*
 * Declares the views of one alarm list row and the bindable ListBean that fills them. The Impl
 * subclass supplies the views in constructor order and implements setListBean.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

public abstract class RecyclerItemMonitorStationAlarmListBinding extends ViewDataBinding {
    /**
     * Written only through setListBean, which also schedules the rebind that pushes the bean's
     * values into the views.
     */
    @Bindable
    public MonitorStationAlarmListBean.ListBean mListBean;
    @NonNull
    public final View dividerMonitorStationAlarm;
    @NonNull
    public final ImageView ivStatusIconMonitorStationAlarm;
    @NonNull
    public final View lineMonitorStationAlarm;
    @NonNull
    public final TextView tvAddressMonitorStationAlarm;
    @NonNull
    public final TextView tvEquipmentNameMonitorStationAlarm;
    @NonNull
    public final CustomTextView tvStatusMonitorStationAlarm;
    @NonNull
    public final TextView tvTimeMonitorStationAlarm;
    @NonNull
    public final TextView tvTypeMonitorStationAlarm;

    /**
     * Parameter order differs from field order. The subclass passes views by position from its
     * mapped array, so reordering parameters here would silently swap views.
     */
    public RecyclerItemMonitorStationAlarmListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivStatusIconMonitorStationAlarm,
            View dividerMonitorStationAlarm, TextView tvAddressMonitorStationAlarm,
            CustomTextView tvStatusMonitorStationAlarm, TextView tvTimeMonitorStationAlarm,
            TextView tvTypeMonitorStationAlarm, TextView tvEquipmentNameMonitorStationAlarm,
            View lineMonitorStationAlarm) {
        // _localFieldCount is how many observable fields the subclass may watch; the alarm row
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusIconMonitorStationAlarm = ivStatusIconMonitorStationAlarm;
        this.dividerMonitorStationAlarm = dividerMonitorStationAlarm;
        this.tvAddressMonitorStationAlarm = tvAddressMonitorStationAlarm;
        this.tvStatusMonitorStationAlarm = tvStatusMonitorStationAlarm;
        this.tvTimeMonitorStationAlarm = tvTimeMonitorStationAlarm;
        this.tvTypeMonitorStationAlarm = tvTypeMonitorStationAlarm;
        this.tvEquipmentNameMonitorStationAlarm = tvEquipmentNameMonitorStationAlarm;
        this.lineMonitorStationAlarm = lineMonitorStationAlarm;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind. A null bean clears
     * the row's texts.
     */
    public abstract void setListBean(@Nullable MonitorStationAlarmListBean.ListBean listBean);

}
