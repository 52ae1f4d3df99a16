/*
 * Binds the test fragment layout to a TestFragmentViewModel, with two-way text on searchEditText.
 * The edit text shows viewModel.code, and editTextListener writes user edits back into code. The
 * title shows defaultDrainerLabel and runs fetchDrainersCommand on click. Changes reach
 * executeBindings through the dirty bits listed in the mapping at the end of the class, set by
 * setVariable and the two onChangeViewModel* handlers.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.EventHandler;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.TestFragmentViewModel;

import core.ui.binding.view.ViewAdapter;

public class ActivityTestFragmentBindingImpl extends ActivityTestFragmentBinding {

    /**
     * Views reached by id rather than by binding tag: slot 3 is cast to tabLayout and slot 4 to
     * viewPager.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_filter, 3);
        sViewsWithIds.put(R.id.vp2, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // The view model is read at callback time, so edits go to whichever view model is
            // current rather than the one present when the watcher was installed.
            com.jw.pollutionsupervision.viewmodel.TestFragmentViewModel viewModel = ActivityTestFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.code;
                // viewModel.code != null
                boolean viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x8 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * mapBindings returns 5 slots, indices 0 to 4, covering the tagged views and the two views
     * found by id.
     */
    public ActivityTestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: 0 for defaultDrainerLabel and 1 for code.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.searchEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 appears in every mask in executeBindings. It is also the only bit that installs the text
     * watcher.
     */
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

    /**
     * Only variable id 31 is accepted. Setting it sets 0x4, which is part of the 0xd, 0xc and 0xe
     * masks, so the label, the command and the code text are all rebound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the view model variable
        if (31 == variableId) {
            this.viewModel = (TestFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is defaultDrainerLabel and slot 1 is code. Any other slot returns false, and no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableField<java.lang.String> defaultDrainerLabel = (androidx.databinding.ObservableField<java.lang.String>) object;
                return onChangeViewModelDefaultDrainerLabel(fieldId);
            }
            case 1 : {
                androidx.databinding.ObservableField<java.lang.String> code = (androidx.databinding.ObservableField<java.lang.String>) object;
                return onChangeViewModelCode(fieldId);
            }
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    public final boolean onChangeViewModelDefaultDrainerLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so only the search text is rebound; any nonzero field id returns false.
     */
    public final boolean onChangeViewModelCode(int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultDrainerLabelGet = null;
        EventHandler viewModelFetchDrainersCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDefaultDrainerLabel = null;
        java.lang.String viewModelCodeGet = null;
        com.jw.pollutionsupervision.viewmodel.TestFragmentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the label is re-read when it changes, when the view model is
            // replaced, or on full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelDefaultDrainerLabel = viewModel.defaultDrainerLabel;
                    }
                    updateRegistration(0, viewModelDefaultDrainerLabel);


                    if (viewModelDefaultDrainerLabel != null) {
                        viewModelDefaultDrainerLabelGet = viewModelDefaultDrainerLabel.get();
                    }
            }
            // 0xc is 0x4 | 0x8: the command is an unobserved field, so it is re-read only with a
            // new view model or full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelFetchDrainersCommand = viewModel.fetchDrainersCommand;
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. Re-registering slot 1 moves observation to the current code
            // field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelCodeGet);
        }
        // The watcher is attached only on full invalidation, so replacing the view model does not
        // reattach it. The listener reads the view model on each change instead.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDefaultDrainerLabelGet);
        }
        // With no view model, the title gets a null command.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.titleView, viewModelFetchDrainersCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultDrainerLabel
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
