/*
 * Binds OneMapViewModel to the info text using dirty bits: 0x1 when the drainerName field changes,
 * 0x2 when the view model is replaced and 0x4 for a full refresh. executeBindings snapshots and
 * clears the bits, re-registers the observer on drainerName, sets the info text from that field
 * and attaches a click handler taken from the view model's refreshCommand.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.EventHandler;
import core.ui.binding.view.ViewAdapter;

import com.jw.pollutionsupervision.R;

public class ActivityOneMapBindingImpl extends ActivityOneMapBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the map view is located by id; it fills slot 2, with slot 0 the root layout and
        // slot 1 the info text.
        sViewsWithIds.put(R.id.mapView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOneMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityOneMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, drainerName, registered in slot 0.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.infoText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4, which both mask 0x7 and mask 0x6
                // include, so the first pass sets the text and the click handler.
                mDirtyFlags = 0x4L;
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
        // Only variable id 18 is accepted; other ids return false and leave the view model
        // unchanged.
        if (18 == variableId) {
            this.viewModel = (com.jw.pollutionsupervision.viewmodel.OneMapViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrainerName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDrainerName(int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDrainerName = null;
        com.jw.pollutionsupervision.viewmodel.OneMapViewModel viewModel = this.viewModel;
        EventHandler viewModelDrainerNameClickCommand = null;
        java.lang.String viewModelDrainerNameGet = null;

        // Mask 0x7 covers every bit, so the text is re-read on any change. For example, flags of
        // 0x1 from a drainerName change set the text again, but 0x1 & 0x6 is zero, so the click
        // handler stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.drainerName
                    viewModelDrainerName = viewModel.drainerName;
                    // read viewModel.refreshCommand
                    viewModelDrainerNameClickCommand = viewModel.refreshCommand;
                }
                // Registered with null when viewModel is null, which drops the observer on any
                // previous view model's field.
                updateRegistration(0, viewModelDrainerName);


                if (viewModelDrainerName != null) {
                    // read viewModel.drainerName.get()
                    viewModelDrainerNameGet = viewModelDrainerName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelDrainerNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.infoText, viewModelDrainerNameClickCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
