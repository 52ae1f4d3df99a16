/*
 * Base binding for the operation personnel list screen. It keeps the search field, the image bound
 * to the clear command, the list, the pull-to-refresh layout and a placeholder view, and exposes
 * the OperationPersonnelListViewModel that the subclass reads in its rebind.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.inspect.OperationPersonnelListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOperationPersonnelListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View placeholderView;

  @Bindable
  public OperationPersonnelListViewModel viewModel;

  /**
   * Fields are assigned once here. _localFieldCount sizes ViewDataBinding's table of observed
   * fields; the subclass passes two.
   */
  public ActivityOperationPersonnelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, ImageView imageView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.placeholderView = placeholderView;
  }
}
