/*
 * Launch screen. While the stored "privacyPolicy" flag is true, which is the default when it is
 * unset, it shows the privacy dialog; otherwise it calls checkToken. checkToken goes straight to
 * login when the token is empty or the "hasDefaultRole" flag is false. Otherwise it asks the
 * server whether the session is valid and posts a 3-second timeout message. Whichever comes first,
 * the answer or the timeout, navigates away. goLogin and goMain both remove the pending timeout
 * before finishing, so the slower path cannot open a second screen.
 */
package com.jw.pollutionsupervision.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.PrivacyDialogFragment;
import app.listeners.SplashDialogCallback;
import app.listeners.SplashPermissionCallback;
import com.jw.pollutionsupervision.network.ApiClient;
import app.utils.SpUtils;

import com.orhanobut.logger.Logger;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.app.MyApp;

import io.reactivex.disposables.Disposable;

import lib.common.util.rx.RxSchedulers;

public class SplashActivity extends AppCompatActivity {
    public Disposable disposable;
    /**
     * Runs only when message 1 fires, meaning the session check has not answered within 3 seconds.
     * It disposes the request so that a late answer cannot navigate a second time.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            //超时未获取结果,去登录
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            goLogin();
            return true;
        }
    });

    public final void goLogin() {
        // Clears any pending timeout so it cannot launch login after this navigation.
        handler.removeMessages(1);
        LoginActivity.start(this);
        finish();
    }

    public final void goMain() {
        handler.removeMessages(1);
        MainActivity.start(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences preferences = getSharedPreferences("pollutionSupervisionData", MODE_PRIVATE);
        // The default of true means the privacy dialog appears whenever the flag has never been
        // written.
        boolean privacyState = preferences.getBoolean("privacyPolicy", true);

        if (privacyState) {
            PrivacyDialogFragment dialogFragment = new PrivacyDialogFragment();
            dialogFragment.refuseListener = new SplashDialogCallback(this);
            dialogFragment.closeListener = new SplashPermissionCallback(this);
            dialogFragment.show(getFragmentManager(), "PrivacyPolicy");
        } else {
            checkToken();
        }

    }

    public final void checkToken() {
        //获取本地是否保存用户中心的信息
        SharedPreferences preferences = MyApp.appContext.getSharedPreferences("pollutionSupervisionData", MODE_PRIVATE);
        boolean hasDefaultRole = preferences.getBoolean("hasDefaultRole",false);

        String token = SpUtils.getString(MyApp.appContext, "token", "");
        // With no token or no default role flag, there is nothing to verify, so no request is
        // sent.
        if (TextUtils.isEmpty(token) || !hasDefaultRole) {
            this.goLogin();
            return;
        }
        //验证token是否有效
        handler.sendEmptyMessageDelayed(1, 3000);
        disposable = RxSchedulers.applySchedulers(ApiClient.getService().checkSession())
                .subscribe(res -> {
                    // The session counts as valid only when the code is 20000 and the data is
                    // true; any other reply goes to login.
                    if (res.getCode() == 20000 && (Boolean) res.getData()) {
                        goMain();
                    } else {
                        goLogin();
                    }
                }, throwable -> {
                    Logger.e("throwable:" + throwable.getMessage());
                    goLogin();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (handler != null) {
            // Clearing all messages stops a pending timeout from firing after the activity is
            // gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

}
