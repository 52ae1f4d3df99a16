/*
 * Binds the problem detail layout to a WisdomFoulingProblemDetailViewModel by watching its
 * detailLiveData. Each WisdomFoulingProblemDetailBean that arrives fills nine text views and sets
 * the visibility of four handle layouts and customTextView. The same LiveData is registered twice:
 * slot 0 drives the texts (flag 0x1) and slot 1 drives the visibilities (flag 0x2), so each group
 * has its own dirty bit and mask. setVariable, LiveData updates and invalidateAll only set bits
 * and request a rebind, and executeBindings then reads the bean and pushes the values into the
 * views. The two RecyclerViews are only looked up here and receive no bound values.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jw.pollutionsupervision.BR;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemDetailViewModel;

public class ActivityWisdomFoulingProblemDetailBindingImpl extends ActivityWisdomFoulingProblemDetailBinding {

    /**
     * recyclerViewSecond and recyclerViewFirst have no binding expressions and are found by ID
     * into slots 15 and 16. Slots 0 to 14 come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.recyclerViewSecond, 15);
        viewIndexMap.put(R.id.recyclerViewFirst, 16);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * All four handle layouts take the single handleContentVisibility value from the bean, so they
     * are always shown or hidden together.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat handleLayoutFirst;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat handleLayoutFourth;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat handleLayoutSecond;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat handleLayoutThird;
    @NonNull
    public final TextView areaNameView;
    @NonNull
    public final TextView drainersNameView;
    @NonNull
    public final TextView deviceCodeView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView issueTimeView;
    @NonNull
    public final TextView issueDetailView;
    @NonNull
    public final TextView processDetailView;
    @NonNull
    public final TextView processNameView;
    @NonNull
    public final TextView processTimeView;

    /**
     * 17 slots, covering indices 0 to 16 of the bindings array.
     */
    public ActivityWisdomFoulingProblemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }
    private ActivityWisdomFoulingProblemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 16, 15 and 14 go to the base constructor as recyclerViewFirst, recyclerViewSecond
        // and customTextView. The 2 is the number of LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.jw.pollutionsupervision.view.CustomTextView) bindings[14]
            );
        // The slot indices interleave the handle layouts with the process text views:
        // handleLayoutThird 7, processNameView 8, handleLayoutFourth 9, processTimeView 10,
        // handleLayoutFirst 11, processDetailView 12, handleLayoutSecond 13. A layout edit that
        // renumbers the tags must keep these casts in step.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.areaNameView = (TextView) bindings[1];
        this.areaNameView.setTag(null);
        this.drainersNameView = (TextView) bindings[2];
        this.drainersNameView.setTag(null);
        this.deviceCodeView = (TextView) bindings[3];
        this.deviceCodeView.setTag(null);
        this.addressView = (TextView) bindings[4];
        this.addressView.setTag(null);
        this.issueTimeView = (TextView) bindings[5];
        this.issueTimeView.setTag(null);
        this.issueDetailView = (TextView) bindings[6];
        this.issueDetailView.setTag(null);
        this.handleLayoutFirst = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.handleLayoutFirst.setTag(null);
        this.handleLayoutFourth = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.handleLayoutFourth.setTag(null);
        this.handleLayoutSecond = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.handleLayoutSecond.setTag(null);
        this.handleLayoutThird = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.handleLayoutThird.setTag(null);
        this.processDetailView = (TextView) bindings[12];
        this.processDetailView.setTag(null);
        this.processNameView = (TextView) bindings[8];
        this.processNameView.setTag(null);
        this.processTimeView = (TextView) bindings[10];
        this.processTimeView.setTag(null);
        // Every tagged view has its tag cleared so the tag is free again; the two RecyclerViews
        // were found by ID and are left untouched.
        this.customTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 alone rebinds everything, because both masks, 0xd and 0xe, contain it.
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
     * Only id 22 is accepted; it stores mViewModel and sets 0x4. Both masks contain 0x4, so texts
     * and visibilities are all re-read from the new view model. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            this.mViewModel = (WisdomFoulingProblemDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slots 0 and 1 both observe viewModel.detailLiveData, so a new value reaches both handlers
     * and marks 0x1 and 0x2 together. A true return schedules the rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailLiveData(fieldId);
            case 1 :
                return onChangeViewModelDetailLiveData1(fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all, so this handler marks the text group (0x1)
     * dirty.
     */
    public final boolean onChangeViewModelDetailLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the slot 0 handler, but it sets 0x2, which marks the visibility group.
     */
    public final boolean onChangeViewModelDetailLiveData1(int fieldId) {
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
        // The flags are copied and zeroed under the lock, so an update that arrives during the
        // pass schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailLiveDataAreaName = null;
        java.lang.String viewModelDetailLiveDataProcessTime = null;
        java.lang.String viewModelDetailLiveDataIssueDetail = null;
        java.lang.String viewModelDetailLiveDataProcessDetail = null;
        java.lang.String viewModelDetailLiveDataDrainersName = null;
        java.lang.String viewModelDetailLiveDataProcessName = null;
        java.lang.String viewModelDetailLiveDataIssueTime = null;
        java.lang.String viewModelDetailLiveDataAddress = null;
        int viewModelDetailLiveDataHandleContentVisibility = 0;
        com.jw.pollutionsupervision.bean.WisdomFoulingProblemDetailBean viewModelDetailLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.jw.pollutionsupervision.bean.WisdomFoulingProblemDetailBean> viewModelDetailLiveData = null;
        java.lang.String viewModelDetailLiveDataDeviceCode = null;
        int viewModelDetailLiveDataToHandleVisibility = 0;
        com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.jw.pollutionsupervision.bean.WisdomFoulingProblemDetailBean> viewModelDetailLiveData1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8 selects the text group: it runs after a slot 0 change, a new view
            // model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailLiveData
                        viewModelDetailLiveData1 = viewModel.detailLiveData;
                    }
                    // LiveData registered this way is observed only while a lifecycle owner is set
                    // on the binding. Without one, new values do not refresh the views on their
                    // own.
                    updateLiveDataRegistration(0, viewModelDetailLiveData1);


                // A LiveData that holds no value yet returns null here, which leaves every string
                // null.
                if (viewModelDetailLiveData1 != null) {
                    // read viewModel.detailLiveData.getValue()
                    viewModelDetailLiveDataValue = viewModelDetailLiveData1.getValue();
                }


                // All nine strings come from one bean. When the bean is null they stay null, and
                // the pass below empties the text views.
                if (viewModelDetailLiveDataValue != null) {
                    // read viewModel.detailLiveData.getValue().areaName
                    viewModelDetailLiveDataAreaName = viewModelDetailLiveDataValue.getAreaName();
                    // read viewModel.detailLiveData.getValue().processTime
                    viewModelDetailLiveDataProcessTime = viewModelDetailLiveDataValue.getProcessTime();
                    // read viewModel.detailLiveData.getValue().issueDetail
                    viewModelDetailLiveDataIssueDetail = viewModelDetailLiveDataValue.getIssueDetail();
                    // read viewModel.detailLiveData.getValue().processDetail
                    viewModelDetailLiveDataProcessDetail = viewModelDetailLiveDataValue.getProcessDetail();
                    // read viewModel.detailLiveData.getValue().drainersName
                    viewModelDetailLiveDataDrainersName = viewModelDetailLiveDataValue.getDrainersName();
                    // read viewModel.detailLiveData.getValue().processName
                    viewModelDetailLiveDataProcessName = viewModelDetailLiveDataValue.getProcessName();
                    // read viewModel.detailLiveData.getValue().issueTime
                    viewModelDetailLiveDataIssueTime = viewModelDetailLiveDataValue.getIssueTime();
                    // read viewModel.detailLiveData.getValue().address
                    viewModelDetailLiveDataAddress = viewModelDetailLiveDataValue.getAddress();
                    // read viewModel.detailLiveData.getValue().deviceCode
                    viewModelDetailLiveDataDeviceCode = viewModelDetailLiveDataValue.getDeviceCode();
                }
            }
            // 0xe = 0x2|0x4|0x8 selects the visibility group; it reads the same LiveData and bean
            // a second time because this block can run without the one above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailLiveData
                        viewModelDetailLiveData = viewModel.detailLiveData;
                    }
                    updateLiveDataRegistration(1, viewModelDetailLiveData);


                if (viewModelDetailLiveData != null) {
                    // read viewModel.detailLiveData.getValue()
                    viewModelDetailLiveDataValue = viewModelDetailLiveData.getValue();
                }


                // Both ints stay 0 when the bean is null, and 0 is View.VISIBLE, so with no bean
                // the handle layouts and customTextView are all shown.
                if (viewModelDetailLiveDataValue != null) {
                    // read viewModel.detailLiveData.getValue().handleContentVisibility
                    viewModelDetailLiveDataHandleContentVisibility = viewModelDetailLiveDataValue.getHandleContentVisibility();
                    // read viewModel.detailLiveData.getValue().toHandleVisibility
                    viewModelDetailLiveDataToHandleVisibility = viewModelDetailLiveDataValue.getToHandleVisibility();
                }
            }
        }
        // Example: setVariable sets 0x4, and 0x4 & 0xd is nonzero, so all nine views are set.
        // TextViewBindingAdapter skips any view whose text is unchanged and clears a view when
        // given null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaNameView, viewModelDetailLiveDataAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drainersNameView, viewModelDetailLiveDataDrainersName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCodeView, viewModelDetailLiveDataDeviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelDetailLiveDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueTimeView, viewModelDetailLiveDataIssueTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDetailView, viewModelDetailLiveDataIssueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processDetailView, viewModelDetailLiveDataProcessDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processNameView, viewModelDetailLiveDataProcessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processTimeView, viewModelDetailLiveDataProcessTime);
        }
        // The four handle layouts share handleContentVisibility, while customTextView follows its
        // own value, toHandleVisibility.
        if ((dirtyFlags & 0xeL) != 0) {
            this.handleLayoutFirst.setVisibility(viewModelDetailLiveDataHandleContentVisibility);
            this.handleLayoutFourth.setVisibility(viewModelDetailLiveDataHandleContentVisibility);
            this.handleLayoutSecond.setVisibility(viewModelDetailLiveDataHandleContentVisibility);
            this.handleLayoutThird.setVisibility(viewModelDetailLiveDataHandleContentVisibility);
            this.customTextView.setVisibility(viewModelDetailLiveDataToHandleVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailLiveData
        flag 1 (0x2L): viewModel.detailLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
