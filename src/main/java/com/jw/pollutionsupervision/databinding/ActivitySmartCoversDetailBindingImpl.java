/*
 * Binds the smart cover detail screen to a SmartCoversDetailViewModel. The view model and four
 * observables on it each own one bit in mDirtyFlags: the detail LiveData, the chart LiveData, and
 * two ObservableInt visibilities. setVariable and the onChangeViewModel* handlers set these bits
 * under the object lock and ask for a rebind. executeBindings then copies and clears the bits,
 * reads only the values whose bits are set, and pushes them into texts, visibilities and click
 * commands. mDirtyFlags starts at -1, and the constructor's invalidateAll replaces it with 0x20 so
 * that the first pass fills every view.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.event.EventHandler;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailChartBean;
import com.jw.pollutionsupervision.viewmodel.SmartCoversDetailViewModel;

import core.ui.binding.view.ViewAdapter;

public class ActivitySmartCoversDetailBindingImpl extends ActivitySmartCoversDetailBinding {

    /**
     * Maps the layout ids of views that are reached by id rather than by binding tag to their
     * slots 27 to 37 in the bindings array that mapBindings fills. Slots 0 to 26 are found through
     * view tags, which the constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 27);
        sViewsWithIds.put(R.id.person_views, 28);
        sViewsWithIds.put(R.id.person_label_one, 29);
        sViewsWithIds.put(R.id.person_chart, 30);
        sViewsWithIds.put(R.id.bucket_view, 31);
        sViewsWithIds.put(R.id.ph_label, 32);
        sViewsWithIds.put(R.id.elc_label, 33);
        sViewsWithIds.put(R.id.line3, 34);
        sViewsWithIds.put(R.id.temp_label, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.image_view, 37);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * mboundView10 and mboundView11 are the click targets for the check-devices and location
     * commands. They are rebound only when the view model changes or everything is invalidated.
     */
    @NonNull
    public final com.jw.pollutionsupervision.view.CustomTextView mboundView10;
    @NonNull
    public final com.jw.pollutionsupervision.view.CustomTextView mboundView11;
    /**
     * mboundView14, mboundView17 and mboundView19 share firstChart's visibility, taken from
     * typeOneVisibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.view.View mboundView19;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * mboundView20, mboundView22 and mboundView24 share secondChart's visibility, taken from
     * typeTwoVisibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.view.View mboundView24;
    /**
     * mboundView25 and mboundView26 carry the alarm and map click commands.
     */
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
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
    @NonNull
    public final android.widget.TextView mboundView9;

    /* flag mapping
        flag 0 (0x1L): viewModel.detailLiveData
        flag 1 (0x2L): viewModel.typeTwoVisibility
        flag 2 (0x4L): viewModel.chartLiveData
        flag 3 (0x8L): viewModel.typeOneVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns 38 entries, indices 0 to 37, which the private
     * constructor casts into the typed fields.
     */
    public ActivitySmartCoversDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private ActivitySmartCoversDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, and it must match slots 0 to 3 used in
        // onFieldChange and executeBindings. Each cast must agree with the view type at that index
        // in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            );
        // Clearing these tags removes the binding markers that mapBindings used to find the views,
        // which leaves the tags free for other use.
        this.firstChart.setTag(null);
        this.secondChart.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.jw.pollutionsupervision.view.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.jw.pollutionsupervision.view.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        // setRootTag links root to this binding. invalidateAll then marks everything dirty, so the
        // first pass binds every view even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs. Every mask in executeBindings includes 0x20, so this bit alone
     * makes every branch run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the next
     * executeBindings.
     */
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
     * Only variable id 29 is accepted, and any other id returns false so the caller knows the
     * variable is not used by this layout. Setting the view model sets 0x10, which is part of
     * every mask (0x30, 0x31, 0x32, 0x34, 0x38), so all views rebind from the new object.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the view model variable
        if (29 == variableId) {
            this.mViewModel = (SmartCoversDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes a change from an observed object by its registration slot: 0 is the detail LiveData,
     * 1 is typeTwoVisibility, 2 is the chart LiveData and 3 is typeOneVisibility. Returning true
     * tells the caller that a rebind is needed, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<SewageManholeListDetailBean> detailLiveData = (MutableLiveData<SewageManholeListDetailBean>) object;
                return onChangeViewModelDetailLiveData(fieldId);
            }
            case 1 : {
                ObservableInt typeTwoVisibility = (ObservableInt) object;
                return onChangeViewModelTypeTwoVisibility(fieldId);
            }
            case 2 : {
                MutableLiveData<SewageManholeListDetailChartBean> chartLiveData = (MutableLiveData<SewageManholeListDetailChartBean>) object;
                return onChangeViewModelChartLiveData(fieldId);
            }
            case 3 : {
                ObservableInt typeOneVisibility = (ObservableInt) object;
                return onChangeViewModelTypeOneVisibility(fieldId);
            }
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    public final boolean onChangeViewModelDetailLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x2, so only the second chart group's visibility is recomputed.
     */
    public final boolean onChangeViewModelTypeTwoVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x4, so only the five chart-derived texts are rebound.
     */
    public final boolean onChangeViewModelChartLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x8, so only the first chart group's visibility is recomputed.
     */
    public final boolean onChangeViewModelTypeOneVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass. It reads the view model fields only for the dirty bits and then writes
     * the views in groups, each guarded by the same mask used for the read.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. Every value defaults to null or 0, so with no
        // view model or no LiveData value, texts are set to null and visibilities to 0, which is
        // View.VISIBLE.
        SmartCoversDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailLiveDataWaterQualityAlarm = null;
        java.lang.String viewModelDetailLiveDataAreaName = null;
        java.lang.String viewModelDetailLiveDataWaterLevelReal = null;
        int viewModelTypeOneVisibilityGet = 0;
        LiveData<SewageManholeListDetailChartBean> viewModelChartLiveData = null;
        SewageManholeListDetailChartBean viewModelChartLiveDataValue = null;
        java.lang.String viewModelDetailLiveDataDrainersName = null;
        EventHandler viewModelAlarmCommand = null;
        java.lang.String viewModelDetailLiveDataWaterLevelAlarm = null;
        java.lang.String viewModelDetailLiveDataQualityOrFlowReal = null;
        EventHandler viewModelCheckDevicesCommand = null;
        int viewModelTypeTwoVisibilityGet = 0;
        LiveData<SewageManholeListDetailBean> viewModelDetailLiveData = null;
        SewageManholeListDetailBean viewModelDetailLiveDataValue = null;
        java.lang.String viewModelDetailLiveDataCityName = null;
        EventHandler viewModelLocationCommand = null;
        EventHandler viewModelMapCommand = null;
        java.lang.String viewModelDetailLiveDataManholeName = null;
        java.lang.String viewModelDetailLiveDataManholeTypeName = null;
        java.lang.String viewModelDetailLiveDataCode = null;
        ObservableInt viewModelTypeOneVisibility = null;
        ObservableInt viewModelTypeTwoVisibility = null;
        java.lang.String viewModelDetailLiveDataAddress = null;
        java.lang.String viewModelDetailLiveDataOperationName = null;
        java.lang.String viewModelDetailLiveDataTelephone = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The four commands are plain fields that are not observed, so they are re-read only
            // when the view model is replaced (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelCheckDevicesCommand = viewModel.checkDevicesCommand;
                viewModelAlarmCommand = viewModel.alarmCommand;
                viewModelMapCommand = viewModel.mapCommand;
                viewModelLocationCommand = viewModel.locationCommand;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelDetailLiveData = viewModel.detailLiveData;
                }

                // Slot 0 is re-registered on each pass, even when viewModel is null. This swaps
                // the observed LiveData for the current one, so an earlier view model's LiveData
                // stops driving this binding.
                updateLiveDataRegistration(0, viewModelDetailLiveData);

                if (viewModelDetailLiveData != null) {
                    viewModelDetailLiveDataValue = viewModelDetailLiveData.getValue();
                }

                // Until the detail LiveData holds a value, all nine strings stay null and the text
                // views are cleared.
                if (viewModelDetailLiveDataValue != null) {
                    viewModelDetailLiveDataCityName = viewModelDetailLiveDataValue.getCityName();
                    viewModelDetailLiveDataManholeName = viewModelDetailLiveDataValue.getManholeName();
                    viewModelDetailLiveDataManholeTypeName = viewModelDetailLiveDataValue.getManholeTypeName();
                    viewModelDetailLiveDataDrainersName = viewModelDetailLiveDataValue.getDrainersName();
                    viewModelDetailLiveDataOperationName = viewModelDetailLiveDataValue.getOperationName();
                    viewModelDetailLiveDataAreaName = viewModelDetailLiveDataValue.getAreaName();
                    viewModelDetailLiveDataCode = viewModelDetailLiveDataValue.getCode();
                    viewModelDetailLiveDataAddress = viewModelDetailLiveDataValue.getAddress();
                    viewModelDetailLiveDataTelephone = viewModelDetailLiveDataValue.getTelephone();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelTypeTwoVisibility = viewModel.typeTwoVisibility;
                }

                // Slot 1 observes typeTwoVisibility, so a set() on it reaches
                // onChangeViewModelTypeTwoVisibility.
                updateRegistration(1, viewModelTypeTwoVisibility);

                if (viewModelTypeTwoVisibility != null) {
                    viewModelTypeTwoVisibilityGet = viewModelTypeTwoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelChartLiveData = viewModel.chartLiveData;
                }

                updateLiveDataRegistration(2, viewModelChartLiveData);

                if (viewModelChartLiveData != null) {
                    viewModelChartLiveDataValue = viewModelChartLiveData.getValue();
                }

                // These four values come from the chart bean, although the locals carry
                // DetailLiveData in their names. When the chart has no value, all four stay null.
                if (viewModelChartLiveDataValue != null) {
                    viewModelDetailLiveDataWaterQualityAlarm = viewModelChartLiveDataValue.getWaterQualityAlarm();
                    viewModelDetailLiveDataWaterLevelReal = viewModelChartLiveDataValue.getWaterLevelReal();
                    viewModelDetailLiveDataQualityOrFlowReal = viewModelChartLiveDataValue.getQualityOrFlowReal();
                    viewModelDetailLiveDataWaterLevelAlarm = viewModelChartLiveDataValue.getWaterLevelAlarm();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelTypeOneVisibility = viewModel.typeOneVisibility;
                }

                // Slot 3 observes typeOneVisibility, so a set() on it reaches
                // onChangeViewModelTypeOneVisibility.
                updateRegistration(3, viewModelTypeOneVisibility);

                if (viewModelTypeOneVisibility != null) {
                    viewModelTypeOneVisibilityGet = viewModelTypeOneVisibility.get();
                }
            }
        }
        // For example, a set(8) on typeOneVisibility (View.GONE) sets 0x8, and 0x8 & 0x38 is not
        // 0. firstChart and its three companion views are hidden together, while the second group
        // stays as it was.
        if ((dirtyFlags & 0x38L) != 0) {
            this.firstChart.setVisibility(viewModelTypeOneVisibilityGet);
            this.mboundView14.setVisibility(viewModelTypeOneVisibilityGet);
            this.mboundView17.setVisibility(viewModelTypeOneVisibilityGet);
            this.mboundView19.setVisibility(viewModelTypeOneVisibilityGet);
        }
        // The second chart group follows typeTwoVisibility in the same way, guarded by 0x2.
        if ((dirtyFlags & 0x32L) != 0) {
            this.secondChart.setVisibility(viewModelTypeTwoVisibilityGet);
            this.mboundView20.setVisibility(viewModelTypeTwoVisibilityGet);
            this.mboundView22.setVisibility(viewModelTypeTwoVisibilityGet);
            this.mboundView24.setVisibility(viewModelTypeTwoVisibilityGet);
        }
        // Writes the nine detail fields into mboundView1 to mboundView9, in the order name, city,
        // area, drainers, manhole type, code, address, operation and telephone.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailLiveDataManholeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailLiveDataCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailLiveDataAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailLiveDataDrainersName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailLiveDataManholeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailLiveDataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailLiveDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDetailLiveDataOperationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDetailLiveDataTelephone);
        }
        // Rebinds the four click commands. With no view model, null is passed for each.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView10, viewModelCheckDevicesCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelLocationCommand, false);
            ViewAdapter.onClickCommand(this.mboundView25, viewModelAlarmCommand, false);
            ViewAdapter.onClickCommand(this.mboundView26, viewModelMapCommand, false);
        }
        // The same quality-or-flow value fills both mboundView15 and mboundView21, one in each
        // chart group. sixthLabel and seventhLabel get the real and alarm water level.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDetailLiveDataQualityOrFlowReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDetailLiveDataWaterQualityAlarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelDetailLiveDataQualityOrFlowReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthLabel, viewModelDetailLiveDataWaterLevelReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhLabel, viewModelDetailLiveDataWaterLevelAlarm);
        }
    }
}
