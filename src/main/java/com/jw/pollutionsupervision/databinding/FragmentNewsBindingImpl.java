/*
 * Hands a NewsViewModel's refresh and load-more commands to a SmartRefreshLayout. Setting the
 * variable or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then reads both commands and passes them on. No observables are watched, so
 * these two bits are the only ones used.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.event.EventHandler;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.viewmodel.main.NewsViewModel;

import core.ui.binding.view.ViewAdapter;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are filled through these keys. Slot 0 is the root, and slot 1 is the
        // refresh layout, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231433, 2);
        sViewsWithIds.put(2131231185, 3);
    }
    /**
     * Bit 0x1 means the view model was set and 0x2 means invalidateAll. The field holds -1 until
     * the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which returns false for every input.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
        // 16 is the binding variable id of the view model
        if (16 == variableId) {
            // The cast throws for a value of another type. Null is accepted, and the next pass
            // then hands null commands to the refresh layout.
            this.mNewsViewModel = (NewsViewModel) variable;
            synchronized(this) {
                // Either bit triggers the same work, since both branches in executeBindings test
                // 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVariable call that arrives mid-pass sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The NewsViewModel is read through its BaseListViewModel type, which declares both
        // command fields.
        BaseListViewModel newsViewModel = mNewsViewModel;
        EventHandler newsViewModelRefreshCommand = null;
        EventHandler newsViewModelLoadMoreCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, both commands stay null and are still passed to the
                // refresh layout below.
                if (newsViewModel != null) {
                    // read newsViewModel.refreshCommand
                    newsViewModelRefreshCommand = newsViewModel.refreshCommand;
                    // read newsViewModel.loadMoreCommand
                    newsViewModelLoadMoreCommand = newsViewModel.loadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Load-more is wired before refresh, and both go to the same refreshLayout.
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, newsViewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, newsViewModelRefreshCommand);
        }
    }
}
