/*
 * Settings screen that overrides the base class's showToast to show a confirmation dialog instead.
 * Confirming the dialog logs the user out: it deletes stored UserBean rows, removes the saved
 * token and opens the login screen. popupView holds the single dialog, which is built on first use
 * and re-shown after that. onShowLoading and onDestroy close the dialog if it is showing.
 */
package com.jw.pollutionsupervision.activity;

import androidx.lifecycle.ViewModelProvider;

import app.utils.SpUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.UserBean;
import com.jw.pollutionsupervision.viewmodel.SettingViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.litepal.crud.DataSupport;

public class SettingActivity extends BaseActivity {

    public BasePopupView popupView;

    @Override
    public void onShowLoading() {
        // When loading starts, an open dialog is closed rather than anything new being shown.
        if (popupView != null && popupView.isShow()) {
            popupView.smartDismiss();
        }
    }

    @Override
    public void initObservers() {
        ((SettingViewModel) viewModel).title.set(((SettingViewModel) viewModel).getAppResources().getString(R.string.title_setting));
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 28;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        // The dialog is built only once. Later calls just re-show it, so it keeps the message from
        // the first call.
        if (popupView == null) {
            PopupInfo popupInfo = new PopupInfo();
            String title = getString(R.string.title_dialog_hint);
            String confirmText = getString(R.string.btn_confirm);
            // Confirming runs logout; no cancel action is registered.
            OnConfirmListener listener = this::logout;
            ConfirmPopupView confirmPopupView = new ConfirmPopupView(this, 0);
            confirmPopupView.setTitleContent(title, message, null);
            confirmPopupView.setCancelText(null);
            confirmPopupView.setConfirmText(confirmText);
            confirmPopupView.setListener(listener, null);
            confirmPopupView.isHideCancel = false;
            confirmPopupView.popupInfo = popupInfo;
            confirmPopupView.show();
            popupView = confirmPopupView;
        } else {
            popupView.show();
        }
    }

    public final void logout() {
        // Clearing the stored user and the token means SplashActivity's empty-token check sends
        // the next launch straight to login.
        DataSupport.deleteAll(UserBean.class);
        SpUtils.remove(this, "token");
        LoginActivity.start(this);
        // Finishing removes the settings screen so that back navigation from login cannot return
        // to it.
        finish();
    }
}
