/*
 * Fills a monitor-list row's address, drainer name and device name texts from a
 * DeviceListBean.ListBean. setListItem stores the item, marks bit 0x1 and requests a rebind, and
 * executeBindings then reads the three getters and sets the texts. No observables are registered,
 * so later edits inside the item only show after setListItem or invalidateAll is called again.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jw.pollutionsupervision.R;

public class RecyclerItemMonitorListBindingImpl extends RecyclerItemMonitorListBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdArray;
    static {
        viewIdArray = new android.util.SparseIntArray();
                viewIdArray.put(R.id.extraTextView, 4);
            }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerItemMonitorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdArray));
    }
    private RecyclerItemMonitorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because the item is a plain bean, so onFieldChange has nothing to
        // route and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jw.pollutionsupervision.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView.setTag(null);
        this.drainersNameView.setTag(null);
        this.deviceNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass. The 0x3 mask in executeBindings matches it as well as
                // 0x1, so both paths refresh all three texts.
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
        // Only variable id 6 is accepted, and it goes through setListItem; any other id returns
        // false.
        if (6 == variableId) {
            setListItem((com.jw.pollutionsupervision.bean.DeviceListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed here; on the next pass all three texts are then set to null.
     */
    @Override
    public void setListItem(@Nullable com.jw.pollutionsupervision.bean.DeviceListBean.ListBean ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a setListItem call during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jw.pollutionsupervision.bean.DeviceListBean.ListBean listItem = mListItem;
        java.lang.String listItemDrainersName = null;
        java.lang.String listItemDeviceName = null;
        java.lang.String listItemAddress = null;

        // Both bits share the 0x3 mask, so the item is read the same way for a new item and for a
        // full pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listItem != null) {
                    // read listItem.drainersName
                    listItemDrainersName = listItem.getDrainersName();
                    // read listItem.deviceName
                    listItemDeviceName = listItem.getDeviceName();
                    // read listItem.address
                    listItemAddress = listItem.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, listItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drainersNameView, listItemDrainersName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameView, listItemDeviceName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
