/*
 * Binds the routine-inspection list screen. The search EditText is kept in two-way sync with the
 * view model's codeFilter, and the refresh layout gets the view model's refreshCommand and
 * loadMoreCommand. Setting the view model, a codeFilter change, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then consumes those bits and updates only the
 * views they reach. Typed text goes back through editTextandroidTextAttrChanged into codeFilter,
 * which returns through the same path as bit 0x1.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventHandler;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.RoutineInspectionListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import core.ui.binding.view.ViewAdapter;

public class ActivityRoutineInspectionListBindingImpl extends ActivityRoutineInspectionListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Views with no binding expression are found by id and put in fixed slots of the bindings
     * array: one id goes to slot 3, recyclerView to slot 4.
     */
    static
    {
        sViewsWithIds.put(2131231416, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityRoutineInspectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots. Slot 0 is the root, slots 1 and 2 are found through their layout
        // tags, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityRoutineInspectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches; codeFilter uses local slot 0 in
        // both onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.searchEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full rebind. It passes both the 0x6 and 0x7 tests, and it is
                // the only bit that attaches the text watcher.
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
        // Only variable id 25 is handled. A value of another class throws ClassCastException at
        // the cast, and other ids return false without touching state.
        if (25 == variableId) {
            this.viewModel = (RoutineInspectionListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(25);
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
            case 0 : {
                ObservableField<String> viewModelCodeFilter = (ObservableField<String>) object;
                return onChangeViewModelCodeFilter(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCodeFilter(int fieldId) {
        // field id 0 stands for a change of the whole observable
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
            // Flags are read and zeroed in one locked step, so bits set during the bind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCodeFilterGet = null;
        RoutineInspectionListViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelCodeFilter = null;
        EventHandler viewModelLoadMoreCommand = null;
        EventHandler viewModelRefreshCommand = null;

        // Example: after setVariable the flags are 0x2, and 0x2 & 0x6 is nonzero, so the commands
        // are read. After a text change they are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeFilter
                    viewModelCodeFilter = viewModel.codeFilter;
                }
                // Moves the slot 0 listener onto the current codeFilter. When the view model or
                // the field is null, null is passed and the earlier field stops being watched.
                updateRegistration(0, viewModelCodeFilter);


                if (viewModelCodeFilter != null) {
                    // read viewModel.codeFilter.get()
                    viewModelCodeFilterGet = viewModelCodeFilter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchEdit, viewModelCodeFilterGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is a fixed field, so it is attached once per full rebind, not
            // on every view model or text change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeFilter.get()
            //         is viewModel.codeFilter.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel
            RoutineInspectionListViewModel viewModel = ActivityRoutineInspectionListBindingImpl.this.viewModel;
            // viewModel.codeFilter != null
            boolean viewModelCodeFilterJavaLangObjectNull = false;
            // viewModel.codeFilter
            ObservableField<String> viewModelCodeFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Text typed while no view model, or no codeFilter, is bound is discarded rather than
            // stored.
            if (viewModelJavaLangObjectNull) {


                viewModelCodeFilter = viewModel.codeFilter;

                viewModelCodeFilterJavaLangObjectNull = (viewModelCodeFilter) != (null);
                if (viewModelCodeFilterJavaLangObjectNull) {




                    viewModelCodeFilter.set((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
