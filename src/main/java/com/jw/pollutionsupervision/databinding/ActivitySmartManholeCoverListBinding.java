/*
 * Holds the manhole cover list screen's view model variable and its search field, list, refresh
 * layout and summary text, for a subclass that fills them from the layout and binds them.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.cover.SmartManholeCoverListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySmartManholeCoverListBinding extends ViewDataBinding {
  /**
   * The shown subclass assigns this field in setVariable and then calls notifyPropertyChanged with
   * the same id, 35.
   */
  @Bindable
  public SmartManholeCoverListViewModel mViewModel;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView summaryTextView;

  public ActivitySmartManholeCoverListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEditText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView summaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.summaryTextView = summaryTextView;
  }
}
