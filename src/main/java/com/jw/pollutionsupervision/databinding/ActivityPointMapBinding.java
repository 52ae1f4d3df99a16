/*
 * Holds the point map screen's MapView reference for a binding subclass and passes the
 * observable-slot count on to ViewDataBinding.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityPointMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  public ActivityPointMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }
}
