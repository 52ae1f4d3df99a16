/*
 * Binds the problem list layout to a WisdomFoulingProblemListViewModel. Two observable labels
 * become the text of headerTextView and statusTextView, the refresh and load-more commands go to
 * refreshLayout, and the drainers command becomes statusTextView's click. setVariable and field
 * changes only set dirty bits (0x1 statusLabel, 0x2 drainerLabel, 0x4 view model, 0x8 full
 * invalidate) and request a rebind. executeBindings then clears the bits and touches only the
 * views whose masks match. recyclerView and dividerView are found by ID but receive no bound
 * values.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.EventHandler;

import com.jw.pollutionsupervision.BR;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemListViewModel;

import core.ui.binding.view.ViewAdapter;

public class ActivityWisdomFoulingProblemListBindingImpl extends ActivityWisdomFoulingProblemListBinding {

    /**
     * dividerView and recyclerView are found by ID into slots 4 and 5; slots 0 to 3 come from the
     * layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.dividerView, 4);
        viewIndexMap.put(R.id.recyclerView, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 6 slots, covering indices 0 to 5 of the bindings array.
     */
    public ActivityWisdomFoulingProblemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private ActivityWisdomFoulingProblemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 1, 2 and 4 fill the base constructor's parameters in order. The 2 is the
        // number of observable slots that updateRegistration uses.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.headerTextView.setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies inside every mask used in executeBindings (0xd, 0xc and 0xe), so this bit alone
     * refreshes all the bound views.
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
     * Only id 34 sets mViewModel; its 0x4 bit makes the labels and all three commands be re-read.
     * Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            this.mViewModel = (WisdomFoulingProblemListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is statusLabel and slot 1 is drainerLabel, as registered in executeBindings;
     * returning true schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusLabel(fieldId);
            case 1 :
                return onChangeViewModelDrainerLabel(fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField.set sends, counts as a change; any other id returns
     * false and leaves the flags as they were.
     */
    public final boolean onChangeViewModelStatusLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDrainerLabel(int fieldId) {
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
        // The bits are read and reset under the same lock that setVariable and the change handlers
        // use.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusLabel = null;
        EventHandler viewModelLoadMoreCommand = null;
        EventHandler viewModelDrainersCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrainerLabel = null;
        java.lang.String viewModelDrainerLabelGet = null;
        EventHandler viewModelRefreshCommand = null;
        com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemListViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so any pending change enters this read phase, and each inner
        // mask then chooses what to re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8. statusLabel feeds headerTextView (it opens the status popup),
            // while drainerLabel feeds statusTextView (it opens the drainer popup).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusLabel
                        viewModelStatusLabel = viewModel.statusLabel;
                    }
                    // Moves the slot 0 listener to the current statusLabel, or drops it when the
                    // view model is null.
                    updateRegistration(0, viewModelStatusLabel);

                if (viewModelStatusLabel != null) {
                    // read viewModel.statusLabel.get()
                    viewModelStatusLabelGet = viewModelStatusLabel.get();
                }
            }
            // The three commands are plain fields, not observables, so they are re-read only on
            // 0x4 or 0x8 (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {





                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.drainersCommand
                        viewModelDrainersCommand = viewModel.drainersCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drainerLabel
                        viewModelDrainerLabel = viewModel.drainerLabel;
                    }
                    // Moves the slot 1 listener to the current drainerLabel, or drops it when the
                    // view model is null.
                    updateRegistration(1, viewModelDrainerLabel);

                if (viewModelDrainerLabel != null) {
                    // read viewModel.drainerLabel.get()
                    viewModelDrainerLabelGet = viewModelDrainerLabel.get();
                }
            }
        }
        // Example: a drainerLabel change sets 0x2, and 0x2 & 0xc is 0, so the commands are not
        // reapplied and only the 0xe text update below runs.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            ViewAdapter.onClickCommand(this.statusTextView, viewModelDrainersCommand, false);
        }
        // statusTextView shows drainerLabel, and a null value clears it.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, viewModelDrainerLabelGet);
        }
        // headerTextView shows statusLabel; with a null view model, both labels come out null and
        // both views are emptied.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, viewModelStatusLabelGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusLabel
        flag 1 (0x2L): viewModel.drainerLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
