/*
 * Binds the login screen to a LoginViewModel in both directions. The username and password
 * observable fields fill the two edit texts, and inverse listeners write typed text back into
 * those fields. Four buttons take click commands from the view model. Field changes and
 * setVariable set bits in dirtyFlags and request a rebind, and executeBindings consumes the bits.
 * Bit 0x8, set by invalidateAll, also attaches the text watchers that drive the inverse listeners.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.jw.pollutionsupervision.viewmodel.login.LoginViewModel;

import app.event.EventHandler;

import core.ui.binding.view.ViewAdapter;

import com.jw.pollutionsupervision.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {
    
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    
    /**
     * Bits follow the flag mapping at the end of the class. The starting value of -1 is replaced
     * by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    
    static {
        viewIndexMap = new android.util.SparseIntArray();
        // Indices 7 to 13 are views without expressions, found by id. Indices 1 to 6 and the root
        // at 0 are found by layout tag.
        viewIndexMap.put( com.jw.pollutionsupervision.R.id.background, 7 );
        // The unqualified R here is the app's R, the same one the other ids name in full.
        viewIndexMap.put( R.id.checkbox, 8 );
        viewIndexMap.put( com.jw.pollutionsupervision.R.id.info, 9 );
        viewIndexMap.put( com.jw.pollutionsupervision.R.id.constraintLayout2, 10 );
        viewIndexMap.put( com.jw.pollutionsupervision.R.id.copyrightText, 11 );
        viewIndexMap.put( com.jw.pollutionsupervision.R.id.departmentText, 12 );
        viewIndexMap.put( com.jw.pollutionsupervision.R.id.drawerView, 13 );
    }

    
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at 0, six tagged views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }
    
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: password in slot 0 and username in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnLogin.setTag(null);
        this.schemeButton.setTag(null);
        this.privacyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, including the one that attaches the
                // text watchers.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only id taken. Any other id returns false.
        if (10 == variableId) {
            this.mViewModel = (LoginViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is password and slot 1 is username. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword(fieldId);
            case 1 :
                return onChangeViewModelUsername(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(int fieldId) {
        // ObservableField changes arrive as BR._all. Returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUsername(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so input written back during this pass
        // sets new bits for a later one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        EventHandler viewModelPrivacy = null;
        java.lang.String viewModelUsernameGet = null;
        EventHandler viewModelScheme = null;
        EventHandler viewModelCancelCommand = null;
        LoginViewModel viewModel = mViewModel;
        EventHandler viewModelLoginCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is password's bit 0x1 plus the view-model and full-refresh bits. Typing in
                // the username box sets only 0x2, which skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        // Slot 0 follows the current password field, so edits made elsewhere to
                        // that field reach etPassword.
                        updateRegistration(0, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                // The four commands change only with the view model, so they are read under 0xc
                // and not on text changes.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.privacy
                            viewModelPrivacy = viewModel.privacyCommand;
                            // read viewModel.cancelCommand
                            viewModelCancelCommand = viewModel.dismissCommand;
                            // read viewModel.loginCommand
                            viewModelLoginCommand = viewModel.loginCommand;
                            // read viewModel.scheme
                            viewModelScheme = viewModel.schemeCommand;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.username;
                        }
                        // Slot 1 is tied to username, matching case 1 in onFieldChange.
                        updateRegistration(1, viewModelUsername);

                        if (viewModelUsername != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsername.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // The watchers never change, so they are attached only on a full refresh, which the
        // constructor runs once. Typing in a box then calls its AttrChanged listener.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each button takes one command. With a null view model, every handler is null.
            ViewAdapter.onClickCommand(this.btnConfirm, viewModelCancelCommand, false);
            ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.schemeButton, viewModelScheme, false);
            ViewAdapter.onClickCommand(this.privacyButton, viewModelPrivacy, false);
        }
    }
    // writes the password input back to viewModel.password
    public androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads what is now in etPassword. If there is no view model or no password field, the
            // typed text is not stored anywhere.
            String passwordInputAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);

            LoginViewModel viewModelObj = mViewModel;

            boolean viewModelObjJavaLangObjectNull = false;
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelObjJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelObjJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = (viewModelObj.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    // set() notifies the binding, which marks 0x1 and rebinds etPassword. The
                    // text is equal, so the view is left unchanged.
                    viewModelObj.password.set(((java.lang.String) (passwordInputAndroidTextAttrChanged)));
                }
            }
        }
    };
    // writes the username input back to viewModel.username
    public androidx.databinding.InverseBindingListener usernameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of etUsername. A null view model or username field drops the
            // input.
            String usernameInputAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);

            LoginViewModel viewModelObj = mViewModel;

            boolean viewModelObjJavaLangObjectNull = false;
            boolean viewModelUsernameJavaLangObjectNull = false;

            viewModelObjJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelObjJavaLangObjectNull) {


                viewModelUsernameJavaLangObjectNull = (viewModelObj.username) != (null);
                if (viewModelUsernameJavaLangObjectNull) {


                    // set() marks 0x2 and triggers a rebind that finds the same text and leaves
                    // etUsername as it is.
                    viewModelObj.username.set(((java.lang.String) (usernameInputAndroidTextAttrChanged)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
