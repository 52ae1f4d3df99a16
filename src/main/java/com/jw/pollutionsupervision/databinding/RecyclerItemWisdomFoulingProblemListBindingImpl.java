/*
 * Binds one pollution-problem list row: it keeps a WisdomFoulingProblemListBean.ListBean and
 * records changes in two dirty bits. On rebind it writes the item's name-and-code, status name,
 * detail, address and time into text views, and colours the status view from the item's two colour
 * ints. The public constructor maps the layout into a seven-slot array, and the private one passes
 * the views to the base class and queues a first full bind. setItem and invalidateAll set bits and
 * request a rebind, and executeBindings snapshots and clears them under the lock before updating
 * the views.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jw.pollutionsupervision.R;

public class RecyclerItemWisdomFoulingProblemListBindingImpl extends RecyclerItemWisdomFoulingProblemListBinding {

    /**
     * Only divider_view is found by id, into slot 6; slots 0 to 5 hold the root and the tagged
     * text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemWisdomFoulingProblemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RecyclerItemWisdomFoulingProblemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: address 4, detail 3, name
        // 1, status 2, time 5, divider 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.jw.pollutionsupervision.view.CustomTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressView.setTag(null);
        this.detailView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set, so the row is fully bound once even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the item; other ids are rejected with false.
        if (6 == variableId) {
            setItem((com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps any full invalidation that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock lets a setItem during binding
        // raise a fresh bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String issueStatusName = null;
        int textSolidColor = 0;
        java.lang.String address = null;
        java.lang.String issueTime = null;
        int textColor = 0;
        java.lang.String nameAndCode = null;
        com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean.ListBean item = this.item;
        java.lang.String issueDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the strings null and both colours 0, so the texts clear and
                // the status colours become 0, which as an ARGB int is fully transparent.
                if (item != null) {
                    // read item.issueStatusName
                    issueStatusName = item.getIssueStatusName();
                    // read item.textSolidColor
                    textSolidColor = item.getTextSolidColor();
                    // read item.address
                    address = item.getAddress();
                    // read item.issueTime
                    issueTime = item.getIssueTime();
                    // read item.textColor
                    textColor = item.getTextColor();
                    // read item.nameAndCode
                    nameAndCode = item.getNameAndCode();
                    // read item.issueDetail
                    issueDetail = item.getIssueDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, issueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameAndCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, issueStatusName);
            // The status view takes both colour ints from the same item read as its text, so each
            // rebind updates the label and its colours together.
            this.statusView.setTextColor(textColor);
            this.statusView.setSolidColor(textSolidColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, issueTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
