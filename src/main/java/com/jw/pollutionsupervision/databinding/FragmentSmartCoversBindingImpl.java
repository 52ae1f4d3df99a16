/*
 * Passes a SmartCoversListViewModel's load-more and refresh commands to the SmartRefreshLayout
 * root of a layout. Changing the variable or calling invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings then reads and applies both commands. With no observable
 * fields tracked, these two bits are the only state the rebind depends on.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.event.EventHandler;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.viewmodel.cover.SmartCoversListViewModel;

import core.ui.binding.view.ViewAdapter;

public class FragmentSmartCoversBindingImpl extends FragmentSmartCoversBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler, at slot 1, comes through a key. Slot 0 is the root view, which is the
        // refresh layout.
        sViewsWithIds.put(2131231207, 1);
    }
    /**
     * 0x1 means the view model was set and 0x2 means invalidateAll. The initial -1 becomes 0x2 in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentSmartCoversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentSmartCoversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Because the root and the refresh layout are the same view, only that tag is cleared
        // before setRootTag uses the view.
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
        // 30 is the binding variable id of the view model
        if (30 == variableId) {
            // The cast throws for a value of another type. Null is accepted and produces null
            // commands on the next pass.
            this.mSmartCoversViewModel = (SmartCoversListViewModel) variable;
            synchronized(this) {
                // Any bit inside 0x3 triggers both command reads.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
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
        // Snapshot and reset under the lock, so a change made mid-pass triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Typed as BaseListViewModel, the type that provides loadMoreCommand and refreshCommand.
        BaseListViewModel smartCoversViewModel = mSmartCoversViewModel;
        EventHandler smartCoversViewModelLoadMoreCommand = null;
        EventHandler smartCoversViewModelRefreshCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If no view model is set, both commands stay null and are passed to the refresh
                // layout as null.
                if (smartCoversViewModel != null) {
                    // read smartCoversViewModel.loadMoreCommand
                    smartCoversViewModelLoadMoreCommand = smartCoversViewModel.loadMoreCommand;
                    // read smartCoversViewModel.refreshCommand
                    smartCoversViewModelRefreshCommand = smartCoversViewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both commands are reapplied together on every pass.
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, smartCoversViewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, smartCoversViewModelRefreshCommand);
        }
    }
}
