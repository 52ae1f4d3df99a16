/*
 * Abstract data-binding base for the alarm detail screen: it holds the layout's views that have
 * IDs as final fields, plus a bindable viewModel. The constructor passes the binding component,
 * the root and the observed-field count to ViewDataBinding. It then stores the views, which the
 * implementation pulls out of its mapped bindings array.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.view.CustomTextView;
import com.jw.pollutionsupervision.viewmodel.alarm.AlarmDetailViewModel;

public abstract class ActivityAlarmDetailBinding extends ViewDataBinding {

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final CustomTextView remarkCountText;

  /**
   * Assigned through setVariable in the implementation, which also marks the bindings dirty;
   * assigning the field directly schedules no rebind.
   */
  @Bindable
  public AlarmDetailViewModel viewModel;

  public ActivityAlarmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarkEdit, LinearLayoutCompat headerLayout, LinearLayoutCompat contentLayout,
      LinearLayoutCompat footerLayout, RecyclerView recordList, CustomTextView remarkCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEdit = remarkEdit;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.recordList = recordList;
    this.remarkCountText = remarkCountText;
  }
}
