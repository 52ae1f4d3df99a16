/*
 * Binds a layout to a MonitorStationViewModel. The constructor locates the views, while
 * setVariable and the four onChangeField methods only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and pushes two click commands and four visibility
 * values onto the views. Four ObservableInt fields of the view model are watched under local field
 * ids 0 to 3, each with its own bit, so a change to one of them re-applies only that visibility.
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventHandler;

import com.jw.pollutionsupervision.view.CustomTextView;
import com.jw.pollutionsupervision.viewmodel.main.MonitorStationViewModel;

import core.ui.binding.view.ViewAdapter;

public class FragmentMonitorStationBindingImpl extends FragmentMonitorStationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is paired with the slot in the bindings array where mapBindings puts the
        // matching view. Slots 7 to 15 are filled through these nine keys; no key maps to slots 0
        // through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231433, 7);
        sViewsWithIds.put(2131231215, 8);
        sViewsWithIds.put(2131231294, 9);
        sViewsWithIds.put(2131231365, 10);
        sViewsWithIds.put(2131231007, 11);
        sViewsWithIds.put(2131231203, 12);
        sViewsWithIds.put(2131231405, 13);
        sViewsWithIds.put(2131231011, 14);
        sViewsWithIds.put(2131231211, 15);
    }
    /**
     * Dirty bits: 0x1 to 0x8 are the four watched ObservableInt fields in local field id order,
     * 0x10 is the view model variable and 0x20 is set by invalidateAll. The field starts at -1
     * (every bit set) until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentMonitorStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, matching the highest index the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentMonitorStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables that can be registered through updateRegistration,
        // one for each local field id from 0 to 3.
        super(bindingComponent, root, 4
            , (View) bindings[4]
            , (View) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[8]
            , (CheckBox) bindings[9]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[13]
            , (TextView) bindings[7]
            );
        // Every view cleared here except rootLayout receives a value in executeBindings. Clearing
        // the tag leaves it null once mapBindings has already located the view.
        this.dividerView.setTag(null);
        this.lineView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dataList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to apply every expression, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 is part of every mask tested in
                // executeBindings, so any bits it overwrites would be re-applied anyway.
                mDirtyFlags = 0x20L;
        }
        // Schedules a later executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the binding variable id of the view model
        if (14 == variableId) {
            // The cast throws ClassCastException for a value of another type. Null is accepted,
            // and the next pass then binds visibility 0 and null commands.
            this.viewModel = (MonitorStationViewModel) variable;
            synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a new view model re-reads both
                // commands and all four visibilities.
                mDirtyFlags |= 0x10L;
            }
            // Lets observers of this binding's properties see that the view model changed.
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            // Any other id leaves the state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 is
        // sewerageUserVisibility, 1 is problemListVisibility, 2 is alarmListVisibility and 3 is
        // sensingDevicesVisibility. A true result makes the base class request a rebind; an id
        // outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                ObservableInt sewerageUserVisibility = (ObservableInt) object;
                return onChangeField0(fieldId);
            case 1 :
                ObservableInt problemListVisibility = (ObservableInt) object;
                return onChangeField1(fieldId);
            case 2 :
                ObservableInt alarmListVisibility = (ObservableInt) object;
                return onChangeField2(fieldId);
            case 3 :
                ObservableInt sensingDevicesVisibility = (ObservableInt) object;
                return onChangeField3(fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    public final boolean onChangeField0(int fieldId) {
        // Sets 0x1 for sewerageUserVisibility. Any other fieldId leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField1(int fieldId) {
        // Same pattern as onChangeField0, using bit 0x2 for problemListVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(int fieldId) {
        // Same pattern, using bit 0x4 for alarmListVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField3(int fieldId) {
        // Same pattern, using bit 0x8 for sensingDevicesVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSewerageUserVisibility = null;
        androidx.databinding.ObservableInt viewModelProblemListVisibility = null;
        EventHandler viewModelProblemCommand = null;
        androidx.databinding.ObservableInt viewModelAlarmListVisibility = null;
        EventHandler viewModelAlarmCommand = null;
        androidx.databinding.ObservableInt viewModelSensingDevicesVisibility = null;
        // The Get locals keep their default of 0 when the view model or its observable is null.
        // The matching view is then set to 0, which is View.VISIBLE.
        int viewModelProblemListVisibilityGet = 0;
        int viewModelAlarmListVisibilityGet = 0;
        int viewModelSewerageUserVisibilityGet = 0;
        // The view model is read once, so the whole pass uses the same instance even if
        // setVariable runs in the meantime.
        com.jw.pollutionsupervision.viewmodel.main.MonitorStationViewModel viewModel = this.viewModel;
        int viewModelSensingDevicesVisibilityGet = 0;

        // 0x3f covers all six bits. This block only reads values; the view updates follow after
        // it.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The commands are plain fields. They are re-read only when the view model changes
                // or everything is invalidated (0x30), not when a visibility observable fires.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.problemCommand
                    viewModelProblemCommand = viewModel.problemCommand;
                    // read viewModel.alarmCommand
                    viewModelAlarmCommand = viewModel.alarmCommand;
                }

                // 0x31 is this field's bit 0x1 plus 0x10 and 0x20. For example, if only
                // sensingDevicesVisibility fires, the flags are 0x8, 0x8 & 0x31 is 0, and this
                // block is skipped.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sewerageUserVisibility
                            viewModelSewerageUserVisibility = viewModel.sewerageUserVisibility;
                        }
                        // Moves the listener for local field 0 onto the current observable and
                        // drops the one on a replaced view model. Passing null just drops it.
                        updateRegistration(0, viewModelSewerageUserVisibility);
                        if (viewModelSewerageUserVisibility != null) {
                            // read ViewModelSewerageUserVisibility.get()
                            viewModelSewerageUserVisibilityGet = viewModelSewerageUserVisibility.get();
                        }
                }
                // Same pattern for local field 1 and bit 0x2; the value feeds contentLayout below.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.problemListVisibility
                            viewModelProblemListVisibility = viewModel.problemListVisibility;
                        }
                        updateRegistration(1, viewModelProblemListVisibility);
                        if (viewModelProblemListVisibility != null) {
                            // read ViewModelProblemListVisibility.get()
                            viewModelProblemListVisibilityGet = viewModelProblemListVisibility.get();
                        }
                }
                // Same pattern for local field 2 and bit 0x4; the value feeds headerLayout below.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.alarmListVisibility
                            viewModelAlarmListVisibility = viewModel.alarmListVisibility;
                        }
                        updateRegistration(2, viewModelAlarmListVisibility);
                        if (viewModelAlarmListVisibility != null) {
                            // read ViewModelAlarmListVisibility.get()
                            viewModelAlarmListVisibilityGet = viewModelAlarmListVisibility.get();
                        }
                }
                // Same pattern for local field 3 and bit 0x8; the value feeds dataList below.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sensingDevicesVisibility
                            viewModelSensingDevicesVisibility = viewModel.sensingDevicesVisibility;
                        }
                        updateRegistration(3, viewModelSensingDevicesVisibility);
                        if (viewModelSensingDevicesVisibility != null) {
                            // read ViewModelSensingDevicesVisibility.get()
                            viewModelSensingDevicesVisibilityGet = viewModelSensingDevicesVisibility.get();
                        }
                }
        }
        // Both click commands are rebound together whenever 0x10 or 0x20 is set. With a null view
        // model, both are passed as null.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.dividerView, viewModelAlarmCommand, false);
            ViewAdapter.onClickCommand(this.lineView, viewModelProblemCommand, false);
        }
        // Each visibility is applied under the same mask that was used to read it, so a view is
        // touched only when its value was just computed.
        if ((dirtyFlags & 0x38L) != 0) {
            this.dataList.setVisibility(viewModelSensingDevicesVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.headerLayout.setVisibility(viewModelAlarmListVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tabLayout.setVisibility(viewModelSewerageUserVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.contentLayout.setVisibility(viewModelProblemListVisibilityGet);
        }
    }
}
