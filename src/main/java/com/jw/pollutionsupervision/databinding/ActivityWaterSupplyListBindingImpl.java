/*
 * Binds a water-supply list screen to its view model. The search box text is bound both ways to
 * searchKeyword, the summary text shows drainerLabel, and the refresh layout and the summary click
 * are wired to three command handlers. Setting the view model, or a change in either observable
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose mask they hit. Text typed into the search box flows
 * back through inputChangeListener into searchKeyword, which notifies onFieldChange and so marks
 * the search text for rebinding.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.ui.binding.view.ViewAdapter;
import app.event.EventHandler;

import com.jw.pollutionsupervision.R;

public class ActivityWaterSupplyListBindingImpl extends ActivityWaterSupplyListBinding  {

    /**
     * Supplies slot 4 of the bindings array by view id; mapBindings fills the other slots from the
     * layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdArray;
    static {
        viewIdArray = new android.util.SparseIntArray();
                viewIdArray.put(R.id.filterLayout, 4);
            }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.get()
            //         is viewModel.searchKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            // viewModel
            com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyListViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKeywordJavaLangObjectNull = (viewModel.searchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    viewModel.searchKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view into a five-slot array, and the private constructor casts
     * each slot to its view type.
     */
    public ActivityWaterSupplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdArray));
    }
    private ActivityWaterSupplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching ids 0 and 1
        // passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the invalidateAll call at the
        // end schedules the first full pass.
        this.searchEditText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.summaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone matches every mask in
                // executeBindings, so a full pass also reinstalls the text watcher, which no other
                // bit does.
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

    /**
     * Only variable id 40 is accepted, as the view model; any other id returns false and changes
     * nothing. Bit 0x4 matches masks 0xd, 0xc and 0xe, so a new view model re-reads both fields
     * and all three commands but does not reinstall the text watcher.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            this.mViewModel = (com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(40);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when a registered observable changes. Local id 0 is searchKeyword and 1 is
     * drainerLabel, as registered in executeBindings. Returning true asks for a rebind, and an
     * unknown local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword(fieldId);
            case 1 :
                return onChangeViewModelDrainerLabel(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the search text dirty; any other property id is ignored and returns
     * false.
     */
    public final boolean onChangeViewModelSearchKeyword(int fieldId) {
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

    /**
     * Takes and clears the dirty bits under the lock first, so a change that arrives during the
     * pass sets bits for the next pass instead of being lost. Example: if only searchKeyword
     * changed, the bits are 0x1; 0x1 & 0xd is non-zero, but 0x1 & 0xc and 0x1 & 0xe are zero, so
     * only the search box text is reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeywordGet = null;
        com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrainerLabel = null;
        EventHandler viewModelRefreshCommand = null;
        java.lang.String viewModelDrainerLabelGet = null;
        EventHandler viewModelLoadMoreCommand = null;
        EventHandler viewModelPullRefreshCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelSearchKeyword = viewModel.searchKeyword;
                    }
                    // Re-registers slot 0 on each pass that reads it, so a replaced
                    // ObservableField is the one listened to. With a null view model, null is
                    // registered.
                    updateRegistration(0, viewModelSearchKeyword);


                    if (viewModelSearchKeyword != null) {
                        // read viewModel.searchKeyword.get()
                        viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model itself changes (0x4) or on a full pass (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.pullRefreshCommand
                        viewModelPullRefreshCommand = viewModel.pullRefreshCommand;
                    }
            }
            // Bits 0x2, 0x4 or 0x8 re-read drainerLabel and re-register slot 1, in the same way as
            // the search field above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drainerLabel
                        viewModelDrainerLabel = viewModel.drainerLabel;
                    }
                    updateRegistration(1, viewModelDrainerLabel);


                    if (viewModelDrainerLabel != null) {
                        // read viewModel.drainerLabel.get()
                        viewModelDrainerLabelGet = viewModelDrainerLabel.get();
                    }
            }
        }
        // When the view model or its field is null, the search box is given null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on a full pass, and it reports each text change to
            // inputChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three commands are applied together, so a null view model hands null handlers to
            // every adapter.
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelPullRefreshCommand);
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            ViewAdapter.onClickCommand(this.summaryTextView, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTextView, viewModelDrainerLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.drainerLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
