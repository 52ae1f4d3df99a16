/*
 * Holds the water supply list screen's view model variable and its search field, list, refresh
 * layout and summary text, for a subclass that maps them from the layout and binds them.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWaterSupplyListBinding extends ViewDataBinding {
  @Bindable
  public WaterSupplyListViewModel mViewModel;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView summaryTextView;

  /**
   * Each view reference is final, so it is stored once here and never reassigned; _localFieldCount
   * goes straight to ViewDataBinding as the number of observable slots.
   */
  public ActivityWaterSupplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEditText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView summaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.summaryTextView = summaryTextView;
  }
}
