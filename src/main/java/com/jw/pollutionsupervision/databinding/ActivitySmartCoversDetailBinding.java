/*
 * Declares the view fields of the smart-cover detail screen: three line charts, two lists, seven
 * labels and three divider views, together with a bindable SmartCoversDetailViewModel. The
 * constructor passes the root and local field count to ViewDataBinding and stores each view
 * reference it is given.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.jw.pollutionsupervision.viewmodel.SmartCoversDetailViewModel;

public abstract class ActivitySmartCoversDetailBinding extends ViewDataBinding {
  @NonNull
  public final LineChart firstChart;

  @NonNull
  public final LineChart secondChart;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final LineChart thirdChart;

  /**
   * Has no initializer, so it stays null until a view model is assigned through the binding.
   */
  @Bindable
  public SmartCoversDetailViewModel mViewModel;

  /**
   * The parameter order differs from the field order, with thirdChart last, so callers must pass
   * the views in exactly this sequence.
   */
  public ActivitySmartCoversDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart firstChart, LineChart secondChart, View firstDivider,
      View secondDivider, View thirdDivider, RecyclerView firstList, RecyclerView secondList,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, LineChart thirdChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChart = firstChart;
    this.secondChart = secondChart;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.thirdChart = thirdChart;
  }
}
