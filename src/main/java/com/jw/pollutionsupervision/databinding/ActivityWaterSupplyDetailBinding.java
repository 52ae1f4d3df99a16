/*
 * Declares the typed view fields and view model slot of the water-supply detail binding: the date
 * text, the flow totals and labels, and the line chart. The date text is written by
 * WaterSupplyTimeSelectListener when a month is picked.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyDetailViewModel;

/**
 * Written in the shape of the data-binding compiler's output for layout activity_water_supply_detail.
 */
public abstract class ActivityWaterSupplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView avgDayFlowLabel;

  @NonNull
  public final TextView flowCountLabel;

  /**
   * Holds the picked month as year-month text, written when the picker returns a choice.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView flowCountText;

  @NonNull
  public final TextView avgDayFlowText;

  @NonNull
  public final LineChart lineChart;

  /**
   * The m-prefixed name matches the login binding, not the patrol-record or home bindings.
   */
  @Bindable
  public WaterSupplyDetailViewModel mViewModel;

  /**
   * Five TextViews follow divider in the parameter list; their order must match the field order
   * the concrete binding passes, or texts go to the wrong views.
   */
  public ActivityWaterSupplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView avgDayFlowLabel, TextView flowCountLabel, TextView tvDate, TextView flowCountText, TextView avgDayFlowText, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.avgDayFlowLabel = avgDayFlowLabel;
    this.flowCountLabel = flowCountLabel;
    this.tvDate = tvDate;
    this.flowCountText = flowCountText;
    this.avgDayFlowText = avgDayFlowText;
    this.lineChart = lineChart;
  }
}
