/*
 * Binds the per-equipment alarm record list views to an AlarmRecordListByEquipmentViewModel.
 * setVariable and changes in the view model's statusName and drainersName fields set bits in
 * dirtyFlags and request a rebind. executeBindings consumes the bits and refreshes only the
 * matching views. Unlike the plain alarm list binding, slot 0 here is statusName and slot 1 is
 * drainersName, so the masks for the two texts are swapped.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.alarm.AlarmRecordListByEquipmentViewModel;

import app.event.EventHandler;

import core.ui.binding.view.ViewAdapter;

public class ActivityAlarmRecordListByEquipmentBindingImpl extends ActivityAlarmRecordListByEquipmentBinding  {
    
    /**
     * mapBindings uses these ids to place divider at index 4 and recyclerView at index 5, the
     * indices the private constructor casts from.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    
    /**
     * Each bit follows the flag mapping at the end of the class. The constructor's invalidateAll
     * replaces the starting value of -1 with 0x8.
     */
    public long dirtyFlags = -1;
    
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put( R.id.divider, 4 );
        viewIndexMap.put( R.id.recyclerView, 5 );
    }

    
    public ActivityAlarmRecordListByEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 entries: indices 0 to 3 for the root, primaryText, secondaryText and
        // refreshLayout found by layout tag, and indices 4 and 5 from viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    
    private ActivityAlarmRecordListByEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so it alone forces a full pass.
                dirtyFlags = 0x8L;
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
        // 3 is the only variable id this binding accepts. Any other id returns false.
        if (3 == variableId) {
            this.mViewModel = (AlarmRecordListByEquipmentViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is statusName and slot 1 is drainersName, the reverse of the plain alarm list
        // binding. The flag bits follow the slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusName(fieldId);
            case 1 :
                return onChangeViewModelDrainersName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatusName(int fieldId) {
        // Only BR._all, the id ObservableField's change notices carry, marks the binding dirty.
        // Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDrainersName(int fieldId) {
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
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventHandler viewModelPageCommand = null;
        EventHandler viewModelRefreshCommand = null;
        java.lang.String viewModelStatusNameGet = null;
        EventHandler viewModelLoadMoreCommand = null;
        java.lang.String viewModelDrainersNameGet = null;
        AlarmRecordListByEquipmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xc is the view-model bit plus the full-refresh bit, so the commands are not
                // re-read when only a field changes.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageCommand
                            viewModelPageCommand = viewModel.pageCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        }
                }
                // 0xd covers statusName's own bit 0x1. For example, 0x1 alone skips the commands
                // (0x1 & 0xc is 0) and drainersName (0x1 & 0xe is 0).
                if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusName = null;
                    if (viewModel != null) {
                        // read viewModel.statusName
                        viewModelStatusName = viewModel.statusName;
                    }
                    // Binds slot 0 to the current statusName, moving the listener off any previous
                    // field. A null field unregisters.
                    updateRegistration(0, viewModelStatusName);

                    if (viewModelStatusName != null) {
                        // read viewModel.statusName.get()
                        viewModelStatusNameGet = viewModelStatusName.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDrainersName = null;
                    if (viewModel != null) {
                        // read viewModel.drainersName
                        viewModelDrainersName = viewModel.drainersName;
                    }
                    // Slot 1 now follows drainersName, which matches case 1 in onFieldChange.
                    updateRegistration(1, viewModelDrainersName);

                    if (viewModelDrainersName != null) {
                        // read viewModel.drainersName.get()
                        viewModelDrainersNameGet = viewModelDrainersName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            // primaryText takes page clicks as well as the drainersName text.
            ViewAdapter.onClickCommand(this.primaryText, viewModelPageCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // primaryText shows drainersName, so it uses 0xe, the mask holding bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelDrainersNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // secondaryText shows statusName under 0xd. With a null view model, both texts get
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelStatusNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.statusName
        flag 1 (0x2L): viewModel.drainersName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
