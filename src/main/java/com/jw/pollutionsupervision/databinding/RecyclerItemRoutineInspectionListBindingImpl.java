/*
 * Binds one routine-inspection row to a RoutineInspectionListBean.ListBean, writing an image URL
 * and five texts: address, repair count, inspect count, last inspect time, and name-and-code.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it reads the
 * item once and updates the views.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jw.pollutionsupervision.R;

import app.image.binding.adapter.ImageBindingAdapter;

public class RecyclerItemRoutineInspectionListBindingImpl extends RecyclerItemRoutineInspectionListBinding {

    /**
     * Id-to-slot map for slots 7 to 11. Slot 7 is keyed by the R.id.line1 constant and the other
     * four by literal resource ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(2131231424, 8);
        sViewsWithIds.put(2131231330, 9);
        sViewsWithIds.put(2131231329, 10);
        sViewsWithIds.put(2131231328, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemRoutineInspectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 6 are found by binding tag and 7 to 11 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RecyclerItemRoutineInspectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 may be any View, but slot 8 must be a CustomTextView, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.jw.pollutionsupervision.view.CustomTextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repairAddress.setTag(null);
        this.repairCountView.setTag(null);
        this.repairDescriptionView.setTag(null);
        this.repairTime.setTag(null);
        this.repairType.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs with a null item. Every text view then receives null
        // and the image gets a null URL.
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
        // Variable id 6 is the only one accepted, and setItem reports the same id through
        // notifyPropertyChanged.
        if (6 == variableId) {
            setItem((com.jw.pollutionsupervision.bean.RoutineInspectionListBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jw.pollutionsupervision.bean.RoutineInspectionListBean.ListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Only schedules the pass; hasPendingBindings returns true until it runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the item never trigger a rebind by themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear means a concurrent setItem is not lost. Its bit lands after the clear
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jw.pollutionsupervision.bean.RoutineInspectionListBean.ListBean item = mItem;
        java.lang.String repairCountItemRepairCount = null;
        java.lang.String repairTimeItemLastInspectTime = null;
        java.lang.String repairTypeItemNameAndCode = null;
        java.lang.String repairDescriptionItemInspectCount = null;
        java.lang.String repairAddressItemAddress = null;
        java.lang.String imageViewItemImage = null;

        // Either bit selects this branch. For example, after setItem alone the flags are 0x1, and
        // 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.repairCount
                    repairCountItemRepairCount = item.getRepairCount();
                    // read item.lastInspectTime
                    repairTimeItemLastInspectTime = item.getLastInspectTime();
                    // read item.nameAndCode
                    repairTypeItemNameAndCode = item.getNameAndCode();
                    // read item.inspectCount
                    repairDescriptionItemInspectCount = item.getInspectCount();
                    // read item.address
                    repairAddressItemAddress = item.getAddress();
                    // read item.image
                    imageViewItemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null as the first drawable, a resource drawable second, and 4 as the last
            // argument, the same call shape as the equipment row.
            ImageBindingAdapter.loadImage(this.imageView, imageViewItemImage, (android.graphics.drawable.Drawable)null, AppCompatResources.getDrawable(this.imageView.getContext(), 2131165332), 4);
            // Trace by getter: inspectCount goes to repairDescriptionView, lastInspectTime to
            // repairTime, and nameAndCode to repairType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairAddress, repairAddressItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairCountView, repairCountItemRepairCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairDescriptionView, repairDescriptionItemInspectCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairTime, repairTimeItemLastInspectTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairType, repairTypeItemNameAndCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
