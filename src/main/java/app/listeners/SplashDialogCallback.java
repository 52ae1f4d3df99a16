/*
 * Wraps the splash activity so it can be given to the privacy dialog as its refuse listener. The
 * class declares only the stored activity reference.
 */
package app.listeners;

import app.dialog.PrivacyDialogFragment;

import com.jw.pollutionsupervision.activity.SplashActivity;

public class SplashDialogCallback implements PrivacyDialogFragment.RefuseListener {
    public final SplashActivity splashActivity;

    public SplashDialogCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
