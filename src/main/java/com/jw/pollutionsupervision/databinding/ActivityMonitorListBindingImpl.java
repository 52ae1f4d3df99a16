/*
 * Connects MonitorListViewModel to the monitor list views by tracking changed inputs as bits in
 * mDirtyFlags and re-applying only the affected views. setVariable, onFieldChange and
 * invalidateAll set bits and request a rebind; executeBindings snapshots and clears the bits,
 * re-registers observers on the two observable fields and writes text and command handlers.
 * searchTextListener runs the other way, copying typed text back into searchKeyword. The bits are
 * 0x1 for a drainerLabel change, 0x2 for a searchKeyword change, 0x4 for a replaced view model and
 * 0x8 for a full refresh.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.event.EventHandler;
import core.ui.binding.view.ViewAdapter;

public class ActivityMonitorListBindingImpl extends ActivityMonitorListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231205, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.get()
            //         is viewModel.searchKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jw.pollutionsupervision.viewmodel.monitor.MonitorListViewModel viewModel = ActivityMonitorListBindingImpl.this.viewModel;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            // viewModel.searchKeyword
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKeyword = viewModel.searchKeyword;
                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    viewModelSearchKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMonitorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 rootLayout, 1 statusText, 2 searchInput, 3 refreshLayout
        // and 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMonitorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for drainerLabel and slot 1 for
        // searchKeyword, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; invalidateAll replaces that with just 0x8,
        // which every mask in executeBindings includes, so the first pass binds everything,
        // including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 14 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (14 == variableId) {
            this.viewModel = (com.jw.pollutionsupervision.viewmodel.monitor.MonitorListViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is part of masks 0xd, 0xc and 0xe but not 0x8, so a new view model
                // rebinds the label, the commands and the search text without reattaching the text
                // watcher.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for drainerLabel and 1 for
        // searchKeyword; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrainerLabel(fieldId);
            case 1 :
                return onChangeViewModelSearchKeyword(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDrainerLabel(int fieldId) {
        // Only fieldId 0 marks the label dirty; other field ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchKeyword(int fieldId) {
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
            // The flags are copied and cleared inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDrainerLabel = null;
        com.jw.pollutionsupervision.viewmodel.monitor.MonitorListViewModel viewModel = this.viewModel;
        EventHandler viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
        EventHandler viewModelDrainerLabelClickCommand = null;
        EventHandler viewModelRefreshCommand = null;
        java.lang.String viewModelSearchKeywordGet = null;
        java.lang.String viewModelDrainerLabelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is 0x8 | 0x4 | 0x1. For example, when only drainerLabel fires, the
                // flags are 0x1, so this block and the label setText run while the 0xc and 0xe
                // blocks are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.drainerLabel
                            viewModelDrainerLabel = viewModel.drainerLabel;
                        }
                        // Called even when viewModel is null, so the observer on a previous view
                        // model's field is replaced with nothing and changes there stop reaching
                        // this binding.
                        updateRegistration(0, viewModelDrainerLabel);


                        if (viewModelDrainerLabel != null) {
                            // read viewModel.drainerLabel.get()
                            viewModelDrainerLabelGet = viewModelDrainerLabel.get();
                        }
                }
                // Commands depend only on the view model object (0x8 | 0x4), so field changes
                // never rebind the refresh, load-more or click handlers.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                            // read viewModel.drainerLabelClickCommand
                            viewModelDrainerLabelClickCommand = viewModel.drainerLabelClickCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchKeyword
                            viewModelSearchKeyword = viewModel.searchKeyword;
                        }
                        updateRegistration(1, viewModelSearchKeyword);


                        if (viewModelSearchKeyword != null) {
                            // read viewModel.searchKeyword.get()
                            viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once, on the 0x8 pass; it carries only the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            ViewAdapter.onClickCommand(this.statusText, viewModelDrainerLabelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelDrainerLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
