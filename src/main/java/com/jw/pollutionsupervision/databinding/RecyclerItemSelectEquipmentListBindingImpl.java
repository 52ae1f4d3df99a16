/*
 * Binds a SelectEquipmentListBean.ListBean to a selection row: manhole name and address texts,
 * plus an image loaded from the item's image URL. setItem sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears both bits under the lock, then reads the item
 * and writes the three views.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.image.binding.adapter.ImageBindingAdapter;

public class RecyclerItemSelectEquipmentListBindingImpl extends RecyclerItemSelectEquipmentListBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemSelectEquipmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id map, so the root and all three views are found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RecyclerItemSelectEquipmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.address.setTag(null);
        this.manholeName.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the views even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts variable id 6, the same id the inspection row uses; any other id returns false.
        if (6 == variableId) {
            setItem((com.jw.pollutionsupervision.bean.SelectEquipmentListBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jw.pollutionsupervision.bean.SelectEquipmentListBean.ListBean Item) {
        // There is no equality check, so the same item set twice still rebinds.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so only setItem or invalidateAll leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that arrives after the snapshot keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.jw.pollutionsupervision.bean.SelectEquipmentListBean.ListBean item = mItem;
        java.lang.String manholeNameItemManholeName = null;
        java.lang.String addressItemAddress = null;
        java.lang.String imageItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.manholeName
                    manholeNameItemManholeName = item.getManholeName();
                    // read item.address
                    addressItemAddress = item.getAddress();
                    // read item.image
                    imageItemImage = item.getImage();
                }
        }
        // After setItem(null) the flags are 0x1 and the getters are skipped, so both texts and the
        // image URL go out as null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null as the first drawable, a resource drawable resolved from the image's
            // context second, and 4 as the last argument.
            ImageBindingAdapter.loadImage(this.image, imageItemImage, (android.graphics.drawable.Drawable)null, AppCompatResources.getDrawable(this.image.getContext(), 2131165332), 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manholeName, manholeNameItemManholeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
