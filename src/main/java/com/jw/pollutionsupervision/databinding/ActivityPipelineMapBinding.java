/*
 * Declares the pipeline map screen's view holder: final references to a map view, title and info
 * texts and a divider, all supplied by a subclass constructor, plus a bindable
 * PipelineMapViewModel field for the subclass to read.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jw.pollutionsupervision.viewmodel.PipelineMapViewModel;

public abstract class ActivityPipelineMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View divider;

  /**
   * Null until a view model is assigned.
   */
  @Bindable
  public PipelineMapViewModel viewModel;

  public ActivityPipelineMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView titleText, TextView infoText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.titleText = titleText;
    this.infoText = infoText;
    this.divider = divider;
  }
}
