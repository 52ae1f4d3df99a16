/*
 * Exposes the views of one sewerage-user row, together with the user bean they display. The row
 * has a house image, a progress bar for the balance, and text views for the drainer name, water,
 * second water, sewage and rain counts, the balance and a unit. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view in a final
 * field. setBean, implemented by a concrete subclass, is the declared way to pass in the bean.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean;

/**
 * Written in the shape of the data-binding compiler's output for layout recycler_item_monitor_station_sewerage_user_list.
 */
public abstract class RecyclerItemMonitorStationSewerageUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView waterCountLabel;

  /**
   * A ProgressBar, so the platform clamps any value written to it into its min..max range.
   */
  @NonNull
  public final ProgressBar balanceProgress;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView sewageCountLabel;

  @NonNull
  public final TextView drainersNameView;

  @NonNull
  public final TextView waterCountView;

  @NonNull
  public final TextView secondWaterCountView;

  @NonNull
  public final TextView sewageCountView;

  @NonNull
  public final TextView rainCountView;

  @NonNull
  public final TextView balanceStrView;

  @NonNull
  public final TextView rainCountLabel;

  @NonNull
  public final TextView unitLabel;

  @Bindable
  public MonitorStationSewerageUserListBean mBean;

  public RecyclerItemMonitorStationSewerageUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView houseImage, ConstraintLayout contentLayout, TextView waterCountLabel, ProgressBar balanceProgress, TextView balanceLabel, TextView sewageCountLabel, TextView drainersNameView, TextView waterCountView, TextView secondWaterCountView, TextView sewageCountView, TextView rainCountView, TextView balanceStrView, TextView rainCountLabel, TextView unitLabel) {
    // ViewDataBinding is initialised before the view fields, as Java requires the super call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.houseImage = houseImage;
    this.contentLayout = contentLayout;
    this.waterCountLabel = waterCountLabel;
    this.balanceProgress = balanceProgress;
    this.balanceLabel = balanceLabel;
    this.sewageCountLabel = sewageCountLabel;
    this.drainersNameView = drainersNameView;
    this.waterCountView = waterCountView;
    this.secondWaterCountView = secondWaterCountView;
    this.sewageCountView = sewageCountView;
    this.rainCountView = rainCountView;
    this.balanceStrView = balanceStrView;
    this.rainCountLabel = rainCountLabel;
    this.unitLabel = unitLabel;
  }

  public abstract void setBean(@Nullable MonitorStationSewerageUserListBean bean);
}
