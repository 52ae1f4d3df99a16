/*
 * Wires a QuickMarkCoversListViewModel's refresh and load-more commands into the
 * SmartRefreshLayout that forms the layout's root. A new view model or invalidateAll sets a dirty
 * bit and requests a rebind; executeBindings then reads both commands from the view model and
 * passes them on. No observable fields are tracked, so onFieldChange always returns false.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.event.EventHandler;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.viewmodel.cover.QuickMarkCoversListViewModel;

import core.ui.binding.view.ViewAdapter;

public class FragmentQuickMarkCoversBindingImpl extends FragmentQuickMarkCoversBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the recycler, is the only view found through a key. Slot 0 is the root, and the
        // root is the refresh layout.
        sViewsWithIds.put(2131231207, 1);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The -1 start value
     * lasts only until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentQuickMarkCoversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentQuickMarkCoversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are passed, because no observable is registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The refresh layout is also the root, so clearing its tag comes before setRootTag stores
        // this binding on it.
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
        // 24 is the binding variable id of the view model
        if (24 == variableId) {
            // The cast throws for a value of another type. Null is allowed and leads to null
            // commands on the next pass.
            this.mQuickMarkCoversViewModel = (QuickMarkCoversListViewModel) variable;
            synchronized(this) {
                // Setting 0x1 is enough to re-read both commands, because executeBindings tests
                // 0x3.
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any bit set during this pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read through BaseListViewModel, which holds the two command fields.
        BaseListViewModel quickMarkCoversViewModel = mQuickMarkCoversViewModel;
        EventHandler quickMarkCoversViewModelLoadMoreCommand = null;
        EventHandler quickMarkCoversViewModelRefreshCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a view model, both commands stay null and are still applied below.
                if (quickMarkCoversViewModel != null) {
                    // read quickMarkCoversViewModel.refreshCommand
                    quickMarkCoversViewModelRefreshCommand = quickMarkCoversViewModel.refreshCommand;
                    // read quickMarkCoversViewModel.loadMoreCommand
                    quickMarkCoversViewModelLoadMoreCommand = quickMarkCoversViewModel.loadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Load-more is applied before refresh, both on refreshLayout.
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, quickMarkCoversViewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, quickMarkCoversViewModelRefreshCommand);
        }
    }
}
