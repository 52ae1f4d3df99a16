/*
 * Wires the settings screen's four text views to click commands from SettingViewModel:
 * logoutCommand goes on the custom title, and privacyCommand, permissionCommand and schemeCommand
 * on the first, second and third items. Setting the view model sets bit 0x1 and invalidateAll sets
 * 0x2. Either bit makes executeBindings reread and reattach all four commands. Nothing observable
 * is watched, so the handlers change only when the view model is replaced or everything is
 * invalidated.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.event.EventHandler;

import com.jw.pollutionsupervision.view.CustomTextView;
import com.jw.pollutionsupervision.viewmodel.SettingViewModel;

import core.ui.binding.view.ViewAdapter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map is passed, so all five views, root included, are found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 3 and 1 feed the first, second and third items in that order, and slot 4 feeds the
    // custom title.
    super(bindingComponent, root, 0, (CustomTextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.customTitleText.setTag(null);
    this.firstItemText.setTag(null);
    this.secondItemText.setTag(null);
    this.thirdItemText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only variable id 28 is accepted; any other id returns false without touching state.
    if (28 == variableId) {
      this.mViewModel = (SettingViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(28);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    SettingViewModel viewModel = mViewModel;

    EventHandler viewModelSchemeCommand = null;
    EventHandler viewModelPrivacyCommand = null;
    EventHandler viewModelLogoutCommand = null;
    EventHandler viewModelPermissionCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With no view model every command stays null, so each onClickCommand call receives null.
      if (viewModel != null) {
        // read viewModel.schemeCommand
        viewModelSchemeCommand = viewModel.schemeCommand;
        // read viewModel.privacyCommand
        viewModelPrivacyCommand = viewModel.privacyCommand;
        // read viewModel.logoutCommand
        viewModelLogoutCommand = viewModel.logoutCommand;
        // read viewModel.permissionCommand
        viewModelPermissionCommand = viewModel.permissionCommand;
      }
    }
    // 0x3 covers both bits, so a new view model and a full rebind take the same path. For example,
    // flags 0x1 give 0x1 & 0x3 = 0x1.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.customTitleText, viewModelLogoutCommand, false);
      ViewAdapter.onClickCommand(this.firstItemText, viewModelPrivacyCommand, false);
      ViewAdapter.onClickCommand(this.secondItemText, viewModelPermissionCommand, false);
      ViewAdapter.onClickCommand(this.thirdItemText, viewModelSchemeCommand, false);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
