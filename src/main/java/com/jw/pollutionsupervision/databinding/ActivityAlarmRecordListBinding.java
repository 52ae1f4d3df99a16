/*
 * Abstract data-binding base for the alarm record list screen. It keeps the record RecyclerView,
 * the SmartRefreshLayout, the title and count text views and a divider as final fields, plus a
 * bindable viewModel. The constructor passes the binding component, the root and the
 * observed-field count to ViewDataBinding before storing the views.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.alarm.AlarmRecordListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAlarmRecordListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @Bindable
  public AlarmRecordListViewModel viewModel;

  public ActivityAlarmRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordList, SmartRefreshLayout refreshLayout,
      TextView titleText, TextView countText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.dividerView = dividerView;
  }
}
