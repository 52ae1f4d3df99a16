/*
 * Fills a water supply detail screen from a WaterSupplyDetailViewModel. Seven text views come from
 * the current bean of the detailData LiveData, two more come from the chartData bean, and two
 * clickable texts get the monitor preview and point map commands. Both LiveData sources are
 * observed through updateLiveDataRegistration in slots 0 and 1, and a new value sets bit 0x1 or
 * 0x2 through onFieldChange. setVariable sets 0x4 and invalidateAll sets 0x8. executeBindings
 * snapshots and clears those bits under the instance lock and uses the masks 0xd, 0xc and 0xe to
 * reread and write only the affected group of views. LiveData observation needs a lifecycle owner
 * set on the binding; without one, new values are not delivered.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.EventHandler;
import core.ui.binding.view.ViewAdapter;

import com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyDetailViewModel;

public class ActivityWaterSupplyDetailBindingImpl extends ActivityWaterSupplyDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The second values, 12 to 16, are the bindings slots these entries fill; the constructor
        // passes all five to the superclass, slot 16 as the LineChart.
        sViewsWithIds.put(2131231399, 12);
        sViewsWithIds.put(2131231053, 13);
        sViewsWithIds.put(2131231357, 14);
        sViewsWithIds.put(2131231356, 15);
        sViewsWithIds.put(2131231525, 16);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    public final android.widget.TextView waterEquipmentNameText;
    @NonNull
    public final android.widget.TextView cityNameText;
    @NonNull
    public final android.widget.TextView townNameText;
    @NonNull
    public final android.widget.TextView drainersNameText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView operatorNameText;
    @NonNull
    public final android.widget.TextView telephoneText;
    @NonNull
    public final com.jw.pollutionsupervision.view.CustomTextView monitorPreviewText;
    @NonNull
    public final com.jw.pollutionsupervision.view.CustomTextView pointMapText;

    public ActivityWaterSupplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the scroll root, 1 to 9 are the text views held in this class, and 10 to
        // 16 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityWaterSupplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.waterEquipmentNameText = (android.widget.TextView) bindings[1];
        this.waterEquipmentNameText.setTag(null);
        this.cityNameText = (android.widget.TextView) bindings[2];
        this.cityNameText.setTag(null);
        this.townNameText = (android.widget.TextView) bindings[3];
        this.townNameText.setTag(null);
        this.drainersNameText = (android.widget.TextView) bindings[4];
        this.drainersNameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[5];
        this.addressText.setTag(null);
        this.operatorNameText = (android.widget.TextView) bindings[6];
        this.operatorNameText.setTag(null);
        this.telephoneText = (android.widget.TextView) bindings[7];
        this.telephoneText.setTag(null);
        this.monitorPreviewText = (com.jw.pollutionsupervision.view.CustomTextView) bindings[8];
        this.monitorPreviewText.setTag(null);
        this.pointMapText = (com.jw.pollutionsupervision.view.CustomTextView) bindings[9];
        this.pointMapText.setTag(null);
        this.flowCountText.setTag(null);
        this.avgDayFlowText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass reads both LiveData
        // sources and sets every text and click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies 0xc, 0xd and 0xe, so assigning the flags instead of ORing
                // them loses nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is handled here. An object that is not a WaterSupplyDetailViewModel makes the
        // cast throw, and other ids return false.
        if (39 == variableId) {
            this.mViewModel = (WaterSupplyDetailViewModel) variable;
            synchronized(this) {
                // 0x4 is in all three masks, so swapping the view model re-observes both LiveData
                // sources and reattaches both commands.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(39);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is detailData and slot 1 is chartData, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail(fieldId);
            case 1 :
                return onChangeViewModelChartData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(int fieldId) {
        // The LiveData listener reports new values with field id 0; other ids return false and no
        // pass is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChartData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear share one lock, so a value posted during the pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailGetTownName = null;
        java.lang.String viewModelDetailGetAddress = null;
        java.lang.String viewModelDetailGetTelephone = null;
        java.lang.String viewModelDetailGetWaterEquipmentName = null;
        java.lang.String viewModelDetailGetOperatorName = null;
        java.lang.String viewModelDetailGetCityName = null;
        com.jw.pollutionsupervision.bean.WaterSupplyDetailChartBean viewModelChartDataGetValue = null;
        java.lang.String viewModelDetailGetDrainersName = null;
        com.jw.pollutionsupervision.bean.WaterSupplyDetailBean viewModelDetailGetValue = null;
        EventHandler viewModelMonitorPreviewClickCommand = null;
        java.lang.String viewModelChartDataGetValueAvgDayFlow = null;
        java.lang.String viewModelChartDataGetValueFlowCount = null;
        EventHandler viewModelPointMapClickCommand = null;
        androidx.lifecycle.LiveData<com.jw.pollutionsupervision.bean.WaterSupplyDetailBean> viewModelDetail = null;
        androidx.lifecycle.LiveData<com.jw.pollutionsupervision.bean.WaterSupplyDetailChartBean> viewModelChartData = null;
        // viewModel
        WaterSupplyDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // A null view model leaves viewModelDetail null, so nothing is registered in
                    // slot 0 and all seven strings stay null.
                    if (viewModel != null) {
                        // read viewModel.detailData
                        viewModelDetail = viewModel.detailData;
                    }

                    // Re-registering on each pass moves the slot 0 observer to the current view
                    // model's detailData.
                    updateLiveDataRegistration(0, viewModelDetail);

                    if (viewModelDetail != null) {
                        // read viewModel.detailData.getValue()
                        viewModelDetailGetValue = viewModelDetail.getValue();
                    }

                // Until detailData holds a bean, every detail string stays null and the matching
                // text views are cleared below.
                if (viewModelDetailGetValue != null) {
                    // read viewModel.detailData.getValue().getTownName()
                    viewModelDetailGetTownName = viewModelDetailGetValue.getTownName();
                    // read viewModel.detailData.getValue().getAddress()
                    viewModelDetailGetAddress = viewModelDetailGetValue.getAddress();
                    // read viewModel.detailData.getValue().getTelephone()
                    viewModelDetailGetTelephone = viewModelDetailGetValue.getTelephone();
                    // read viewModel.detailData.getValue().getWaterEquipmentName()
                    viewModelDetailGetWaterEquipmentName = viewModelDetailGetValue.getWaterEquipmentName();
                    // read viewModel.detailData.getValue().getOperatorName()
                    viewModelDetailGetOperatorName = viewModelDetailGetValue.getOperatorName();
                    // read viewModel.detailData.getValue().getCityName()
                    viewModelDetailGetCityName = viewModelDetailGetValue.getCityName();
                    // read viewModel.detailData.getValue().getDrainersName()
                    viewModelDetailGetDrainersName = viewModelDetailGetValue.getDrainersName();
                }
            }
            // Example: chartData posting a bean sets 0x2. Since 0x2 & 0xc is 0, the click handlers
            // stay as they are; since 0x2 & 0xd is 0, the seven detail texts are not rewritten.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.monitorPreviewCommand
                    viewModelMonitorPreviewClickCommand = viewModel.monitorPreviewCommand;
                    // read viewModel.pointMapCommand
                    viewModelPointMapClickCommand = viewModel.pointMapCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chartData
                        viewModelChartData = viewModel.chartData;
                    }

                    // Slot 1 is the slot that onFieldChange routes to onChangeViewModelChartData;
                    // changing only one side would set the wrong bit.
                    updateLiveDataRegistration(1, viewModelChartData);

                    if (viewModelChartData != null) {
                        // read viewModel.chartData.getValue()
                        viewModelChartDataGetValue = viewModelChartData.getValue();
                    }

                // A chartData with no value leaves both flow strings null, which blanks the two
                // flow texts.
                if (viewModelChartDataGetValue != null) {
                    // read viewModel.chartData.getValue().getAvgDayFlow()
                    viewModelChartDataGetValueAvgDayFlow = viewModelChartDataGetValue.getAvgDayFlow();
                    // read viewModel.chartData.getValue().getFlowCount()
                    viewModelChartDataGetValueFlowCount = viewModelChartDataGetValue.getFlowCount();
                }
            }
        }
        // All seven detail texts are written together from one bean read, so they always show the
        // same record.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterEquipmentNameText, viewModelDetailGetWaterEquipmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, viewModelDetailGetCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.townNameText, viewModelDetailGetTownName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drainersNameText, viewModelDetailGetDrainersName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelDetailGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorNameText, viewModelDetailGetOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneText, viewModelDetailGetTelephone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both handlers receive null when no view model is set.
            ViewAdapter.onClickCommand(this.monitorPreviewText, viewModelMonitorPreviewClickCommand, false);
            ViewAdapter.onClickCommand(this.pointMapText, viewModelPointMapClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // flowCountText and avgDayFlowText are inherited fields; in this class the constructor
            // only clears their tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowCountText, viewModelChartDataGetValueFlowCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgDayFlowText, viewModelChartDataGetValueAvgDayFlow);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.chartData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
