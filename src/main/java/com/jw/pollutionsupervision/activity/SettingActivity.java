package com.jw.pollutionsupervision.activity;

import androidx.lifecycle.ViewModelProvider;

import app.utils.SpUtils;

import c.i.b.c.e_2;
import c.i.b.f.c_2;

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
        // Only an existing popup is acted on; nothing is created here.
        if (popupView != null && popupView.l()) {
            popupView.t();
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
        // popupView exists only after showToast has run, so it may still be null here.
        if (popupView != null && popupView.l()) {
            popupView.d();
        }
    }

    /**
     * This shows a confirm dialog, not a toast, and its confirm action logs out. The popup is
     * built once and then only shown again, so later calls keep the first message.
     */
    @Override
    public void showToast(String message) {
        if (popupView == null) {
            e_2 popupInfo = new e_2();
            String title = getString(R.string.title_dialog_hint);
            String confirmText = getString(R.string.btn_confirm);
            c_2 listener = this::logout;
            ConfirmPopupView confirmPopupView = new ConfirmPopupView(this, 0);
            confirmPopupView.I = null;
            confirmPopupView.J = message;
            confirmPopupView.K = null;
            confirmPopupView.L = title;
            confirmPopupView.M = confirmText;
            confirmPopupView.C = null;
            confirmPopupView.D = listener;
            confirmPopupView.Q = false;
            confirmPopupView.d = popupInfo;
            confirmPopupView.r();
            popupView = confirmPopupView;
        } else {
            popupView.r();
        }
    }

    /**
     * The stored user rows and the token are cleared before the login screen starts. finish()
     * takes this screen off the back stack.
     */
    public final void logout() {
        DataSupport.deleteAll(UserBean.class);
        SpUtils.remove(this, "token");
        LoginActivity.start(this);
        finish();
    }
}
