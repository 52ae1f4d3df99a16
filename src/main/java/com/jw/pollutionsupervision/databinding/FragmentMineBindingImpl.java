/*
 * Binds the profile screen layout to a MineViewModel using the same dirty-bit scheme as the home
 * binding, with three observed string fields. setVariable, onFieldChange and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears the bits under the
 * lock, then loads the avatar image and sets the name and role texts. A single click callback on
 * settingImage asks the current view model to open SettingActivity.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.binding.generated.callback.OnClickListener;

import com.jw.pollutionsupervision.base.BaseViewModel;

import app.image.binding.adapter.ImageBindingAdapter;

/**
 *  个人信息界面
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    /**
     * Three view ids fill slots 5 to 7 of the eight-slot bindings array; each raw id must stay
     * unique.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131231433, 5);
        sViewsWithIds.put(2131231468, 6);
        sViewsWithIds.put(2131231208, 7);
    }
    /**
     * Bits 0 to 2 track avatarUrl, roleName and userName, bit 3 the view model and bit 4 a full
     * rebind. The field is accessed only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings fills an 8-slot array; slot 0 is the root ConstraintLayout, kept as mboundView0
     * by the private constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the three observables registered in executeBindings.
        // The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.settingImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of ORing it: every mask in executeBindings includes bit 4,
                // so a full rebind covers any other pending bits.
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
        // Only variable id 13 sets the view model. Bit 3 (0x8) is in every per-field mask, so the
        // next pass re-reads all three fields and moves their listeners to the new object. Other
        // ids return false.
        if (13 == variableId) {
            this.viewModel = (com.jw.pollutionsupervision.viewmodel.main.MineViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the updateRegistration ids in executeBindings; unknown ids return
        // false and request no rebind.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableField viewModelAvatarUrl = (androidx.databinding.ObservableField) object;
                return markBit0(fieldId);
            }
            case 1 : {
                androidx.databinding.ObservableField viewModelRoleName = (androidx.databinding.ObservableField) object;
                return markBit1(fieldId);
            }
            case 2 : {
                androidx.databinding.ObservableField viewModelUserName = (androidx.databinding.ObservableField) object;
                return markBit2(fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks the bit and asks for a rebind; other field ids
     * return false.
     */
    public final boolean markBit0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markBit2(int fieldId) {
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
        // Copying and resetting under the lock keeps changes that land during binding pending for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jw.pollutionsupervision.viewmodel.main.MineViewModel viewModel = this.viewModel;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelRoleNameGet = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoleName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Worked example: a new avatarUrl value sets 0x1, so 0x19 matches while 0x1a and
                // 0x1c do not, and only the avatar is reloaded.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.avatarUrl
                            viewModelAvatarUrl = viewModel.avatarUrl;
                        }
                        updateRegistration(0, viewModelAvatarUrl);

                        if (viewModelAvatarUrl != null) {
                            // read ViewModel.avatarUrl.get()
                            viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.roleName
                            viewModelRoleName = viewModel.roleName;
                        }
                        updateRegistration(1, viewModelRoleName);

                        if (viewModelRoleName != null) {
                            // read ViewModel.roleName.get()
                            viewModelRoleNameGet = viewModelRoleName.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        updateRegistration(2, viewModelUserName);

                        if (viewModelUserName != null) {
                            // read ViewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
        }
        // The listener is attached only on a full rebind; the handler reads this.viewModel at
        // click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.settingImage.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same drawable resource is fetched twice and passed as both drawable arguments,
            // with 0 as the last argument. With no view model, a null URL is passed.
            ImageBindingAdapter.loadImage(this.avatarImage, viewModelAvatarUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), 2131165331), androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), 2131165331), 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelRoleNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        BaseViewModel viewModel = this.viewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // ViewModel.navigateTo(com.jw.pollutionsupervision.activity.SettingActivity.class, null)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing. The view model was copied to a local, so
        // the check and the call see the same object.
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateTo(com.jw.pollutionsupervision.activity.SettingActivity.class, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.avatarUrl
        flag 1 (0x2L): ViewModel.roleName
        flag 2 (0x4L): ViewModel.userName
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
