/*
 * Fills one sensing-device tile from a MonitorStationSensingDevicesListBean.FlowDevBean: device
 * name and number, alarm count, alarmGroup's visibility, and the backgrounds of the icon view and
 * the root layout. setFlowDevBean marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * reads every getter and writes all six targets whenever either bit is set. The bean itself is not
 * observed, so changes inside it need a new setFlowDevBean or invalidateAll.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean;

public class RecyclerItemMonitorStationSensingDevicesListBindingImpl extends RecyclerItemMonitorStationSensingDevicesListBinding  {

    /**
     * One view is located by id rather than by tag and stored in slot 6 of the 7-slot bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230801, 6);
    }

    /**
     * Bit 0x1 is the bean and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public RecyclerItemMonitorStationSensingDevicesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecyclerItemMonitorStationSensingDevicesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; the seven views are passed by slot position in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.alarmGroup.setTag(null);
        this.ivIconSell.setTag(null);
        this.rootLayout.setTag(null);
        this.tvAlarmNum.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 mask, so a full invalidation rewrites every view from the
                // current bean.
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
        // Variable id 7 carries the FlowDevBean. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (7 == variableId) {
            setFlowDevBean((com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean.FlowDevBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlowDevBean(@Nullable MonitorStationSensingDevicesListBean.FlowDevBean FlowDevBean) {
        this.mFlowDevBean = FlowDevBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever claimed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a setFlowDevBean during the pass
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flowDevBeanAlarmVisibility = 0;
        android.graphics.drawable.Drawable flowDevBeanIcon = null;
        java.lang.String flowDevBeanDevNum = null;
        com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean.FlowDevBean flowDevBean = mFlowDevBean;
        java.lang.String flowDevBeanAlarmNum = null;
        java.lang.String flowDevBeanDevName = null;
        android.graphics.drawable.Drawable flowDevBeanBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every value stays null or 0. Texts are cleared, both
                // backgrounds are removed, and alarmGroup gets visibility 0, which is
                // View.VISIBLE.
                if (flowDevBean != null) {
                    // read flowDevBean.icon
                    flowDevBeanIcon = flowDevBean.getIcon();
                    // read flowDevBean.alarmVisibility
                    flowDevBeanAlarmVisibility = flowDevBean.getAlarmVisibility();
                    // read flowDevBean.devNum
                    flowDevBeanDevNum = flowDevBean.getDevNum();
                    // read flowDevBean.alarmNum
                    flowDevBeanAlarmNum = flowDevBean.getAlarmNum();
                    // read flowDevBean.devName
                    flowDevBeanDevName = flowDevBean.getDevName();
                    // read flowDevBean.background
                    flowDevBeanBackground = flowDevBean.getBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.alarmGroup.setVisibility(flowDevBeanAlarmVisibility);
            // The icon drawable is set as ivIconSell's background, not as its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIconSell, flowDevBeanIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, flowDevBeanBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmNum, flowDevBeanAlarmNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, flowDevBeanDevName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevNum, flowDevBeanDevNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): flowDevBean
        flag 1 (0x2L): null
    flag mapping end*/
}
