/*
 * Declares the view references and the bindable item for one problem-list row, leaving the binding
 * logic to a subclass that implements setItem.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

public abstract class RecyclerItemWisdomFoulingProblemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final CustomTextView statusView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final View dividerView;

    @Bindable
    public WisdomFoulingProblemListBean.ListBean item;

    /**
     * The subclass passes in the views it has already located in the inflated layout; the local
     * field count tells the base class how many observable fields it tracks.
     */
    public RecyclerItemWisdomFoulingProblemListBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, TextView addressView, TextView detailView,
                                                          TextView nameView, CustomTextView statusView, TextView timeView,
                                                          View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.detailView = detailView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.dividerView = dividerView;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted and leaves the row's
     * texts empty.
     */
    public abstract void setItem(@Nullable WisdomFoulingProblemListBean.ListBean item);
}
