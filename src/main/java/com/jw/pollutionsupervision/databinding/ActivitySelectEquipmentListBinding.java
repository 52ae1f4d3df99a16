/*
 * Declares the views that the equipment-selection list binding needs: the search EditText, the
 * list, the refresh layout and a search bar kept as a plain View, plus a bindable
 * SelectEquipmentListViewModel.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.SelectEquipmentListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectEquipmentListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View searchBar;

  /**
   * Has no initializer, so it is null until a view model is assigned through the binding.
   */
  @Bindable
  public SelectEquipmentListViewModel mViewModel;

  public ActivitySelectEquipmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
  }
}
