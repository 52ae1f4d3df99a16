/*
 * Shared view model state and plumbing. It holds observable title, subtitle and visibility fields
 * for layouts, and event channels that BaseActivity and BaseFragment observe to show toasts,
 * switch loading states, close, go back, navigate and show or dismiss dialogs. Rx subscriptions go
 * into a CompositeDisposable that is released in onCleared. handleError turns server error text
 * into a toast and, for login-related messages, clears the saved session and opens LoginActivity.
 */
package com.jw.pollutionsupervision.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.utils.SpUtils;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.LoginActivity;
import com.jw.pollutionsupervision.app.MyApp;
import com.jw.pollutionsupervision.bean.UserBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * Starts INVISIBLE, so bound views stay hidden until a subclass changes it.
     */
    public ObservableInt visibility = new ObservableInt(View.INVISIBLE);
    /**
     * 页面在ViewModel中的事件通信
     */
    //展示Toast
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<String>();
    //切换界面显示状态
    public SingleLiveEvent<Void> showLoadingEvent = new SingleLiveEvent<Void>();
    //页面关闭
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    //页面返回
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<Void>();
    //页面跳转
    public SingleLiveEvent<Map<String, Object>> navigationEvent = new SingleLiveEvent<Map<String, Object>>();
    //显示加载弹窗（值为提示文字）、关闭加载弹窗
    public SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<Void>();

    //订阅管理，onCleared 时统一释放
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 相当于Activity的onDestroy()
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (disposables != null) {
            // clear disposes every subscription but, unlike dispose, leaves the container usable.
            disposables.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void clearData() {
    }

    //=====================================生命周期=======================================//
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    /**
     * Like the other lifecycle callbacks here, it is empty and runs when the activity or fragment
     * that registered this view model reaches that state.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }

    public void showLoading() {
        // BaseActivity maps this event to onShowLoading and BaseFragment to onRefresh.
        if (showLoadingEvent != null) {
            showLoadingEvent.setValue(null);
        }
    }

    /**
     * 关闭加载弹窗
     */
    public void dismissDialog() {
        dismissDialogEvent.postValue(null);
    }

    public Resources resources;

    /**
     * 获取应用的 Resources
     */
    public Resources getAppResources() {
        if (resources == null) {
            // Cached on first use from MyApp.appContext, which is set in MyApp.onCreate.
            resources = MyApp.appContext.getResources();
        }
        return resources;
    }

    public void handleError(String throwable) {
        Logger.e("throwable:" + throwable);
        if (!TextUtils.isEmpty(throwable)) {
            try {
                // The text is URL-decoded first: Server%20busy becomes "Server busy". Text with a
                // broken escape such as "50%" throws IllegalArgumentException and is then shown
                // raw.
                String message = URLDecoder.decode(throwable, "utf-8");
                //数据异常，遇到这个字符串直接不提示用户
                if ("The item is null".equals(message)) {
                    return;
                }
                // The toast comes before the session check, so a login-expiry message is still
                // shown.
                ToastUtils.showToast(message);
                //Token失效相关处理
                if (message.contains("重新登录")
                        || message.contains("请先登录")
                        || message.contains("用户身份验证失败")) {
                    // Any of the three login phrases ends the session: the stored token and
                    // hasDefaultRole values are removed, every UserBean row is deleted and
                    // LoginActivity is opened through navigationEvent.
                    SpUtils.remove(MyApp.appContext, "token");
                    SpUtils.remove(MyApp.appContext, "hasDefaultRole");
                    //删除用户信息
                    DataSupport.deleteAll(UserBean.class);//删除所有的用户信息
                    navigateTo(LoginActivity.class, null);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                ToastUtils.showToast(throwable);
            }
        } else {
            // Empty or null text gets the generic unknown-error message.
            ToastUtils.showToast(R.string.unknown_error);
        }
    }

    /**
     * 页面跳转
     *
     * @param clz
     * @param bundle
     */
    public void navigateTo(Class<?> clz, Bundle bundle) {
        if (navigationEvent != null) {
            // The base activity and fragment read the keys CLASS and BUNDLE; BUNDLE is left out
            // when null.
            Map<String, Object> params = new HashMap<>();
            params.put("CLASS", clz);
            if (bundle != null) {
                params.put("BUNDLE", bundle);
            }
            navigationEvent.postValue(params);
        }
    }
}
