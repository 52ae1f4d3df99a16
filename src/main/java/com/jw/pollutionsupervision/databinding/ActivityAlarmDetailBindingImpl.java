/*
 * Fills the alarm detail layout from an AlarmDetailViewModel and writes the remark edit text back
 * to it. Changes arrive as bits in mDirtyFlags. setVariable sets the viewModel bit, onFieldChange
 * sets the bits for the observed detail LiveData (slot 0) and the processDetail field (slot 1),
 * and invalidateAll sets the bit that forces everything. Each requestRebind later runs
 * executeBindings, which takes and clears the flags, re-reads only the groups whose mask hits a
 * set bit, re-registers the observers and pushes the values into the views.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import core.ui.binding.view.ViewAdapter;

public class ActivityAlarmDetailBindingImpl extends ActivityAlarmDetailBinding  {

    /**
     * Maps view IDs that carry no binding expression to their slot in the bindings array. The four
     * entries fill slots 11 to 14, which the constructor passes on as the footer, content and
     * header layouts and the record list.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231056, 11);
        sViewsWithIds.put(2131231055, 12);
        sViewsWithIds.put(2131231053, 13);
        sViewsWithIds.put(2131231209, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener remarkWatcher = new InverseBindingListener() {
        // Inverse half of the two-way binding on remarkEdit: on each text change it copies the
        // text into viewModel.processDetail, and drops the edit without error when the viewModel
        // or its processDetail is null. That set notifies slot 1, which marks flag 0x2 and
        // rebinds. TextViewBindingAdapter.setText skips text equal to what is already shown, so
        // the write-back does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.processDetail.get()
            //         is viewModel.processDetail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
            // viewModel.processDetail != null
            boolean viewModelProcessDetailJavaLangObjectNull = false;
            // viewModel
            com.jw.pollutionsupervision.viewmodel.alarm.AlarmDetailViewModel viewModel = ActivityAlarmDetailBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProcessDetailJavaLangObjectNull = (viewModel.processDetail) != (null);
                if (viewModelProcessDetailJavaLangObjectNull) {




                    viewModel.processDetail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAlarmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: indexes 0 to 10 are the tagged views bound below, and 11 to 14 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAlarmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for detailLiveData and slot 1 for
        // processDetail, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.jw.pollutionsupervision.view.CustomTextView) bindings[10]
            );
        this.remarkEdit.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.remarkCountText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which is also the pass that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and is replaced here rather than ORed
                // into. 0x8 alone is enough, because every mask in executeBindings (0xd, 0xe, 0xc,
                // 0x8) includes it; for example 0x8 & 0xd = 0x8, so the detail group runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id that notifyPropertyChanged reports; any
        // other id leaves the binding untouched and returns false, so the caller can tell it was
        // not applied. Setting it marks 0x4, which every group except the watcher group reads.
        if (1 == variableId) {
            this.viewModel = (com.jw.pollutionsupervision.viewmodel.alarm.AlarmDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration and updateRegistration in
        // executeBindings; an unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailLiveData(fieldId);
            case 1 :
                return onChangeViewModelProcessDetail(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetailLiveData(int fieldId) {
        // Only a whole-object change (BR._all) marks the detail dirty; other property ids return
        // false and cause no rebind.
        if (fieldId == com.jw.pollutionsupervision.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProcessDetail(int fieldId) {
        if (fieldId == com.jw.pollutionsupervision.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that lands while this pass runs
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelDetailAlarmTime = null;
        com.jw.pollutionsupervision.viewmodel.alarm.AlarmDetailViewModel viewModel = this.viewModel;
        java.lang.String javaLangStringViewModelDetailUserName = null;
        java.lang.String javaLangStringViewModelDetailAlarmTypeName = null;
        java.lang.String javaLangStringViewModelDetailPhone = null;
        java.lang.String processDate = null;
        com.jw.pollutionsupervision.bean.AlarmDetailBean viewModelDetailValue = null;
        java.lang.String javaLangStringViewModelDetailProcessUserName = null;
        androidx.lifecycle.MutableLiveData<com.jw.pollutionsupervision.bean.AlarmDetailBean> viewModelDetailLiveData = null;
        java.lang.String javaLangStringViewModelDetailDevName = null;
        app.event.EventHandler viewModelProcessCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProcessDetail = null;
        java.lang.String viewModelProcessDetailGet = null;
        java.lang.String javaLangStringViewModelDetailIntervalTime = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is detail (0x1), viewModel (0x4) and full refresh (0x8): the detail is
                // re-read when the LiveData emits or the viewModel is swapped, but not when only
                // processDetail changed.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.detailLiveData.value
                        viewModelDetailLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.detailLiveData
                            viewModelDetailLiveData = viewModel.detailLiveData;
                        }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when there
                    // is none, so the LiveData of a replaced viewModel stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelDetailLiveData);


                    if (viewModelDetailLiveData != null) {
                        // read viewModel.detailLiveData.value
                        viewModelDetailValue = viewModelDetailLiveData.getValue();
                    }

                    boolean viewModelDetailJavaLangObjectNull = (viewModelDetailValue) != (null);
                    // With a null detail value the eight strings stay null, and the text views
                    // below are cleared.
                    if (viewModelDetailJavaLangObjectNull) {




                        javaLangStringViewModelDetailDevName = viewModelDetailValue.getDevName();
                        javaLangStringViewModelDetailUserName = viewModelDetailValue.getUserName();
                        javaLangStringViewModelDetailAlarmTime = viewModelDetailValue.getAlarmTime();
                        javaLangStringViewModelDetailAlarmTypeName = viewModelDetailValue.getAlarmTypeName();
                        javaLangStringViewModelDetailIntervalTime = viewModelDetailValue.getIntervalTime();
                        javaLangStringViewModelDetailPhone = viewModelDetailValue.getPhone();
                        javaLangStringViewModelDetailProcessUserName = viewModelDetailValue.getProcessUserName();
                        processDate = viewModelDetailValue.getProcessDateTime();
                    }
                }
                // 0xe is processDetail (0x2), viewModel and full refresh, so the edit text follows
                // the field's own changes as well as a swapped viewModel.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.processDetail
                        viewModelProcessDetail = null;
                        if (viewModel != null) {
                            // read viewModel.processDetail
                            viewModelProcessDetail = viewModel.processDetail;
                        }
                    updateRegistration(1, viewModelProcessDetail);


                    if (viewModelProcessDetail != null) {
                        // read viewModel.processDetail.get()
                        viewModelProcessDetailGet = viewModelProcessDetail.get();
                    }
                }
                // 0xc is viewModel and full refresh only. processCommand is a plain field with no
                // observer, so replacing it on the same viewModel has no effect until setVariable
                // or invalidateAll runs again.
                if ((dirtyFlags & 0xcL) != 0) {

                            // read viewModel.processCommand
                            viewModelProcessCommand = (viewModel != null)?viewModel.processCommand:null;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelProcessDetailGet);
        }
        // The watcher is attached only when 0x8 is set, which only invalidateAll does; other
        // passes leave the existing watcher in place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Maps the detail to the text views in this order: alarm type, device name, user,
            // phone, alarm time, handler, handling time and interval.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelDetailAlarmTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringViewModelDetailDevName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelDetailUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelDetailPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelDetailAlarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringViewModelDetailProcessUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, processDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringViewModelDetailIntervalTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the viewModel's processCommand as the click action of remarkCountText; with a
            // null viewModel the command passed is null.
            ViewAdapter.onClickCommand(this.remarkCountText, viewModelProcessCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.processDetail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
