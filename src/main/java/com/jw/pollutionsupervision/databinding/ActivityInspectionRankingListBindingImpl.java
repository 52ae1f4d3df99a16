/*
 * Binds the inspection ranking list's refresh container to the refresh and load-more commands of
 * an InspectionRankingListViewModel. The screen has no observable fields. Only replacing the view
 * model (bit 0x1) or a full refresh (bit 0x2) leads to a pass, and each pass re-reads both
 * commands.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseListViewModel;

import app.event.EventHandler;

import core.ui.binding.view.ViewAdapter;

public class ActivityInspectionRankingListBindingImpl extends ActivityInspectionRankingListBinding  {
    
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;

    
    public long dirtyFlags = -1;
    
    static {
        // recyclerView has no expression and is found by id at index 1. Index 0 is the root,
        // refreshLayout.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put( R.id.recyclerView, 1 );
    }

    
    public ActivityInspectionRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 entries: the root refresh layout and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }
    
    private ActivityInspectionRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so no field changes are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, which the constructor triggers through this method.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted. Any other id returns false.
        if (9 == variableId) {
            this.mViewModel = (com.jw.pollutionsupervision.viewmodel.inspect.InspectionRankingListViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventHandler viewModelLoadMoreCommand = null;
        // Assigning an InspectionRankingListViewModel to a BaseListViewModel local compiles only
        // because the former is a subtype of the latter.
        BaseListViewModel viewModel = mViewModel;
        EventHandler viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null, both commands stay null and are passed as null
                // below.
                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
        // The same 0x3 mask as the read above, so the commands are applied whenever they were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
