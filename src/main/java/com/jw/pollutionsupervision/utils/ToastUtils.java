package com.jw.pollutionsupervision.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.jw.pollutionsupervision.app.MyApp;

/**
 * Short toasts on the application context, so they outlive the screen that shows them.
 */
public class ToastUtils {

    public static void showToast(CharSequence message) {
        Toast.makeText(MyApp.appContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(@StringRes int resId) {
        Toast.makeText(MyApp.appContext, resId, Toast.LENGTH_SHORT).show();
    }
}
