/*
 * Declares the abstract base for the monitor-station screen binding, holding fifteen layout views
 * and a bindable MonitorStationViewModel field. A subclass passes the views and a local observable
 * count to the constructor. The constructor forwards the count to ViewDataBinding and stores each
 * view in a final field; the class contains no binding logic of its own.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.view.CustomTextView;
import com.jw.pollutionsupervision.viewmodel.main.MonitorStationViewModel;

/**
 * Abstract, so a subclass must supply executeBindings and the other binding methods
 * ViewDataBinding declares.
 */
public abstract class FragmentMonitorStationBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RecyclerView stationList;

    @NonNull
    public final RecyclerView pollutantList;

    @NonNull
    public final RecyclerView dataList;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView valueText;

    @NonNull
    public final TextView timeText;

    @Bindable
    public MonitorStationViewModel viewModel;

    /**
     * Parameter order decides which view lands in which field, so a subclass must pass views in
     * exactly this order. _localFieldCount sets how many observables the ViewDataBinding
     * superclass can register.
     */
    public FragmentMonitorStationBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, View lineView, ImageView iconImage, ImageView arrowImage, ConstraintLayout headerLayout, ConstraintLayout contentLayout, LinearLayout tabLayout, RecyclerView stationList, RecyclerView pollutantList, RecyclerView dataList, RecyclerView itemList, CheckBox selectCheckBox, CustomTextView nameText, CustomTextView valueText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.lineView = lineView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.stationList = stationList;
        this.pollutantList = pollutantList;
        this.dataList = dataList;
        this.itemList = itemList;
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.valueText = valueText;
        this.timeText = timeText;
    }
}
