/*
 * Keeps the toolbar views in step with a BaseViewModel: its title field fills titleText, its
 * subtitle field fills actionText and its visibility field sets actionText's visibility. Setters
 * and field-change callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-registers the fields it reads and writes only the views
 * whose bits were set. The click listeners are attached on a full invalidation and route into
 * _internalCallbackOnClick, which reads the view model current at click time.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.app.binding.generated.callback.OnClickListener;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

/**
 * Binds a BaseViewModel to the toolbar layout. title goes to titleText, subtitle and visibility go
 * to actionText, and clicks on the icon and the action text call back into the view model.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding implements OnClickListener.Listener {

    /**
     * Dirty bits follow the flag mapping at the end of the class; every bit starts set, and the
     * constructor's invalidateAll narrows this to 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * Attached to actionText on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    /**
     * Attached to iconView on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback9;


    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into the array by their binding tags; there
        // are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching local ids 0 to 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, so they keep no leftover tag
        // value.
        this.toolbarLayout.setTag(null);
        this.iconView.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        // Source ids 1 and 2 must match the branches in _internalCallbackOnClick: 1 is the icon and 2 is
        // the action text.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x10.
                // For example, 0x10 & 0x1a is nonzero, so all three fields and both listeners are
                // refreshed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and any other id returns false. A value that is not a
        // BaseViewModel makes the cast throw ClassCastException.
        if (5 == variableId) {
            setBaseViewModel((com.jw.pollutionsupervision.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable BaseViewModel BaseViewModel) {
        // Written outside the lock; executeBindings copies it into a local once, so one pass sees
        // a single view model.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every field mask. A new view model therefore re-reads title, subtitle
            // and visibility, and the registrations move to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the title field, 1 the subtitle
        // field and 2 the visibility field. Returning true makes the library schedule a rebind,
        // and unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelName(fieldId);
            case 1 :
                return onChangeBaseViewModelTitle(fieldId);
            case 2 :
                return onChangeBaseViewModelVisibility(fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    public final boolean onChangeBaseViewModelName(int fieldId) {
        // Raises bit 0x1, so the next pass re-reads title and rewrites titleText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x2, so the next pass re-reads subtitle and rewrites actionText's text only.
     */
    public final boolean onChangeBaseViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBaseViewModelVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelName = null;
        com.jw.pollutionsupervision.base.BaseViewModel baseViewModel = mBaseViewModel;
        // 0 is View.VISIBLE. With no view model or no visibility field, actionText stays shown,
        // and both texts are set to null.
        int baseViewModelVisibility = 0;
        java.lang.String baseViewModelTitle = null;

        // 0x1f matches any of the five bits. Each inner mask is one field bit plus 0x8 and 0x10,
        // e.g. 0x19 = 0x10 | 0x8 | 0x1 for title.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> baseViewModelNameField = null;
                if (baseViewModel != null) {
                    // read baseViewModel.title
                    baseViewModelNameField = baseViewModel.title;
                }
                // Registering even a null field drops the listener on the previous view model's
                // title, so a replaced view model no longer marks this binding dirty.
                updateRegistration(0, baseViewModelNameField);
                if (baseViewModelNameField != null) {
                    // read baseViewModel.title.get()
                    baseViewModelName = baseViewModelNameField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> baseViewModelTitleField = null;
                if (baseViewModel != null) {
                    // read baseViewModel.subtitle
                    baseViewModelTitleField = baseViewModel.subtitle;
                }
                updateRegistration(1, baseViewModelTitleField);
                if (baseViewModelTitleField != null) {
                    // read baseViewModel.subtitle.get()
                    baseViewModelTitle = baseViewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt baseViewModelVisibilityField = null;
                if (baseViewModel != null) {
                    // read baseViewModel.visibility
                    baseViewModelVisibilityField = baseViewModel.visibility;
                }
                updateRegistration(2, baseViewModelVisibilityField);
                if (baseViewModelVisibilityField != null) {
                    // read baseViewModel.visibility.get()
                    baseViewModelVisibility = baseViewModelVisibilityField.get();
                }
            }
        }
        // Listeners are attached only on a full invalidation, not on a view model change. They
        // need no re-attach because they read mBaseViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(mCallback9);
            this.actionText.setOnClickListener(mCallback10);
        }
        // Each view write uses the same mask as its read above, so a view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, baseViewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.actionText.setVisibility(baseViewModelVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, baseViewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the icon: it sets finishEvent's value to null when the event exists.
        // Source id 2 is the action text: it calls clearData. Other ids and a null view model do
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                com.jw.pollutionsupervision.base.BaseViewModel baseViewModel = mBaseViewModel;
                if (baseViewModel != null) {
                    baseViewModel.clearData();
                }
            }
        } else {
            // localize variables for thread safety
            com.jw.pollutionsupervision.base.BaseViewModel baseViewModel = mBaseViewModel;
            if (baseViewModel != null) {
                SingleLiveEvent<Void> baseViewModelFinishEvent = baseViewModel.finishEvent;
                if (baseViewModelFinishEvent != null) {
                    baseViewModelFinishEvent.setValue(null);
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): baseViewModel.title
        flag 1 (0x2L): baseViewModel.subtitle
        flag 2 (0x4L): baseViewModel.visibility
        flag 3 (0x8L): baseViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
