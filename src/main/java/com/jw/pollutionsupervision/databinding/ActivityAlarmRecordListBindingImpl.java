/*
 * Binds the alarm record list screen's views to an AlarmRecordListViewModel. Setting the view
 * model, or a change in its drainersName or statusName observable fields, sets bits in dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose mask matches: the title and count texts, and the refresh, load-more and title-click
 * commands. Bit 0x8 stands for a full refresh. invalidateAll sets it and the constructor calls
 * invalidateAll, so the first pass binds everything.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.alarm.AlarmRecordListViewModel;

import app.event.EventHandler;

import core.ui.binding.view.ViewAdapter;

public class ActivityAlarmRecordListBindingImpl extends ActivityAlarmRecordListBinding  {
    
    /**
     * Views with no binding expression are found by id. mapBindings puts divider at index 4 and
     * recyclerView at index 5 of the bindings array, which is where the private constructor reads
     * them.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    
    /**
     * Holds one bit per source listed in the flag mapping at the end of the class. The starting
     * value of -1 never survives, because the constructor ends in invalidateAll.
     */
    public long dirtyFlags = -1;
    
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put( R.id.divider, 4 );
        viewIndexMap.put( R.id.recyclerView, 5 );
    }

    
    public ActivityAlarmRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: indices 0 to 3 hold the root, count, title and
        // refresh views found by their layout tags, and indices 4 and 5 come from viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    
    private ActivityAlarmRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. It must match the slots used by updateRegistration
        // and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x8 alone passes every mask in
                // executeBindings (0xf, 0xd, 0xc, 0xe), so any earlier bits add nothing.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id accepted for viewModel. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (4 == variableId) {
            this.viewModel = (AlarmRecordListViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for drainersName and 1 for
        // statusName. An unknown slot returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrainersName(fieldId);
            case 1 :
                return onChangeViewModelStatusName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDrainersName(int fieldId) {
        // ObservableField reports its changes with BR._all. Returning true makes the base class
        // request a rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDrainersNameGet = null;
        EventHandler viewModelRefreshCommand = null;
        EventHandler viewModelPageCommand = null;
        java.lang.String viewModelStatusNameGet = null;
        EventHandler viewModelLoadMoreCommand = null;
        AlarmRecordListViewModel viewModel = this.viewModel;

        // For example, statusName.set(...) leaves only 0x2 set. 0x2 & 0xd is 0, so drainersName is
        // skipped; 0x2 & 0xc is 0, so the commands are skipped; 0x2 & 0xe is not 0, so only
        // statusName is re-read and countText is updated.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDrainersName = null;
                    if (viewModel != null) {
                        // read viewModel.drainersName
                        viewModelDrainersName = viewModel.drainersName;
                    }
                    // Slot 0 now listens to the current drainersName field and drops any listener
                    // on a previous one; null just unregisters. The listener is registered before
                    // get(), so later changes are heard.
                    updateRegistration(0, viewModelDrainersName);

                    if (viewModelDrainersName != null) {
                        // read viewModel.drainersName.get()
                        viewModelDrainersNameGet = viewModelDrainersName.get();
                    }
                }
                // The commands are re-read only when the view model is replaced or on a full
                // refresh. Field changes never touch them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.pageCommand
                            viewModelPageCommand = viewModel.pageCommand;
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusName = null;
                    if (viewModel != null) {
                        // read viewModel.statusName
                        viewModelStatusName = viewModel.statusName;
                    }
                    updateRegistration(1, viewModelStatusName);

                    if (viewModelStatusName != null) {
                        // read viewModel.statusName.get()
                        viewModelStatusNameGet = viewModelStatusName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // refreshLayout receives both the load-more and the refresh commands, and titleText
            // also takes page clicks. With no view model, all three handlers are null.
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            ViewAdapter.onClickCommand(this.titleText, viewModelPageCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model or its field is null, null text is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDrainersNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // countText shows statusName, so it follows bit 0x2 through the 0xe mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelStatusNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.drainersName
        flag 1 (0x2L): viewModel.statusName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
