/*
 * Fills one problem list row from a MonitorStationProblemListBean.ListBean. The bean arrives
 * through setListBean under variable id 23 and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings handles either bit by reading all eight getters and writing the image, address,
 * status text and colors, time, type name and equipment name in one pass. Nothing inside the bean
 * is observed, so changes to a bound bean appear only after setListBean or invalidateAll.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.jw.pollutionsupervision.R;

import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;

import app.image.binding.adapter.ImageBindingAdapter;

public class RecyclerItemMonitorStationProblemListBindingImpl extends RecyclerItemMonitorStationProblemListBinding  {

    /**
     * Id-to-slot map for views that carry no binding tag. line1 lands in slot 7, passed as the
     * divider view, and the other id lands in slot 8, passed as the line view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(2131231473, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll overwrites -1 before any pass reads it.
     */
    public long mDirtyFlags = -1L;

    public RecyclerItemMonitorStationProblemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RecyclerItemMonitorStationProblemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to the base constructor by position. 0 declares no observable fields,
        // which leaves onFieldChange with nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.jw.pollutionsupervision.view.CustomTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[8]
        );
        this.ivStatusIconMonitorStationProblem.setTag(null);
        // Slot 0 is a ConstraintLayout that the base class does not declare, so this class keeps
        // its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressMonitorStationProblem.setTag(null);
        this.tvStatusMonitorStationProblem.setTag(null);
        this.tvTimeMonitorStationProblem.setTag(null);
        this.tvTypeMonitorStationProblem.setTag(null);
        this.tvEquipmentNameMonitorStationProblem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 masks in executeBindings, so all views are rewritten
                // from the current bean.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is recognised; a value of the wrong type fails the cast with
        // ClassCastException.
        if (23 == variableId) {
            setListBean((com.jw.pollutionsupervision.bean.MonitorStationProblemListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListBean(@Nullable MonitorStationProblemListBean.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 23 to property-change observers before requesting the rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setListBean during the pass raises a new bit
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanImgUrl = null;
        int listBeanTextColor = 0;
        java.lang.String listBeanAddress = null;
        java.lang.String listBeanStatusName = null;
        int listBeanTextSolidColor = 0;
        com.jw.pollutionsupervision.bean.MonitorStationProblemListBean.ListBean listBean = mListBean;
        java.lang.String listBeanTypeName = null;
        java.lang.String listBeanHappenTime = null;
        java.lang.String listBeanNameAndCode = null;

        // A null bean skips the getters: strings stay null and both colors stay 0. The row then
        // shows empty texts and a transparent status text color.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listBean != null) {
                    // read listBean.imgUrl
                    listBeanImgUrl = listBean.getImgUrl();
                    // read listBean.textColor
                    listBeanTextColor = listBean.getTextColor();
                    // read listBean.address
                    listBeanAddress = listBean.getAddress();
                    // read listBean.statusName
                    listBeanStatusName = listBean.getStatusName();
                    // read listBean.textSolidColor
                    listBeanTextSolidColor = listBean.getTextSolidColor();
                    // read listBean.typeName
                    listBeanTypeName = listBean.getTypeName();
                    // read listBean.happenTime
                    listBeanHappenTime = listBean.getHappenTime();
                    // read listBean.nameAndCode
                    listBeanNameAndCode = listBean.getNameAndCode();
                }
        }
        // Writes use the same mask as the reads, so views change only when their values were just
        // fetched. typeName fills the type view here.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivStatusIconMonitorStationProblem, listBeanImgUrl, null, AppCompatResources.getDrawable(this.ivStatusIconMonitorStationProblem.getContext(), 2131165332), 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressMonitorStationProblem, listBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMonitorStationProblem, listBeanStatusName);
            this.tvStatusMonitorStationProblem.setTextColor(listBeanTextColor);
            this.tvStatusMonitorStationProblem.setSolidColor(listBeanTextSolidColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMonitorStationProblem, listBeanHappenTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeMonitorStationProblem, listBeanTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentNameMonitorStationProblem, listBeanNameAndCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/
}
