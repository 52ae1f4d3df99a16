// Stands in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2, not served by any registry here).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Sends permission requests to the system and hands each answer to the subject of its request.
 */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<PublishSubject<Boolean>> subjects = new SparseArray<>();
    private int nextRequestCode = 42;

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        // Each request gets its own code, counting up from 42; the library uses 42 for every
        // request and keeps one subject per permission name.
        int requestCode = nextRequestCode++;
        subjects.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> subject = subjects.get(requestCode);
        if (subject == null) {
            return;
        }
        subjects.remove(requestCode);
        boolean granted = grantResults.length == permissions.length;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
