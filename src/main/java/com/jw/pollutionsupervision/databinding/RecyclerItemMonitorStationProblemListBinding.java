/*
 * Declares the views of one problem list row and the bindable ListBean that fills them. The Impl
 * subclass passes the views by position and implements setListBean.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

public abstract class RecyclerItemMonitorStationProblemListBinding extends ViewDataBinding {
    /**
     * Changed only by setListBean, which marks the binding dirty and schedules the rebind.
     */
    @Bindable
    public MonitorStationProblemListBean.ListBean mListBean;
    @NonNull
    public final View dividerMonitorStationProblem;
    @NonNull
    public final ImageView ivStatusIconMonitorStationProblem;
    @NonNull
    public final View lineMonitorStationProblem;
    @NonNull
    public final TextView tvAddressMonitorStationProblem;
    @NonNull
    public final TextView tvEquipmentNameMonitorStationProblem;
    @NonNull
    public final CustomTextView tvStatusMonitorStationProblem;
    @NonNull
    public final TextView tvTimeMonitorStationProblem;
    @NonNull
    public final TextView tvTypeMonitorStationProblem;

    /**
     * Views arrive in a different order from the field declarations. The subclass casts them from
     * fixed slots of its mapped array, so parameter order and slot order must change together.
     */
    public RecyclerItemMonitorStationProblemListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivStatusIconMonitorStationProblem,
            View dividerMonitorStationProblem, TextView tvAddressMonitorStationProblem,
            CustomTextView tvStatusMonitorStationProblem, TextView tvTimeMonitorStationProblem,
            TextView tvTypeMonitorStationProblem, TextView tvEquipmentNameMonitorStationProblem,
            View lineMonitorStationProblem) {
        // The problem row passes 0 here because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusIconMonitorStationProblem = ivStatusIconMonitorStationProblem;
        this.dividerMonitorStationProblem = dividerMonitorStationProblem;
        this.tvAddressMonitorStationProblem = tvAddressMonitorStationProblem;
        this.tvStatusMonitorStationProblem = tvStatusMonitorStationProblem;
        this.tvTimeMonitorStationProblem = tvTimeMonitorStationProblem;
        this.tvTypeMonitorStationProblem = tvTypeMonitorStationProblem;
        this.tvEquipmentNameMonitorStationProblem = tvEquipmentNameMonitorStationProblem;
        this.lineMonitorStationProblem = lineMonitorStationProblem;
    }

    /**
     * A null bean is accepted; the implementation then clears the row's texts and sets both colors
     * to 0.
     */
    public abstract void setListBean(@Nullable MonitorStationProblemListBean.ListBean listBean);

}
