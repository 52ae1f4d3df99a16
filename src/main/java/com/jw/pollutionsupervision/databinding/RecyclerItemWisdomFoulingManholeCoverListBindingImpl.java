/*
 * Binds one manhole-cover list row: it keeps a SewageManholeListBean.ListBean, records changes in
 * two dirty bits, and on rebind copies the item's name-and-code, address, telephone, operation
 * name and image into the row's views. The public constructor maps the inflated layout into an
 * eight-slot view array. The private constructor hands those views to the base class and queues a
 * first full bind. setItem and invalidateAll set a bit and request a rebind, and executeBindings
 * later reads and clears the bits under the object's lock before writing the views.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jw.pollutionsupervision.R;

import app.image.binding.adapter.ImageBindingAdapter;

public class RecyclerItemWisdomFoulingManholeCoverListBindingImpl extends RecyclerItemWisdomFoulingManholeCoverListBinding  {

    /**
     * Maps layout view ids to slots in the bindings array: line1 goes to slot 6 and one more id
     * goes to slot 7, while slots 0 to 5 are filled from tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(2131231473, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemWisdomFoulingManholeCoverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, five tagged views at 1 to 5, and the two id-mapped views at
        // 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RecyclerItemWisdomFoulingManholeCoverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags removes the binding markers the layout used to locate these views,
        // which leaves the tags free for other use.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressView.setTag(null);
        this.telephoneView.setTag(null);
        this.operationNameView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a freshly created row shows the item's data, or empty text if
        // no item is set yet.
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
            // Any set bit, whether for the item or for a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this row treats as its item; any other id returns false, so the
        // caller knows nothing was bound.
        if (6 == variableId) {
            setItem((com.jw.pollutionsupervision.bean.SewageManholeListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jw.pollutionsupervision.bean.SewageManholeListBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed; it is OR-ed in so that a pending full invalidation
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setItem that arrives
        // during binding sets a new bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameAndCode = null;
        java.lang.String address = null;
        java.lang.String image = null;
        java.lang.String operationName = null;
        com.jw.pollutionsupervision.bean.SewageManholeListBean.ListBean item = this.item;
        java.lang.String telephone = null;

        // 0x3 covers both bits: after setItem the flags are 0x1 and after invalidateAll they are
        // 0x2, and either gives a non-zero mask and a full re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, so the texts are cleared and the image
                // call gets a null source.
                if (item != null) {
                    // read item.nameAndCode
                    nameAndCode = item.getNameAndCode();
                    // read item.address
                    address = item.getAddress();
                    // read item.image
                    image = item.getImage();
                    // read item.operationName
                    operationName = item.getOperationName();
                    // read item.telephone
                    telephone = item.getTelephone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the item's image string into imageView, passing a drawable from the app
            // resources and the value 4 through to the adapter unchanged.
            ImageBindingAdapter.loadImage(this.imageView, image, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), 2131165332), 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneView, telephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationNameView, operationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameAndCode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
