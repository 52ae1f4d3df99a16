/*
 * Binds one operation-personnel row to an OperationPersonnelBean.ListBean: an avatar image plus
 * six texts for name, contact and four counts. setItem sets dirty bit 0x1 and invalidateAll sets
 * bit 0x2, and each requests a rebind. executeBindings snapshots and clears the bits under the
 * lock and, when either bit is set, reads the item once and writes every bound view. The item
 * itself is not observed, so edits to it appear only after setItem is called again.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.image.binding.adapter.ImageBindingAdapter;

public class RecyclerItemOperationPersonnelListBindingImpl extends RecyclerItemOperationPersonnelListBinding {

    /**
     * Id-to-slot map for the five views found by id, which fill slots 8 to 12 of the 13-element
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231367, 8);
        sViewsWithIds.put(2131231383, 9);
        sViewsWithIds.put(2131231421, 10);
        sViewsWithIds.put(2131231388, 11);
        sViewsWithIds.put(2131231423, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemOperationPersonnelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 7 come from binding tags and 8 to 12 from sViewsWithIds. The casts
        // in the private constructor must match this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RecyclerItemOperationPersonnelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to CircleImageView, so any other view class at that slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        // The root layout stays in this class; the base receives only the avatar and the text
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inspectNumsView.setTag(null);
        this.issueNumsView.setTag(null);
        this.operationPersonnelName2.setTag(null);
        this.solveAlarmNumsView.setTag(null);
        this.solveProblemNumsView.setTag(null);
        this.userContact.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass runs even with no item. The texts then get null and
        // the avatar load gets a null URL.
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
        // Only variable id 18 is accepted. The cast means an object of another type for that id
        // throws ClassCastException.
        if (18 == variableId) {
            setItem((com.jw.pollutionsupervision.bean.OperationPersonnelBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jw.pollutionsupervision.bean.OperationPersonnelBean.ListBean Item) {
        // Passing the same item again still sets bit 0x1 and rebinds, since there is no equality
        // check.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so changes inside the item cannot
        // mark this row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then zero, under the lock. A setItem arriving mid-pass sets a fresh bit and gets a
        // pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jw.pollutionsupervision.bean.OperationPersonnelBean.ListBean item = mItem;
        java.lang.String inspectNumsItemInspectNums = null;
        java.lang.String issueNumsItemIssueNums = null;
        java.lang.String avatarItemUserAvatar = null;
        java.lang.String userContactItemUserContact = null;
        java.lang.String operationPersonnelName2ItemUserName = null;
        java.lang.String solveAlarmNumsItemSolveAlarmNums = null;
        java.lang.String solveProblemNumsItemSolveProblemNums = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all seven locals stay null, and the views below receive null.
                if (item != null) {
                    // read item.inspectNums
                    inspectNumsItemInspectNums = item.getInspectNums();
                    // read item.issueNums
                    issueNumsItemIssueNums = item.getIssueNums();
                    // read item.userAvatar
                    avatarItemUserAvatar = item.getUserAvatar();
                    // read item.userContact
                    userContactItemUserContact = item.getUserContact();
                    // read item.userName
                    operationPersonnelName2ItemUserName = item.getUserName();
                    // read item.solveAlarmNums
                    solveAlarmNumsItemSolveAlarmNums = item.getSolveAlarmNums();
                    // read item.solveProblemNums
                    solveProblemNumsItemSolveProblemNums = item.getSolveProblemNums();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar call passes null as the first drawable, a resource drawable second, and 0
            // as the last argument. The news, inspection and equipment rows pass 4 there instead.
            ImageBindingAdapter.loadImage(this.avatarView, avatarItemUserAvatar, (android.graphics.drawable.Drawable)null, AppCompatResources.getDrawable(this.avatarView.getContext(), 2131165331), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectNumsView, inspectNumsItemInspectNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueNumsView, issueNumsItemIssueNums);
            // userName is shown in operationPersonnelName2, which is the only view here that
            // receives it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationPersonnelName2, operationPersonnelName2ItemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.solveAlarmNumsView, solveAlarmNumsItemSolveAlarmNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.solveProblemNumsView, solveProblemNumsItemSolveProblemNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userContact, userContactItemUserContact);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
