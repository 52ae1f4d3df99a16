/*
 * Binds the home screen layout to a HomeViewModel, tracking each observable field the view model
 * exposes with one bit of mDirtyFlags. setVariable, onFieldChange and invalidateAll only set bits
 * and request a rebind. executeBindings later copies and clears the bits under the instance lock,
 * reads only the observables whose bits are set, re-registers listeners on them and pushes their
 * values into the views. Four click callbacks share one handler, _internalCallbackOnClick, which
 * uses the source id to pick a navigation call on the current view model.
 */
package com.jw.pollutionsupervision.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.EventHandler;
import com.app.binding.generated.callback.OnClickListener;

import com.jw.pollutionsupervision.base.BaseViewModel;

import core.ui.binding.view.ViewAdapter;

/**
 *  主页界面
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    /**
     * Maps view resource ids to slots 12 through 23 of the bindings array that mapBindings fills.
     * The keys stay as raw ids; each must be unique and its slot must be below the 24-slot size
     * passed in the public constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131231433, 12);
        sViewsWithIds.put(2131231023, 13);
        sViewsWithIds.put(2131230894, 14);
        sViewsWithIds.put(2131231208, 15);
        sViewsWithIds.put(2131231468, 16);
        sViewsWithIds.put(2131231212, 17);
        sViewsWithIds.put(2131231470, 18);
        sViewsWithIds.put(2131230855, 19);
        sViewsWithIds.put(2131231402, 20);
        sViewsWithIds.put(2131231372, 21);
        sViewsWithIds.put(2131231427, 22);
        sViewsWithIds.put(2131231445, 23);
    }
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bits 0 to 8 follow the
     * nine observables, bit 9 the view model itself and bit 10 a full rebind, as the mapping at
     * the end of the class lists. The constructor overwrites this starting value through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Each callback wraps this object with a source id that _internalCallbackOnClick switches on.
     * Field number and id do not match (mCallback15 is id 3, mCallback12 is id 4), so trace clicks
     * by id, not by field name.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root into a 24-slot array, using sViewsWithIds for slots 12 to 23, and
     * hands the array to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one per observable handled by onFieldChange and
        // registered under ids 0 to 8. The casts assign array slots to the superclass view fields
        // in its parameter order, so reordering either side pairs the wrong view with a field or
        // fails the cast.
        super(bindingComponent, root, 9
            , (com.jw.pollutionsupervision.view.MyCombinedChart) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (com.jw.pollutionsupervision.view.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Tags on the views this binding writes to are cleared one by one; the root gets its
        // binding tag through setRootTag at the end of this block.
        this.intelligentMonitoringView.setTag(null);
        this.patrolStatisticsLayout.setTag(null);
        this.rvInspectionRanking.setTag(null);
        this.todoListLayout.setTag(null);
        this.todoListButton.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here as mboundView0 because it is not among
        // the views handed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todoListCard.setTag(null);
        this.drainerSelector.setTag(null);
        this.rankingView.setTag(null);
        this.todoView.setTag(null);
        this.waterLeveltv.setTag(null);
        this.zdTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 4);
        // Sets bit 10 so the first executeBindings reads every observable, registers all nine
        // listeners and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x400, so bit 10
                // alone makes every block run and any other pending bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings for a later pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 10 from invalidateAll, counts as pending; executeBindings
            // resets the field to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; it replaces the view model and sets bit 9. Every
        // per-observable mask includes 0x200, so the next pass re-reads all nine fields from the
        // new object and re-registers their listeners. Any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            this.viewModel = (com.jw.pollutionsupervision.viewmodel.main.HomeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            // Notifies callbacks registered on this binding for property 8 before the rebind is
            // requested.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId by updateRegistration changes.
        // Ids 0 to 8 go to the markBit method of the same number; the cast locals are not used.
        // Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableInt viewModelTodoListVisibility = (androidx.databinding.ObservableInt) object;
                return markBit0(fieldId);
            }
            case 1 : {
                androidx.databinding.ObservableInt viewModelIntelligentMonitoringVisibility = (androidx.databinding.ObservableInt) object;
                return markBit1(fieldId);
            }
            case 2 : {
                androidx.databinding.ObservableField viewModelTodoTotalText = (androidx.databinding.ObservableField) object;
                return markBit2(fieldId);
            }
            case 3 : {
                androidx.databinding.ObservableField viewModelWaterBalanceTitle = (androidx.databinding.ObservableField) object;
                return markBit3(fieldId);
            }
            case 4 : {
                androidx.databinding.ObservableInt viewModelTodoEmptyVisibility = (androidx.databinding.ObservableInt) object;
                return markBit4(fieldId);
            }
            case 5 : {
                androidx.databinding.ObservableInt viewModelPatrolStatisticsVisibility = (androidx.databinding.ObservableInt) object;
                return markBit5(fieldId);
            }
            case 6 : {
                androidx.databinding.ObservableField viewModelAlarmSummaryText = (androidx.databinding.ObservableField) object;
                return markBit6(fieldId);
            }
            case 7 : {
                androidx.databinding.ObservableField viewModelDrainerName = (androidx.databinding.ObservableField) object;
                return markBit7(fieldId);
            }
            case 8 : {
                androidx.databinding.ObservableInt viewModelAlarmPushVisibility = (androidx.databinding.ObservableInt) object;
                return markBit8(fieldId);
            }
        }
        return false;
    }
    /**
     * Each markBit method sets its bit only when fieldId is 0, the id ObservableInt and
     * ObservableField use when their whole value is set. It returns true to ask for a rebind and
     * false for any other field id. This one sets 0x1 for the to-do list visibility.
     */
    public final boolean markBit0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is the highest bit reached through onFieldChange; bit 9 comes only from
     * setVariable and bit 10 only from invalidateAll.
     */
    public final boolean markBit8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags in one locked step means bits set while the views are
        // being updated stay pending for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null. Visibility ints stay 0,
        // which equals View.VISIBLE, and texts stay null. So with no view model every gated view
        // is shown and null is passed as text.
        int viewModelTodoListVisibilityGet = 0;
        int viewModelIntelligentMonitoringVisibilityGet = 0;
        EventHandler viewModelRefreshCommand = null;
        java.lang.String viewModelTodoTotalTextGet = null;
        java.lang.String viewModelWaterBalanceTitleGet = null;
        int viewModelTodoEmptyVisibilityGet = 0;
        int viewModelPatrolStatisticsVisibilityGet = 0;
        java.lang.CharSequence viewModelAlarmSummaryTextGet = null;
        java.lang.String viewModelDrainerNameGet = null;
        int viewModelAlarmPushVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTodoListVisibility = null;
        com.jw.pollutionsupervision.viewmodel.main.HomeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelIntelligentMonitoringVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTodoTotalText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaterBalanceTitle = null;
        androidx.databinding.ObservableInt viewModelTodoEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelPatrolStatisticsVisibility = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAlarmSummaryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrainerName = null;
        androidx.databinding.ObservableInt viewModelAlarmPushVisibility = null;

        if ((dirtyFlags & 0x7ffL) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.todoListVisibility
                            viewModelTodoListVisibility = viewModel.todoListVisibility;
                        }
                        // updateRegistration runs even when the observable is null, so replacing
                        // the view model moves or drops the listener for local field 0. Its first
                        // argument must match the case number in onFieldChange.
                        updateRegistration(0, viewModelTodoListVisibility);

                        if (viewModelTodoListVisibility != null) {
                            // read ViewModel.todoListVisibility.get()
                            viewModelTodoListVisibilityGet = viewModelTodoListVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.intelligentMonitoringVisibility
                            viewModelIntelligentMonitoringVisibility = viewModel.intelligentMonitoringVisibility;
                        }
                        updateRegistration(1, viewModelIntelligentMonitoringVisibility);

                        if (viewModelIntelligentMonitoringVisibility != null) {
                            // read ViewModel.intelligentMonitoringVisibility.get()
                            viewModelIntelligentMonitoringVisibilityGet = viewModelIntelligentMonitoringVisibility.get();
                        }
                }
                // refreshCommand is a plain field, not an observable, so it is read only on bit 9
                // or 10 and no listener is registered for it.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.todoTotalText
                            viewModelTodoTotalText = viewModel.todoTotalText;
                        }
                        updateRegistration(2, viewModelTodoTotalText);

                        if (viewModelTodoTotalText != null) {
                            // read ViewModel.todoTotalText.get()
                            viewModelTodoTotalTextGet = viewModelTodoTotalText.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.waterBalanceTitle
                            viewModelWaterBalanceTitle = viewModel.waterBalanceTitle;
                        }
                        updateRegistration(3, viewModelWaterBalanceTitle);

                        if (viewModelWaterBalanceTitle != null) {
                            // read ViewModel.waterBalanceTitle.get()
                            viewModelWaterBalanceTitleGet = viewModelWaterBalanceTitle.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.todoEmptyVisibility
                            viewModelTodoEmptyVisibility = viewModel.todoEmptyVisibility;
                        }
                        updateRegistration(4, viewModelTodoEmptyVisibility);

                        if (viewModelTodoEmptyVisibility != null) {
                            // read ViewModel.todoEmptyVisibility.get()
                            viewModelTodoEmptyVisibilityGet = viewModelTodoEmptyVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.patrolStatisticsVisibility
                            viewModelPatrolStatisticsVisibility = viewModel.patrolStatisticsVisibility;
                        }
                        updateRegistration(5, viewModelPatrolStatisticsVisibility);

                        if (viewModelPatrolStatisticsVisibility != null) {
                            // read ViewModel.patrolStatisticsVisibility.get()
                            viewModelPatrolStatisticsVisibilityGet = viewModelPatrolStatisticsVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.alarmSummaryText
                            viewModelAlarmSummaryText = viewModel.alarmSummaryText;
                        }
                        updateRegistration(6, viewModelAlarmSummaryText);

                        if (viewModelAlarmSummaryText != null) {
                            // read ViewModel.alarmSummaryText.get()
                            viewModelAlarmSummaryTextGet = viewModelAlarmSummaryText.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.drainerName
                            viewModelDrainerName = viewModel.drainerName;
                        }
                        updateRegistration(7, viewModelDrainerName);

                        if (viewModelDrainerName != null) {
                            // read ViewModel.drainerName.get()
                            viewModelDrainerNameGet = viewModelDrainerName.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.alarmPushVisibility
                            viewModelAlarmPushVisibility = viewModel.alarmPushVisibility;
                        }
                        updateRegistration(8, viewModelAlarmPushVisibility);

                        if (viewModelAlarmPushVisibility != null) {
                            // read ViewModel.alarmPushVisibility.get()
                            viewModelAlarmPushVisibilityGet = viewModelAlarmPushVisibility.get();
                        }
                }
        }
        // The writing phase reuses the masks of the reading phase, so each value written here was
        // read in this same pass. A view is touched only when its source bit, bit 9 or bit 10 is
        // set.
        if ((dirtyFlags & 0x602L) != 0) {

            this.intelligentMonitoringView.setVisibility(viewModelIntelligentMonitoringVisibilityGet);
        }
        // One patrolStatisticsVisibility value drives both the statistics layout and the ranking
        // list.
        if ((dirtyFlags & 0x620L) != 0) {

            this.patrolStatisticsLayout.setVisibility(viewModelPatrolStatisticsVisibilityGet);
            this.rvInspectionRanking.setVisibility(viewModelPatrolStatisticsVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.todoListLayout.setVisibility(viewModelTodoListVisibilityGet);
            this.todoListCard.setVisibility(viewModelTodoListVisibilityGet);
        }
        // Click listeners are attached only on a full rebind. They look up this.viewModel when
        // clicked, so replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.todoListButton.setOnClickListener(mCallback15);
            this.rankingView.setOnClickListener(mCallback12);
            this.todoView.setOnClickListener(mCallback14);
            this.zdTv.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drainerSelector, viewModelDrainerNameGet);
        }
        // drainerSelector takes its text from bit 7 but its command only from view model replacement or a
        // full rebind.
        if ((dirtyFlags & 0x600L) != 0) {

            // The trailing false is passed unchanged to ViewAdapter.onClickCommand; with no view
            // model the command passed is null.
            ViewAdapter.onClickCommand(this.drainerSelector, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoView, viewModelTodoTotalTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.todoView.setVisibility(viewModelTodoEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterLeveltv, viewModelWaterBalanceTitleGet);
        }
        // zdTv follows the same pattern: text from bit 6, visibility from bit 8 below, and its
        // listener from bit 10.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zdTv, viewModelAlarmSummaryTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.zdTv.setVisibility(viewModelAlarmPushVisibilityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        BaseViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 2: {
                // ViewModel.navigateTo(com.jw.pollutionsupervision.activity.todo.ToDoListActivity.class, null)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped without any call. Because the view
                // model was copied to a local, the null check and the call use the same object.
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateTo(com.jw.pollutionsupervision.activity.todo.ToDoListActivity.class, null);
                }
                break;
            }
            case 3: {
                // ViewModel.navigateTo(com.jw.pollutionsupervision.activity.todo.ToDoListActivity.class, null)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateTo(com.jw.pollutionsupervision.activity.todo.ToDoListActivity.class, null);
                }
                break;
            }
            case 1: {
                // ViewModel.navigateTo(com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity.class, bundle)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    {
                        // Each click builds a new Bundle that carries isDayBefore as the string
                        // "1" to AlarmRecordListActivity; the other cases pass null extras.
                        Bundle bundle= new Bundle();
                        bundle.putString("isDayBefore", "1");
                        viewModel.navigateTo(com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity.class,bundle);
                    }
                }
                break;
            }
            case 4: {
                // ViewModel.navigateTo(com.jw.pollutionsupervision.activity.inspect.InspectionRankingListActivity.class, null)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateTo(com.jw.pollutionsupervision.activity.inspect.InspectionRankingListActivity.class, null);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.todoListVisibility
        flag 1 (0x2L): ViewModel.intelligentMonitoringVisibility
        flag 2 (0x4L): ViewModel.todoTotalText
        flag 3 (0x8L): ViewModel.waterBalanceTitle
        flag 4 (0x10L): ViewModel.todoEmptyVisibility
        flag 5 (0x20L): ViewModel.patrolStatisticsVisibility
        flag 6 (0x40L): ViewModel.alarmSummaryText
        flag 7 (0x80L): ViewModel.drainerName
        flag 8 (0x100L): ViewModel.alarmPushVisibility
        flag 9 (0x200L): ViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
