// Stands in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry here).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Asks the system for permissions through a headless fragment and emits true when all of them are
 * granted, false otherwise.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final RxPermissionsFragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        fragment = getFragment(activity.getSupportFragmentManager());
    }

    private static RxPermissionsFragment getFragment(FragmentManager fragmentManager) {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Permissions already granted are not asked again; the rest are requested together when the
     * observable is subscribed.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return fragment.request(missing.toArray(new String[0]));
        });
    }
}
