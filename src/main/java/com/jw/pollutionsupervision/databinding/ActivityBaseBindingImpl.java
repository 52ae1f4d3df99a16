/*
 * Binds the base activity layout, which includes a toolbar layout whose binding is held as
 * layoutToolbar. The only input is a BaseViewModel. Setting it marks bit 0x1, and executeBindings
 * passes it to the toolbar binding and then runs the toolbar's own pass. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the included binding, so parent and child
 * stay in step.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseViewModel;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;

    public long dirtyFlags = -1;

    static {
        // The root at index 0 includes one layout, layout_toolbar, whose binding mapBindings
        // stores at index 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // No views are found by id alone, so there is no index map.
        viewIndexMap = null;
    }

    @Nullable
    public final LayoutToolbarBinding layoutToolbar;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }

    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        this.toolbarContainer.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child, so it follows this binding's rebinds.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and 0x1 is the view-model bit; executeBindings tests
            // both with 0x3.
            dirtyFlags = 0x2L;
        }
        // Without this, the toolbar would keep stale values after a full invalidation of the
        // parent.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still owed in the included toolbar counts as pending for the parent too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers share this screen's
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the only id taken. Any other id returns false.
        if (5 == variableId) {
            this.mViewModel = (BaseViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The view model is passed down before the child pass below, so that pass sees the new
            // value.
            layoutToolbar.setBaseViewModel(viewModel);
        }
        // Runs the toolbar's pass on every call, even when this binding had no flags of its own.
        executeBindingsOn(layoutToolbar);
    }
}
