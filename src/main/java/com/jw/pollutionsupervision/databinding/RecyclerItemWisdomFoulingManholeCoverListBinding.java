/*
 * Exposes the views of one sewage-manhole row, together with the manhole list item shown. The row
 * has an image, two plain Views named line1 and line2, and name, address, operator and telephone
 * text. The constructor initialises ViewDataBinding first and then stores each view; setItem is
 * left to a concrete subclass.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jw.pollutionsupervision.bean.SewageManholeListBean;

/**
 * Written in the shape of the data-binding compiler's output for layout recycler_item_wisdom_fouling_manhole_cover_list.
 */
public abstract class RecyclerItemWisdomFoulingManholeCoverListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView telephoneView;

  @NonNull
  public final TextView operationNameView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View line2;

  /**
   * Named item, without the m prefix the other row bindings use, so code that reaches the field
   * directly must use this name.
   */
  @Bindable
  public SewageManholeListBean.ListBean item;

  public RecyclerItemWisdomFoulingManholeCoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View line1, TextView telephoneView, TextView operationNameView, TextView addressView, TextView nameView, View line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.line1 = line1;
    this.telephoneView = telephoneView;
    this.operationNameView = operationNameView;
    this.addressView = addressView;
    this.nameView = nameView;
    this.line2 = line2;
  }

  public abstract void setItem(@Nullable SewageManholeListBean.ListBean item);
}
