/*
 * Connects an OrdinaryCoversListViewModel's load-more and refresh commands to the
 * SmartRefreshLayout at the root of a layout. setVariable and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind; executeBindings reads both commands and passes them on. No
 * observable is registered, so onFieldChange never reports a change.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.event.EventHandler;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.viewmodel.cover.OrdinaryCoversListViewModel;

import core.ui.binding.view.ViewAdapter;

public class FragmentOrdinaryCoversBindingImpl extends FragmentOrdinaryCoversBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 1, the recycler, is found through a key. Slot 0 is the root view itself, which
        // is the refresh layout.
        sViewsWithIds.put(2131231207, 1);
    }
    /**
     * 0x1 marks a new view model and 0x2 marks invalidateAll. The initial -1 is replaced by 0x2 in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrdinaryCoversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentOrdinaryCoversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is registered through updateRegistration.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root is the refresh layout, so no separate root field is kept. Its tag is cleared,
        // and then setRootTag stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
        // 19 is the binding variable id of the view model
        if (19 == variableId) {
            // The cast throws for a value of another type. A null value makes the next pass send
            // null commands.
            this.mOrdinaryCoversViewModel = (OrdinaryCoversListViewModel) variable;
            synchronized(this) {
                // Both bits lead into the same 0x3 branches, so setting the model re-reads both
                // commands.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as BaseListViewModel, the type whose loadMoreCommand and refreshCommand fields are
        // read below.
        BaseListViewModel ordinaryCoversViewModel = mOrdinaryCoversViewModel;
        EventHandler ordinaryCoversViewModelLoadMoreCommand = null;
        EventHandler ordinaryCoversViewModelRefreshCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Skipped when no view model is set, which leaves both commands null for the calls
                // below.
                if (ordinaryCoversViewModel != null) {
                    // read ordinaryCoversViewModel.loadMoreCommand
                    ordinaryCoversViewModelLoadMoreCommand = ordinaryCoversViewModel.loadMoreCommand;
                    // read ordinaryCoversViewModel.refreshCommand
                    ordinaryCoversViewModelRefreshCommand = ordinaryCoversViewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both commands are reapplied on every pass, because no other dirty bits exist.
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, ordinaryCoversViewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, ordinaryCoversViewModelRefreshCommand);
        }
    }
}
