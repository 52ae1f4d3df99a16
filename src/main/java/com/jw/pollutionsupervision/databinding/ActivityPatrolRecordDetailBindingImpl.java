/*
 * Shows one patrol record from viewModel.detailLiveData as text, and hides the result section when
 * there is no inspection result. The LiveData is registered as local field 0, so each new value
 * marks flag 0 and schedules a rebind. Setting the model marks flag 1, and invalidateAll marks
 * flag 2. executeBindings then reads the current PatrolRecordDetailBean and writes five of its
 * strings into the text views, all under the single mask 0x7.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.BR;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.PatrolRecordDetailBean;
import com.jw.pollutionsupervision.viewmodel.PatrolRecordDetailViewModel;

public class ActivityPatrolRecordDetailBindingImpl extends ActivityPatrolRecordDetailBinding {

    /**
     * Slots 7 to 9 are views looked up by id only; slots 0 to 6 are the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recordCheckedUpView, 7);
        sViewsWithIds.put(R.id.checkTaskRecyclerView, 8);
        sViewsWithIds.put(R.id.submitTaskRecyclerView, 9);
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;

    public ActivityPatrolRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the scroll root, 1 to 6 are the tagged child views, and 7 to 9 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPatrolRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the detailLiveData registration handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.contentView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.taskContentTextView.setTag(null);
        this.taskQualityTextView.setTag(null);
        this.taskTitleTextView.setTag(null);
        this.taskTypeTextView.setTag(null);
        this.taskUserTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets flag 2 alone; since 0x7 includes it, the whole detail is
                // reread.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one accepted. Storing it marks flag 1 and requests a rebind,
        // and any other id returns false.
        if (20 == variableId) {
            this.viewModel = (PatrolRecordDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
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
            case 0 :
                MutableLiveData detailLiveData = (MutableLiveData) object;
                return markDirtyFromLiveData(fieldId);
        }
        return false;
    }

    public final boolean markDirtyFromLiveData(int fieldId) {
        switch (fieldId) {
            // Only BR._all marks flag 0 and requests a rebind; any other field id returns false.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so changes that arrive while views are being
        // updated set new flags and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentViewVisibility = 0;
        LiveData detailLiveData = null;
        java.lang.String mDetailLiveDataDataInspectResult = null;
        java.lang.String mDetailLiveDataDataTelephone = null;
        PatrolRecordDetailViewModel viewModel = this.viewModel;
        java.lang.String mDetailLiveDataDataOperationName = null;
        java.lang.String mDetailLiveDataDataAddress = null;
        PatrolRecordDetailBean mDetailLiveDataData = null;
        java.lang.String mDetailLiveDataDataManholeName = null;
        boolean mDetailLiveDataDataInspectResultIsNullOrEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailLiveData
                    detailLiveData = viewModel.detailLiveData;
                }
                // When the model is missing this registers null, which drops the observer on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, detailLiveData);

                // If the LiveData has no value yet, the bean stays null and every text below is
                // set to null, clearing the views.
                if (detailLiveData != null) {
                    // read viewModel.detailLiveData.getValue()
                    mDetailLiveDataData = (PatrolRecordDetailBean) detailLiveData.getValue();
                }

                if (mDetailLiveDataData != null) {
                    mDetailLiveDataDataInspectResult = mDetailLiveDataData.getInspectResult();
                    mDetailLiveDataDataTelephone = mDetailLiveDataData.getTelephone();
                    mDetailLiveDataDataOperationName = mDetailLiveDataData.getOperationName();
                    mDetailLiveDataDataAddress = mDetailLiveDataData.getAddress();
                    mDetailLiveDataDataManholeName = mDetailLiveDataData.getManholeName();
                }

                // read (inspectResult == null || inspectResult.length() == 0)
                mDetailLiveDataDataInspectResultIsNullOrEmpty = (mDetailLiveDataDataInspectResult != null ? mDetailLiveDataDataInspectResult.length() : 0) == 0;
            // Records which branch of the null-or-empty test was taken, following the flag
            // mapping: 0x10 for empty, 0x8 for present. For example, a null result counts as
            // length 0 and gives 0x10, while a two-character result gives 0x8.
            if((dirtyFlags & 0x7L) != 0) {
                if(mDetailLiveDataDataInspectResultIsNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // hide the result section when there is no inspection result
                if (mDetailLiveDataDataInspectResultIsNullOrEmpty) {
                    // Otherwise contentViewVisibility keeps its initial 0, View.VISIBLE, so a
                    // non-empty result makes the section visible again after a rebind.
                    contentViewVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All six view updates share mask 0x7, so a change to the model or the LiveData, or a
            // full invalidation, refreshes every field together.
            this.contentView.setVisibility(contentViewVisibility);
            TextViewBindingAdapter.setText(this.taskContentTextView, mDetailLiveDataDataAddress);
            TextViewBindingAdapter.setText(this.taskQualityTextView, mDetailLiveDataDataInspectResult);
            TextViewBindingAdapter.setText(this.taskTitleTextView, mDetailLiveDataDataOperationName);
            TextViewBindingAdapter.setText(this.taskTypeTextView, mDetailLiveDataDataTelephone);
            TextViewBindingAdapter.setText(this.taskUserTextView, mDetailLiveDataDataManholeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): inspect result present
        flag 4 (0x10L): inspect result empty
    flag mapping end*/
}
