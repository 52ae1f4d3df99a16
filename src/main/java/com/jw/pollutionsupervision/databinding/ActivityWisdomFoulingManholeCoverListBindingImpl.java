/*
 * Binds the manhole cover list layout to a WisdomFoulingManholeCoverListViewModel. The view
 * model's defaultDrainerLabel text and fetchDrainersCommand go to titleView, and its code field is
 * bound both ways with searchEditText. setVariable and observable changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks match. The constructor must end with
 * invalidateAll, because only that full pass attaches the text watcher that feeds edits back into
 * viewModel.code.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.event.EventHandler;

import com.google.android.material.tabs.TabLayout;
import com.jw.pollutionsupervision.BR;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingManholeCoverListViewModel;

import core.ui.binding.view.ViewAdapter;

public class ActivityWisdomFoulingManholeCoverListBindingImpl extends ActivityWisdomFoulingManholeCoverListBinding {

    /**
     * Maps view IDs to slots in the array that mapBindings fills: tabLayout and viewPager are
     * found by ID into slots 3 and 4, while slots 0 to 2 come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tabLayout, 3);
        viewIndexMap.put(R.id.viewPager, 4);
    }

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    // listeners
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        // This is the reverse half of the two-way code binding: each text change in searchEditText
        // is read back as a String and written into viewModel.code. Writing code fires
        // onChangeViewModelCode and a rebind, and that rebind's setText finds the same text and
        // leaves the field alone, so no update loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.jw.pollutionsupervision.viewmodel.WisdomFoulingManholeCoverListViewModel viewModel = ActivityWisdomFoulingManholeCoverListBindingImpl.this.viewModel;



            // Nothing is written while the view model or its code field is null, so edits made
            // before setVariable are not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 5-slot array (indices 0 to 4), which
     * the private constructor then unpacks.
     */
    public ActivityWisdomFoulingManholeCoverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private ActivityWisdomFoulingManholeCoverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the updateRegistration indices used in
        // executeBindings: 0 for defaultDrainerLabel and 1 for code.
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free again;
        // rootLayout and titleView get the same treatment.
        this.searchEditText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on root so it can be looked up from the view, then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0x8, not every bit. Every mask in executeBindings (0xd, 0xe, 0xc and 0x8)
     * contains 0x8, so this one bit refreshes everything, and it is the only bit that reattaches
     * the text watcher.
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
     * Only variable id 12 is accepted; it stores the view model and sets 0x4. That bit lies in
     * masks 0xd, 0xe and 0xc, so every bound value is re-read, but the watcher is not reattached.
     * Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            this.viewModel = (WisdomFoulingManholeCoverListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot that was given to updateRegistration: a defaultDrainerLabel change
     * arrives as 0 and a code change as 1. Returning true makes ViewDataBinding schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultDrainerLabel(fieldId);
            case 1 :
                return onChangeViewModelCode(fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all, which ObservableField.set sends) mark the label
     * dirty; any other field id is ignored and returns false.
     */
    public final boolean onChangeViewModelDefaultDrainerLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the label handler, but sets 0x2, so on the next pass only the code
     * mask 0xe matches.
     */
    public final boolean onChangeViewModelCode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultDrainerLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDefaultDrainerLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        EventHandler viewModelFetchDrainersCommand = null;
        com.jw.pollutionsupervision.viewmodel.WisdomFoulingManholeCoverListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8, so the label is re-read when it changed, when the view model was
            // replaced or after a full invalidate. Example: a code change alone sets 0x2, and 0x2
            // & 0xd is 0, so the label is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultDrainerLabel
                        viewModelDefaultDrainerLabel = viewModel.defaultDrainerLabel;
                    }
                    // Re-registering on every pass moves the slot 0 listener to the current field,
                    // or drops it when the view model is null.
                    updateRegistration(0, viewModelDefaultDrainerLabel);

                if (viewModelDefaultDrainerLabel != null) {
                    // read viewModel.defaultDrainerLabel.get()
                    viewModelDefaultDrainerLabelGet = viewModelDefaultDrainerLabel.get();
                }
            }
            // 0xe = 0x2|0x4|0x8. When only 0x2 is set, this is the only read block that runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            // The command is a plain field, not an observable, so it is re-read only when the view
            // model is replaced or after a full invalidate (0xc = 0x4|0x8).
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fetchDrainersCommand
                        viewModelFetchDrainersCommand = viewModel.fetchDrainersCommand;
                    }
            }
        }
        // A null viewModelCodeGet, from a null view model or a null field, empties searchEditText.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelCodeGet);
        }
        // The watcher is attached only when 0x8 is set, that is after invalidateAll. It always
        // uses the single textInverseListener instance.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDefaultDrainerLabelGet);
        }
        // titleView's click receives fetchDrainersCommand through ViewAdapter.onClickCommand; with
        // no view model, the command passed is null.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.titleView, viewModelFetchDrainersCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultDrainerLabel
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
