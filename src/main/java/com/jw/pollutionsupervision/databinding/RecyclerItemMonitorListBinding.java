/*
 * Declares the four views of a monitor-list row and the list item bound to them. A concrete
 * subclass supplies setListItem and writes the item's fields into the views.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.bean.DeviceListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

public abstract class RecyclerItemMonitorListBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView drainersNameView;
    @NonNull
    public final TextView deviceNameView;
    @NonNull
    public final CustomTextView extraTextView;
    /**
     * Holds the current row item, which the subclass reads in executeBindings. It may be null.
     */
    @Bindable
    public DeviceListBean.ListBean mListItem;
    /**
     * The views arrive already located, and this class only holds them.
     */
    public RecyclerItemMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressView, TextView drainersNameView, TextView deviceNameView
        , CustomTextView extraTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.drainersNameView = drainersNameView;
        this.deviceNameView = deviceNameView;
        this.extraTextView = extraTextView;
    }
    public abstract void setListItem(@Nullable DeviceListBean.ListBean listItem);
}
