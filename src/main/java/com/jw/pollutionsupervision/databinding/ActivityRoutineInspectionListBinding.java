/*
 * Base binding for the routine inspection list screen. It stores the search field, the list, the
 * pull-to-refresh layout and a TextView, and exposes the RoutineInspectionListViewModel for a
 * subclass to read when it rebinds.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.RoutineInspectionListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRoutineInspectionListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyTextView;

  @Bindable
  public RoutineInspectionListViewModel viewModel;

  /**
   * Views are assigned once and kept final. _localFieldCount goes to ViewDataBinding, which sizes
   * its table of observed fields from it.
   */
  public ActivityRoutineInspectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyTextView = emptyTextView;
  }
}
