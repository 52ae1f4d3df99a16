/*
 * Binds the system-permission screen's layout without any data. It finds the root LinearLayout and
 * three id-mapped views and hands them to the base class, and its bind pass only clears the dirty
 * flags. The view model variable is accepted but never stored, so no expression updates these
 * views.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.SetSystemPermissionViewModel;

public class ActivitySetSystemPermissionBindingImpl extends ActivitySetSystemPermissionBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are filled by id and slot 0 is the root, which makes four slots in all.
    sViewsWithIds.put(R.id.logo_img, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivitySetSystemPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivitySetSystemPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero local fields nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit. executeBindings ignores the value, so the bit only marks the
      // bindings as pending.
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
    if (27 == variableId) {
      // the layout binds nothing from the view model; only its type is checked
      SetSystemPermissionViewModel viewModel = (SetSystemPermissionViewModel) variable;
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
    synchronized(this) {
      // A bind only clears the flags, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
