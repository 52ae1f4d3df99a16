/*
 * Binds the equipment-selection list screen. It keeps the search EditText and the view model's
 * codeFilter in two-way sync, and it hands the refresh layout the view model's refresh and
 * load-more commands. Three dirty bits drive it: 0x1 for a codeFilter change, 0x2 for a new view
 * model and 0x4 for a full rebind. executeBindings consumes the bits in one locked step and
 * touches only the views they reach.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventHandler;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.SelectEquipmentListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import core.ui.binding.view.ViewAdapter;

public class ActivitySelectEquipmentListBindingImpl extends ActivitySelectEquipmentListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without binding expressions are looked up by id: search_bar goes into slot 3 and
    // recyclerView into slot 4.
    sViewsWithIds.put(R.id.search_bar, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivitySelectEquipmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivitySelectEquipmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is 0 root, 1 the EditText, 2 the refresh layout, 3 the search bar and 4 the
    // list. A local field count of 1 covers codeFilter at slot 0.
    super(bindingComponent, root, 1, (EditText) bindings[1], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[2], (View) bindings[3]);
    this.searchEdit.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Field initializers have already run, so this replaces the all-ones mDirtyFlags with 0x4
    // before the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 26 is the only one handled. A value of another class fails at the cast with
    // ClassCastException.
    if (26 == variableId) {
      this.mViewModel = (SelectEquipmentListViewModel) variable;
      synchronized(this) {
        // Bit 0x2 passes both the 0x6 and 0x7 tests, so a new view model rebinds the commands and
        // the search text.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(26);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0
                : {
        ObservableField<String> viewModelCodeFilter = (ObservableField<String>) object;
        return onChangeViewModelCodeFilter(fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeViewModelCodeFilter(int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
        // A codeFilter change sets only 0x1. That reaches the search text branches but not the
        // command adapters.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing share one synchronized block, so bits that another thread sets
      // mid-bind are kept for the next pass.
      mDirtyFlags = 0;
    }
    String viewModelCodeFilterGet = null;

    SelectEquipmentListViewModel viewModel = mViewModel;

    ObservableField<String> viewModelCodeFilter = null;
    EventHandler viewModelLoadMoreCommand = null;
    EventHandler viewModelRefreshCommand = null;

    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.loadMoreCommand
        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
        // read viewModel.refreshCommand
        viewModelRefreshCommand = viewModel.refreshCommand;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.codeFilter
        viewModelCodeFilter = viewModel.codeFilter;
      }
      // When no codeFilter is available, registering null removes the listener left on any earlier
      // field in slot 0.
      updateRegistration(0, viewModelCodeFilter);


      if (viewModelCodeFilter != null) {
        // read viewModel.codeFilter.get()
        viewModelCodeFilterGet = viewModelCodeFilter.get();
      }
    }
    // Example: with flags 0x1, 0x1 & 0x7 = 0x1, so the EditText text is rewritten, while 0x1 & 0x6
    // = 0 skips the commands.
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.searchEdit, viewModelCodeFilterGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Only a full rebind (0x4) attaches searchEditandroidTextAttrChanged, because that listener
      // object never changes.
      TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchEditandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
      ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
    }
  }

  // Listener Stub Implementations
  public InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.codeFilter.get()
      //         is viewModel.codeFilter.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
      // viewModel
      SelectEquipmentListViewModel viewModel = mViewModel;
      // viewModel.codeFilter != null
      boolean viewModelCodeFilterJavaLangObjectNull = false;
      // viewModel.codeFilter
      ObservableField<String> viewModelCodeFilter = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // Typed text is stored only when both the view model and its codeFilter exist; otherwise it
      // is discarded.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelCodeFilter = viewModel.codeFilter;

        viewModelCodeFilterJavaLangObjectNull = (viewModelCodeFilter) != (null);
        if (viewModelCodeFilterJavaLangObjectNull) {

          viewModelCodeFilter.set((java.lang.String) ((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
