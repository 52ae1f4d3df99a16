/*
 * Base binding for the patrol record list screen. It holds the search field, the record list, its
 * pull-to-refresh container and a TextView, plus the PatrolRecordListViewModel that the subclass
 * binds from.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.PatrolRecordListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPatrolRecordListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyTextView;

  @Bindable
  public PatrolRecordListViewModel viewModel;

  /**
   * Each view is stored once and kept final. The subclass passes them from its mapped slots and
   * sets _localFieldCount to one, for the observed codeFilter.
   */
  public ActivityPatrolRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyTextView = emptyTextView;
  }
}
