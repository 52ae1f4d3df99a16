/*
 * Wraps the splash activity so it can be given to the privacy dialog as its close listener. The
 * class declares only the stored activity reference.
 */
package app.listeners;

import app.dialog.PrivacyDialogFragment;

import com.jw.pollutionsupervision.activity.SplashActivity;

public class SplashPermissionCallback implements PrivacyDialogFragment.CloseListener {
    public final SplashActivity splashActivity;

    public SplashPermissionCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
