/*
 * Declares the view holder for the monitor list screen. It keeps final references to the search
 * box, list, refresh container and status text handed in by a subclass, and a bindable view model
 * that the subclass reads when pushing values into those views.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.monitor.MonitorListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMonitorListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Assigned through the subclass's setVariable, which also marks the bindings dirty.
   */
  @Bindable
  public MonitorListViewModel viewModel;

  public ActivityMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
  }
}
