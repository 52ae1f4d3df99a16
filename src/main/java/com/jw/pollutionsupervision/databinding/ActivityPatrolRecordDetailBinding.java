/*
 * Declares the typed view fields and view model slot of the patrol-record detail screen's binding,
 * for a concrete subclass to fill. The result section, the task text views and the photo and
 * pipeline lists come in through the constructor. The view model is set afterwards through the
 * viewModel field.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jw.pollutionsupervision.viewmodel.PatrolRecordDetailViewModel;

/**
 * Written in the shape of the data-binding compiler's output for layout activity_patrol_record_detail: the inspection result section (contentView) is hidden when there is no result.
 */
public abstract class ActivityPatrolRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  /**
   * This screen has two lists, photos and pipelines; each needs its own adapter.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RecyclerView pipelineRecyclerView;

  @NonNull
  public final TextView taskContentTextView;

  @NonNull
  public final TextView taskQualityTextView;

  @NonNull
  public final TextView taskTitleTextView;

  @NonNull
  public final TextView taskTypeTextView;

  @NonNull
  public final TextView taskUploadTextView;

  @NonNull
  public final TextView taskUserTextView;

  /**
   * Named viewModel, without the m prefix the login and water-supply bindings use.
   */
  @Bindable
  public PatrolRecordDetailViewModel viewModel;

  /**
   * The six TextViews come in a row; as they share a type, a swapped argument compiles but binds
   * the wrong text view.
   */
  public ActivityPatrolRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, RecyclerView photoRecyclerView, RecyclerView pipelineRecyclerView, TextView taskContentTextView, TextView taskQualityTextView, TextView taskTitleTextView, TextView taskTypeTextView, TextView taskUploadTextView, TextView taskUserTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.photoRecyclerView = photoRecyclerView;
    this.pipelineRecyclerView = pipelineRecyclerView;
    this.taskContentTextView = taskContentTextView;
    this.taskQualityTextView = taskQualityTextView;
    this.taskTitleTextView = taskTitleTextView;
    this.taskTypeTextView = taskTypeTextView;
    this.taskUploadTextView = taskUploadTextView;
    this.taskUserTextView = taskUserTextView;
  }
}
