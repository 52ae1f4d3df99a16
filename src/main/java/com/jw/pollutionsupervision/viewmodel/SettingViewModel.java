/*
 * Backs the settings screen with four click commands, each bound to one of the methods below.
 * Three of them navigate: two open SchemeActivity on a bundled HTML asset passed under "url", and
 * one opens the system permission screen. Logout only posts a confirmation text on toastEvent.
 */
package com.jw.pollutionsupervision.viewmodel;

import android.os.Bundle;

import app.event.EventHandler;

import com.jw.pollutionsupervision.activity.SchemeActivity;
import com.jw.pollutionsupervision.activity.SetSystemPermissionActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;

public class SettingViewModel extends BaseViewModel {

    public EventHandler logoutCommand = new EventHandler(this::showLogoutConfirm);
    public EventHandler schemeCommand = new EventHandler(this::openScheme);
    public EventHandler privacyCommand = new EventHandler(this::openPrivacyPolicy);
    public EventHandler permissionCommand = new EventHandler(this::openSystemPermission);

    /**
     * SchemeActivity reads the page from the "url" extra, here an HTML file in the app's assets.
     */
    public final void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "file:///android_asset/user_privacy.html");
        navigateTo(SchemeActivity.class, bundle);
    }

    /**
     * Only posts the confirmation text, and only when toastEvent exists. Nothing is logged out
     * here.
     */
    public final void showLogoutConfirm() {
        if (toastEvent != null) {
            toastEvent.postValue("确定退出登录吗？");
        }
    }

    public final void openSystemPermission() {
        navigateTo(SetSystemPermissionActivity.class, null);
    }

    /**
     * Same screen as the privacy policy, pointed at a different bundled HTML page.
     */
    public final void openScheme() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "file:///android_asset/scheme.html");
        navigateTo(SchemeActivity.class, bundle);
    }
}
