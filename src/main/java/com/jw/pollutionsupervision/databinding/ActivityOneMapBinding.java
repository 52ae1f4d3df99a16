/*
 * Declares the one-map screen's view holder: final references to the map view and info text
 * supplied by a subclass, plus a bindable OneMapViewModel that the subclass binds to the info
 * text.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jw.pollutionsupervision.viewmodel.OneMapViewModel;

public abstract class ActivityOneMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView infoText;

  @Bindable
  public OneMapViewModel viewModel;

  public ActivityOneMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.infoText = infoText;
  }
}
