/*
 * Handles sign-in. login posts the bound username and password. saveLoginInfo stores the returned
 * user and token, then asks for the user's roles. handleAuthRoles either goes straight to the main
 * page or posts the roles through rolesEvent, so that a role can be picked and sent with
 * checkDefaultRole. checkDefaultRole and handleAuthRoles both reach the main page through
 * navigateToMain, which posts a refresh event, records that a default role is set, starts
 * MainActivity and fires finishEvent. The remaining commands open bundled HTML pages in
 * SchemeActivity or dismiss a dialog.
 */
package com.jw.pollutionsupervision.viewmodel.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.logging.util.Logger;
import app.event.EventHandler;
import app.model.LabelHolder;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import app.utils.SpUtils;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.MainActivity;
import com.jw.pollutionsupervision.activity.SchemeActivity;
import com.jw.pollutionsupervision.app.MyApp;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.AuthRolesBean;
import com.jw.pollutionsupervision.bean.LoginParamBean;
import com.jw.pollutionsupervision.bean.UserBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 登录的ViewModel
 */

public class LoginViewModel extends BaseViewModel {

    /**
     * 登录按钮被点击时的命令
     */
    public EventHandler loginCommand = new EventHandler<>(this::login);

    /**
     * 移除对话框的命令
     */
    public EventHandler dismissCommand = new EventHandler<>(this::dismissDialog);

    /**
     * 方案设置按钮被点击时的命令
     */
    public EventHandler schemeCommand = new EventHandler<>(this::openSchemePage);

    public EventHandler privacyCommand = new EventHandler<>(this::openPrivacyPage);

    /**
     * 用户名
     */
    public ObservableField<String> username = new ObservableField<>();

    /**
     * 密码
     */
    public ObservableField<String> password = new ObservableField<>();

    /**
     * 角色信息
     */
    public SingleLiveEvent<AuthRolesBean> rolesEvent = new SingleLiveEvent<>();

    /**
     * 移除对话框
     */
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();

    /**
     * 以所选角色请求接口，成功后跳转到主页面
     */
    public void checkDefaultRole(String role) {
        // This request skips ApiTransformer, so the raw response is checked here: success needs
        // both code 20000 and a true data flag, and any other response shows the server's message
        // as a toast.
        Disposable disposable = ApiClient.getService()
                .chooseRole("2", role)
                .compose(RxSchedulers::applySchedulers)
                .subscribe(

                        booleanBaseResponse -> {

                            if (booleanBaseResponse.getCode() == 20000
                                    && booleanBaseResponse.getData()){
                                navigateToMain();
                            } else {
                                ToastUtils.showToast(booleanBaseResponse.getMessage());
                            }
                        },
                        throwable -> {
                            Logger.error("throwable:" + throwable.getMessage());
                            ToastUtils.showToast(throwable.getMessage());
                        }
                );
        addDisposable(disposable);
    }

    public void showLoginProgress(Disposable disposable) throws Exception {
        // Used as the doOnSubscribe hook, so the progress text is posted through the base
        // toastEvent as soon as the request is subscribed; the null check covers an unset base
        // field.
        MutableLiveData toastEvent = this.toastEvent;
        if (toastEvent != null) {
            toastEvent.postValue("登录中");
        }
    }

    public final void login() {
        // Read at click time from the two-way bound fields; null or empty values are sent as they
        // are, with no local validation.
        String username = this.username.get();
        String password = this.password.get();

        LoginParamBean paramBean = new LoginParamBean(username, password);
        Disposable disposable = ApiClient.getService()
                .login(RxSchedulers.toRequestBody(paramBean))
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .doOnSubscribe(this::showLoginProgress)
                .doOnNext(userBean -> {
                    // showLoading is called on both the success and the error path, before the
                    // subscriber callbacks run.
                    showLoading();
                })
                .doOnError(throwable -> {
                    showLoading();
                })
                .subscribe(

                        userBean -> {
                                saveLoginInfo(userBean);
                        },
                        throwable -> {
                            Logger.error("throwable:" + throwable.getMessage());
                            // A failure whose message contains "用户不存在" shows the username error
                            // string resource; any other message, including null, is shown as it
                            // is.
                            if (throwable.getMessage() != null && throwable.getMessage().contains("用户不存在")) {
                                ToastUtils.showToast(R.string.string_error_username);
                            } else
                                ToastUtils.showToast(throwable.getMessage());
                        }
                );
        addDisposable(disposable);
    }

    /**
     * 打开隐私政策页面
     */
    public final void openPrivacyPage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "file:///android_asset/user_privacy.html");
        navigateTo(SchemeActivity.class, bundle);
    }

    /**
     * 保存用户信息，并查询该用户的角色
     *
     * @param userBean     用户信息对象
     */
    public final void saveLoginInfo(UserBean userBean) {

        // The token comes from the response, while the login name and password stored beside it
        // are taken from the bound fields; the three are kept in SpUtils under "token",
        // "loginName" and "password".
        String token = userBean.getToken();
        userBean.saveOrUpdate();
        SpUtils.put(MyApp.appContext, "token", token);
        SpUtils.put(MyApp.appContext, "loginName", username.get());
        SpUtils.put(MyApp.appContext, "password", password.get());

        // Runs only after the user and token are saved; if it fails, a toast is shown and no
        // navigation happens.
        Disposable disposable = ApiClient.getService()
                .getAuthRoles("2")
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        authRolesBean -> {

                            handleAuthRoles(authRolesBean);
                        },
                        throwable -> {
                            Logger.error("throwable:" + throwable.getMessage());
                            ToastUtils.showToast(throwable.getMessage());
                        }
                );
        addDisposable(disposable);
    }

    /**
     * 处理该用户的所有的角色集合
     *
     * @param authRolesBean 角色集合对象
     */
    public final void handleAuthRoles(AuthRolesBean authRolesBean) {
        // isOneRole or a list of at most one entry skips the choice; for example, two roles with
        // isOneRole false post rolesEvent instead.
        if (authRolesBean.isOneRole() || authRolesBean.getRoleBaseResList().size() <= 1) {
            navigateToMain();
        } else {
            rolesEvent.postValue(authRolesBean);
        }
    }

    /**
     * 移除对话框
     */
    public final void dismissDialog() {
        // setValue delivers synchronously and, per LiveData rules, must be called on the main
        // thread.
        dismissEvent.setValue(null);
    }

    /**
     * 打开方案设置页面
     */
    public final void openSchemePage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "file:///android_asset/scheme.html");
        navigateTo(SchemeActivity.class, bundle);
    }

    /**
     * 跳转到主页面
     */
    public final void navigateToMain() {
        // 刷新当前用户信息和所属角色
        EventBus.getDefault().post(new LabelHolder("refreshMyData"));

        // 记录已设置默认角色
        SharedPreferences pollutionSupervisionData = MyApp.appContext
                .getSharedPreferences("pollutionSupervisionData", Context.MODE_PRIVATE);
        // commit writes synchronously, so hasDefaultRole is stored before MainActivity is started.
        SharedPreferences.Editor edit = pollutionSupervisionData.edit();
        edit.putBoolean("hasDefaultRole", true);
        edit.commit();


        // A null bundle starts MainActivity without extras.
        navigateTo(MainActivity.class, null);

        SingleLiveEvent<Void> finishEvent = this.finishEvent;
        if (null != finishEvent) {
            // Fired after the navigation request; setValue must run on the main thread.
            finishEvent.setValue(null);
        }
    }
}
