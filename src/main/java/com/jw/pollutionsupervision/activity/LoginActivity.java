/*
 * Login screen that fills in saved credentials and enables the login button only while username,
 * password and the agreement checkbox are all set. It then lets the user pick a role.
 * LoginViewModel drives the flow: rolesEvent swaps the login panel for a role list, and
 * dismissEvent sends the selected role's id back through checkDefaultRole.
 * roleAdapter.selectedPosition is the shared selection state, set either by a default role or by a
 * tap. The screen also has a double-back exit and a loading popup created on first use.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.logging.util.Logger;
import com.pollution.app.util.ActivityStack;
import app.util.ActivityUtil;
import app.utils.SpUtils;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.SelectRoleAdapter;
import com.jw.pollutionsupervision.app.MyApp;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.AuthRolesBean;
import com.jw.pollutionsupervision.databinding.ActivityLoginBinding;
import com.jw.pollutionsupervision.viewmodel.login.LoginViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.Observable;

import rx.widget.CheckedChangeObservable;
import rx.widget.TextViewTextObservable;

import java.util.List;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    public BasePopupView loadingPopup;
    public SelectRoleAdapter roleAdapter;

    /**
     * Starting at zero means the first back press is always at least three seconds later, so it
     * only shows the exit hint.
     */
    public long lastBackPressTime = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this sets up the status bar and asks for dark status-bar
        // icons when a window insets controller is available.
        ActivityUtil.setupStatusBar(this);
        // 状态栏图标设置为深色
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(
                getWindow().getDecorView());
        if (controller != null)
            controller.setAppearanceLightStatusBars(true);
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //判断是否记录登陆信息
        String loginName = SpUtils.getString(MyApp.appContext, "loginName", "");
        if (!TextUtils.isEmpty(loginName)) {
            String savedPassword = SpUtils.getString(MyApp.appContext, "password", "");
            viewModel.username.set(loginName);
            viewModel.password.set(savedPassword);
        }

        EditText etUsername = binding.etUsername;
        RxSchedulers.checkNotNull(etUsername, "view == null");
        TextViewTextObservable usernameChanges = new TextViewTextObservable(etUsername);
        EditText etPassword = binding.etPassword;
        RxSchedulers.checkNotNull(etPassword, "view == null");
        TextViewTextObservable passwordChanges = new TextViewTextObservable(etPassword);
        CheckBox cbAgreement = binding.cbAgreement;
        RxSchedulers.checkNotNull(cbAgreement, "view == null");
        // combineLatest recomputes on any change of the three sources, so the button is enabled
        // only while both texts are non-empty and the agreement is checked. For example, clearing
        // the password disables it again. Errors are only logged.
        Observable.combineLatest(
                usernameChanges,// 用户名是否为空  0
                passwordChanges,   // 密码是否为空  1
                new CheckedChangeObservable(cbAgreement),// 用户协议是否被选中  2
                (username, password, isAgree) -> !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password) && isAgree)
                //登录按钮是否可用
                .subscribe(aBoolean -> binding.btnLogin.setEnabled(aBoolean),
                        throwable -> Logger.error("Throwable:" + throwable.getMessage()));

        roleAdapter = new SelectRoleAdapter();
        binding.rvRole.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRole.setAdapter(roleAdapter);
        roleAdapter.setOnItemClickListener(this::onRoleItemClick);
    }

    @Override
    public LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void initView() {
        // rolesEvent shows the role list; dismissEvent confirms the chosen role through
        // onLoginClick.
        viewModel.rolesEvent.observe(this, this::showRoles);
        viewModel.dismissEvent.observe(this, this::onLoginClick);
    }

    @Override
    public boolean isDataBindingEnabled() {
        return false;
    }

    /**
     * Hides the login panel and shows the role list. The first role with isDefault == 1 is
     * preselected and enables confirm. If there is none, selectedPosition and the button keep
     * their earlier state.
     */
    public final void showRoles(AuthRolesBean authRolesBean) {
        binding.llLogin.setVisibility(View.GONE);
        binding.llSelectRole.setVisibility(View.VISIBLE);
        List<AuthRolesBean.RoleBaseResListBean> roles = authRolesBean.getRoleBaseResList();
        // 默认选中默认角色
        for (int i = 0; i < roles.size(); i++)
            if (roles.get(i).getIsDefault() == 1) {
                roleAdapter.selectedPosition = i;
                binding.btnConfirm.setEnabled(true);
                break;
            }
        roleAdapter.setList(roles);
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Exit needs two presses less than three seconds apart. Presses at 10000 ms and 11500 ms
        // give a gap of 1500 < 3000, so the second press finishes every non-null activity in
        // ActivityStack and clears the list. A gap of 3000 or more just restarts the window and
        // shows the hint.
        if (currentTimeMillis - lastBackPressTime >= 3 * 1000L) {
            lastBackPressTime = currentTimeMillis;
            ToastUtils.showToast(R.string.exit_app_msg);
        } else {
            // 关闭所有的Activity事件
            if (ActivityStack.activities != null) {
                for (int i = 0, size = ActivityStack.activities.size(); i < size; i++)
                    if (null != ActivityStack.activities.get(i))
                        ActivityStack.activities.get(i).finish();
                ActivityStack.activities.clear();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁Loading动画
        if (null != loadingPopup && loadingPopup.isShow())
            loadingPopup.dismiss();
    }

    @Override
    public void onShowLoading() {
        // Dismisses the loading popup only if it exists and is currently showing.
        if (null != loadingPopup && loadingPopup.isShow())
            loadingPopup.smartDismiss();
    }

    @Override
    public void showToast(String msg) {
        // The popup is built once, with msg as its title. Later calls show the same popup again
        // without changing the title.
        if (loadingPopup == null) {
            PopupInfo popupInfo = new PopupInfo();
            LoadingPopupView loadingPopupView = new LoadingPopupView(this, 0);
            loadingPopupView.setTitle(msg);
            loadingPopupView.popupInfo = popupInfo;
            loadingPopupView.show();
            loadingPopup = loadingPopupView;
        } else
            loadingPopup.show();
    }

    /**
     * Any tap enables confirm. Tapping the row already selected does nothing more; otherwise the
     * old and new rows are redrawn, e.g. moving from 1 to 3 refreshes rows 1 and 3.
     */
    public void onRoleItemClick(BaseQuickAdapter adapter, View view, int position) {
        binding.btnConfirm.setEnabled(true);
        SelectRoleAdapter roleAdapter = this.roleAdapter;
        if (roleAdapter.selectedPosition == position)
            return;
        int lastSelectedPosition = roleAdapter.selectedPosition;
        roleAdapter.selectedPosition = position;
        roleAdapter.notifyItemChanged(lastSelectedPosition);
        this.roleAdapter.notifyItemChanged(position);
    }

    public void onLoginClick(Void v) {
        // Requires selectedPosition to be a valid index into the adapter's data. The role id at
        // that position is passed as a string to checkDefaultRole.
        int position = roleAdapter.selectedPosition;
        int currentChosenRoleId = roleAdapter.getData().get(position).getRoleId();
        viewModel.checkDefaultRole(String.valueOf(currentChosenRoleId));
    }
}
