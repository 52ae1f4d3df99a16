/*
 * Holds the three TextViews of the system-permission screen: a title, a subtitle and an action
 * text. The constructor passes the root and field count to ViewDataBinding and then stores them.
 * No data variable is declared.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetSystemPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  public ActivitySetSystemPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
