/*
 * Tells the user that a system permission is required and sends them to this app's details page in
 * the system settings. The action text, the title and the subtitle each open that same page when
 * tapped. Each tap stream is throttled to one event per two seconds, so a burst of taps opens the
 * settings screen only once.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.databinding.ActivitySetSystemPermissionBinding;
import com.jw.pollutionsupervision.viewmodel.SetSystemPermissionViewModel;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SetSystemPermissionActivity extends BaseActivity {
    @Override
    public void initObservers() {
        ((SetSystemPermissionViewModel) viewModel).title.set("系统权限");

        // throttleFirst passes the first click and then drops further clicks from this view for
        // two seconds.
        RxSchedulers.clicks(((ActivitySetSystemPermissionBinding) binding).actionText).throttleFirst(2, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(obj -> openAppSettings());
        RxSchedulers.clicks(((ActivitySetSystemPermissionBinding) binding).titleText).throttleFirst(2, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(obj -> openAppSettings());
        RxSchedulers.clicks(((ActivitySetSystemPermissionBinding) binding).subtitleText).throttleFirst(2, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(obj -> openAppSettings());


    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(SetSystemPermissionViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_system_permission;
    }

    @Override
    public int getVariableId() {
        return 27;
    }

    public final void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI built from this app's package name tells
        // ACTION_APPLICATION_DETAILS_SETTINGS which app's details page to open.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
