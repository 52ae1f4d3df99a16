/*
 * Keeps a pipeline map screen's title and info texts in step with a PipelineMapViewModel, and sets
 * the title's click handler from the model's refresh command. Changes arrive in two ways:
 * setVariable sets bit 0x4, and onFieldChange sets 0x1 or 0x2 when one of the two observed string
 * fields fires. Either path leads to a rebind. executeBindings then snapshots and clears
 * mDirtyFlags under the instance lock and updates only the views whose masks overlap that
 * snapshot. Every write and read of mDirtyFlags after construction happens inside
 * synchronized(this), so a change recorded during a pass stays in the field for the next pass.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.EventHandler;
import core.ui.binding.view.ViewAdapter;

import com.jw.pollutionsupervision.viewmodel.PipelineMapViewModel;

/**
 * Binds PipelineMapViewModel to the title and info texts and the title click command. Dirty bits:
 * 0x1 drainerName, 0x2 pipelineTypeName, 0x4 the view model, 0x8 full rebind.
 */
public class ActivityPipelineMapBindingImpl extends ActivityPipelineMapBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The second value of each entry is the slot in the bindings array that mapBindings fills
        // and the constructor reads: slot 3 is passed on as the plain View and slot 4 as the
        // MapView.
        sViewsWithIds.put(2131231513, 3);
        sViewsWithIds.put(2131231077, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPipelineMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree: 0 is the root layout, 1 the title
        // text, 2 the info text, and 3 and 4 come from the sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPipelineMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers, one for each
        // onFieldChange case.
        super(bindingComponent, root, 2
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Sets the 0x8 full-rebind bit, which replaces the all-ones start value, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x8 alone already passes every mask
                // checked in executeBindings (0xc, 0xd, 0xe), so older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested and executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is handled here. The cast throws ClassCastException for an object
        // that is not a PipelineMapViewModel, and any other id returns false without touching
        // state.
        if (24 == variableId) {
            this.viewModel = (PipelineMapViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is in all three masks, so a new view model refreshes both texts and the
                // click handler, and it re-registers the two observed fields.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for drainerName and 1 for
        // pipelineTypeName; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrainerName(fieldId);
            case 1 :
                return onChangeViewModelPipelineTypeName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDrainerName(int fieldId) {
        // ObservableField.set reports a whole-value change with field id 0; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPipelineTypeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a change flagged after
            // this point stays in mDirtyFlags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventHandler viewModelTitleClickCommand = null;
        java.lang.String viewModelPipelineTypeNameGet = null;
        java.lang.String viewModelDrainerNameGet = null;
        com.jw.pollutionsupervision.viewmodel.PipelineMapViewModel viewModel = this.viewModel;

        // Masks: 0xd = drainerName|viewModel|invalidateAll, 0xe = pipelineTypeName|viewModel|invalidateAll,
        // 0xc = viewModel|invalidateAll.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a drainerName change alone gives flags 0x1. Since 0x1 & 0xc is 0, the click
            // command is not reread or rebound; since 0x1 & 0xd is 1, the title text updates.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelTitleClickCommand = viewModel.refreshCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.drainerName
                    androidx.databinding.ObservableField<java.lang.String> viewModelDrainerName = viewModel != null ? viewModel.drainerName : null;
                    // Registering on every pass keeps slot 0 following whichever drainerName the
                    // current view model holds.
                    updateRegistration(0, viewModelDrainerName);
                    if (viewModelDrainerName != null) {
                        viewModelDrainerNameGet = viewModelDrainerName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.pipelineTypeName
                    androidx.databinding.ObservableField<java.lang.String> viewModelPipelineTypeName = viewModel != null ? viewModel.pipelineTypeName : null;
                    updateRegistration(1, viewModelPipelineTypeName);
                    if (viewModelPipelineTypeName != null) {
                        viewModelPipelineTypeNameGet = viewModelPipelineTypeName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same masks guard both the reads and the writes, so a view is written only when
            // its value was freshly read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDrainerNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title's click handler comes from refreshCommand; with a null view model, null is
            // passed.
            ViewAdapter.onClickCommand(this.titleText, viewModelTitleClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelPipelineTypeNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drainerName
        flag 1 (0x2L): viewModel.pipelineTypeName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
