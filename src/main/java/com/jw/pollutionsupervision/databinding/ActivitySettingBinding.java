/*
 * Holds the settings screen's custom title view and three item TextViews, along with a bindable
 * SettingViewModel. The constructor passes the root and local field count to ViewDataBinding and
 * then keeps each view reference.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.view.CustomTextView;
import com.jw.pollutionsupervision.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTitleText;

  @NonNull
  public final TextView firstItemText;

  @NonNull
  public final TextView secondItemText;

  @NonNull
  public final TextView thirdItemText;

  /**
   * Null until assigned; the settings binding reads it when attaching the click commands.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * Views must arrive in the order title, first, second, third, which matches the fields.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTitleText, TextView firstItemText, TextView secondItemText,
      TextView thirdItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleText = customTitleText;
    this.firstItemText = firstItemText;
    this.secondItemText = secondItemText;
    this.thirdItemText = thirdItemText;
  }
}
