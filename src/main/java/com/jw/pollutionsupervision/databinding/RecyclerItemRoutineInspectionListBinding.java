/*
 * Exposes the views of one routine-inspection row, together with the inspection list item they
 * display. The row has an image, a plain View, text views for repair type, time, address,
 * description and counts, and a CustomTextView. Construction first initialises ViewDataBinding
 * with the binding component, root and observed-field count, then stores each view in a final
 * field. setItem is left abstract and is how the item is supplied.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jw.pollutionsupervision.bean.RoutineInspectionListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

/**
 * Written in the shape of the data-binding compiler's output for layout recycler_item_routine_inspection_list.
 */
public abstract class RecyclerItemRoutineInspectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Held as a plain View, so only generic View calls such as visibility apply to it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView repairCountLabel;

  @NonNull
  public final TextView inspectCountLabel;

  @NonNull
  public final TextView lastInspectTimeLabel;

  @NonNull
  public final TextView repairType;

  @NonNull
  public final TextView repairTime;

  @NonNull
  public final TextView repairDescriptionView;

  /**
   * Typed as the app's CustomTextView rather than TextView, so code using this field can reach
   * that class's own members.
   */
  @NonNull
  public final CustomTextView inspectView;

  @NonNull
  public final TextView repairCountView;

  @NonNull
  public final TextView repairAddress;

  @Bindable
  public RoutineInspectionListBean.ListBean mItem;

  public RecyclerItemRoutineInspectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View line1, TextView repairCountLabel, TextView inspectCountLabel, TextView lastInspectTimeLabel, TextView repairType, TextView repairTime, TextView repairDescriptionView, CustomTextView inspectView, TextView repairCountView, TextView repairAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.line1 = line1;
    this.repairCountLabel = repairCountLabel;
    this.inspectCountLabel = inspectCountLabel;
    this.lastInspectTimeLabel = lastInspectTimeLabel;
    this.repairType = repairType;
    this.repairTime = repairTime;
    this.repairDescriptionView = repairDescriptionView;
    this.inspectView = inspectView;
    this.repairCountView = repairCountView;
    this.repairAddress = repairAddress;
  }

  /**
   * Nullable per its annotation, so the implementation must accept a missing item.
   */
  public abstract void setItem(@Nullable RoutineInspectionListBean.ListBean item);
}
