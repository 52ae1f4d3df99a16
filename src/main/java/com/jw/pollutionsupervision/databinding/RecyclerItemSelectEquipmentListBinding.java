/*
 * Declares the three views of an equipment selection row, an image and two texts, plus the
 * bindable mItem. A concrete binding implements setItem to store the item and trigger a rebind.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.bean.SelectEquipmentListBean;

public abstract class RecyclerItemSelectEquipmentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView manholeName;
    /**
     * Current row item, null until setItem is called. The implementing class writes it before
     * marking itself dirty.
     */
    @Bindable
    public SelectEquipmentListBean.ListBean mItem;

    public RecyclerItemSelectEquipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView image,
                                                  TextView address, TextView manholeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.address = address;
        this.manholeName = manholeName;
    }

    public abstract void setItem(@Nullable SelectEquipmentListBean.ListBean item);
}
