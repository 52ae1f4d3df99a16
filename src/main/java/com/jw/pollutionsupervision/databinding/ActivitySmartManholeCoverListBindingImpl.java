/*
 * Keeps a manhole cover list screen in step with a SmartManholeCoverListViewModel in both
 * directions. From model to view, the searchKeyword and drainerLabel observable fields fill the
 * search box and the summary text, and the refresh, load-more and summary click commands are
 * attached to the refresh layout and the summary text. From view to model, edits in the search box
 * go through searchKeywordInverseListener back into searchKeyword. That set fires slot 0 and
 * requests a pass, which writes the same text back to the box. setVariable and onFieldChange set
 * dirty bits under the instance lock, and executeBindings consumes them in one snapshot.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.EventHandler;
import core.ui.binding.view.ViewAdapter;

import com.jw.pollutionsupervision.viewmodel.cover.SmartManholeCoverListViewModel;

/**
 * Two-way binds the search text and binds the summary text plus the refresh, load-more and click
 * commands. Dirty bits: 0x1 bindSearchKeyword, 0x2 drainerLabel, 0x4 view model, 0x8 full rebind.
 */
public class ActivitySmartManholeCoverListBindingImpl extends ActivitySmartManholeCoverListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The 4 is the bindings slot that the constructor later casts to the RecyclerView.
        sViewsWithIds.put(2131231205, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchKeywordInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited search text back to viewModel.searchKeyword
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            SmartManholeCoverListViewModel viewModel = mViewModel;
            // With no view model, or with a null searchKeyword field, the typed text is dropped
            // rather than stored.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBindSearchKeyword = viewModel.searchKeyword;
                if (viewModelBindSearchKeyword != null) {
                    // This set fires the slot 0 listener, so one more pass runs; setText in that
                    // pass skips text equal to what the box already shows, which keeps the caret
                    // in place and stops a loop.
                    viewModelBindSearchKeyword.set(searchText);
                }
            }
        }
    };

    public ActivitySmartManholeCoverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the summary text, 2 the search box, 3 the refresh
        // layout, and 4 the list from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySmartManholeCoverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.searchEditText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.summaryTextView.setTag(null);
        setRootTag(root);
        // The first pass starts with the 0x8 bit, the only bit that attaches the text watcher.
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
        // Only id 35 is handled here. An object of another type makes the cast throw, and other
        // ids return false.
        if (35 == variableId) {
            this.mViewModel = (SmartManholeCoverListViewModel) variable;
            synchronized(this) {
                // 0x4 lies in the 0xc, 0xd and 0xe masks, so a new view model rereads both fields
                // and all three commands.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from updateRegistration: 0 is searchKeyword and 1 is drainerLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindSearchKeyword(fieldId);
            case 1 :
                return onChangeViewModelDrainerLabel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBindSearchKeyword(int fieldId) {
        // Only a whole-value change (field id 0) marks the view dirty; other ids return false and
        // start no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDrainerLabel(int fieldId) {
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
            // Copying and clearing under the lock keeps any change flagged during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBindSearchKeywordGet = null;
        EventHandler viewModelLoadMoreCommand = null;
        EventHandler viewModelRefreshCommand = null;
        java.lang.String viewModelDrainerLabelGet = null;
        EventHandler viewModelSummaryClickCommand = null;
        // viewModel.searchKeyword
        androidx.databinding.ObservableField<java.lang.String> viewModelBindSearchKeyword = null;
        // viewModel.drainerLabel
        androidx.databinding.ObservableField<java.lang.String> viewModelDrainerLabel = null;
        // viewModel
        SmartManholeCoverListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Masks: 0xd = keyword|viewModel|invalidateAll, 0xc = viewModel|invalidateAll, 0xe =
            // drainerLabel|viewModel|invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    viewModelBindSearchKeyword = viewModel.searchKeyword;
                }
                // Registration happens even when the field is null, so slot 0 tracks the current
                // view model's field or nothing.
                updateRegistration(0, viewModelBindSearchKeyword);

                if (viewModelBindSearchKeyword != null) {
                    // read viewModel.searchKeyword.get()
                    viewModelBindSearchKeywordGet = viewModelBindSearchKeyword.get();
                }
            }
            // Example: typing sets only 0x1 through slot 0. Since 0x1 & 0xc is 0, the commands are
            // not reattached; since 0x1 & 0xe is 0, the summary stays as it is.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.summaryClickCommand
                    viewModelSummaryClickCommand = viewModel.summaryClickCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.drainerLabel
                    viewModelDrainerLabel = viewModel.drainerLabel;
                }
                // Slot 1 must stay paired with onChangeViewModelDrainerLabel.
                updateRegistration(1, viewModelDrainerLabel);

                if (viewModelDrainerLabel != null) {
                    // read viewModel.drainerLabel.get()
                    viewModelDrainerLabelGet = viewModelDrainerLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelBindSearchKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only when the 0x8 bit is
            // present, not on ordinary field changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchKeywordInverseListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model all three commands are null, so the previous handlers are
            // replaced with null.
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            ViewAdapter.onClickCommand(this.summaryTextView, viewModelSummaryClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // drainerLabel's value becomes the summary text; a null value clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTextView, viewModelDrainerLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.drainerLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
