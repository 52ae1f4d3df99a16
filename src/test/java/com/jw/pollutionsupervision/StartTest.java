/*
 * Covers app start from SplashActivity: the privacy dialog on first launch, what agreeing or
 * refusing does, the saved-session check, and the two bundled HTML pages. The privacy choice is
 * stored in the pollutionSupervisionData shared preferences under privacyPolicy, where false means
 * already agreed. agreedBefore writes that flag so a test can skip the dialog. Each splash is
 * built with buildActivity(...).setup(), which runs the lifecycle up to resume, so the dialog or
 * the redirect happens during setup. Routes are read from the Intent each splash starts, through
 * next or shadowOf(...).getNextStartedActivity.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import app.dialog.PrivacyDialogFragment;
import app.utils.SpUtils;

import com.jw.pollutionsupervision.activity.LoginActivity;
import com.jw.pollutionsupervision.activity.MainActivity;
import com.jw.pollutionsupervision.activity.SchemeActivity;
import com.jw.pollutionsupervision.activity.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

/** First launch with the privacy dialog, the session check, the bundled pages. */
public class StartTest extends AppTestCase {

    /**
     * Looks the dialog up by the tag it is shown under in the framework fragment manager; returns
     * null when the splash did not show it.
     */
    private static PrivacyDialogFragment privacyDialog(Activity splash) {
        return (PrivacyDialogFragment) splash.getFragmentManager().findFragmentByTag("PrivacyPolicy");
    }

    /**
     * commit writes synchronously, so the next splash built in the same test already reads the
     * flag.
     */
    private static void agreedBefore() {
        context().getSharedPreferences("pollutionSupervisionData", Context.MODE_PRIVATE).edit()
                .putBoolean("privacyPolicy", false).commit();
    }

    @Test
    public void firstLaunchShowsPrivacyLinksAndAgreeGoesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyDialogFragment dialog = privacyDialog(splash);
        // With no stored flag the dialog is showing as soon as setup returns.
        assertTrue(dialog.getDialog().isShowing());
        TextView text = dialog.privacyText;
        assertEquals(splash.getString(R.string.agree_description), text.getText().toString());

        // The agreement text carries exactly two clickable spans: the first opens the privacy page
        // and the second the other bundled page.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // A span is clicked by calling its onClick with the TextView, as a tap on that part of the
        // text would.
        links[0].onClick(text);
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(SchemeActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/user_privacy.html", privacy.getStringExtra("url"));
        links[1].onClick(text);
        assertEquals("file:///android_asset/scheme.html", shadowOf(splash).getNextStartedActivity().getStringExtra("url"));

        // Agreeing stores false under privacyPolicy, and the default of true in the read below
        // proves the value was written. The splash then moves on to login, since no session exists
        // yet.
        dialog.confirmButton.performClick();
        assertFalse(context().getSharedPreferences("pollutionSupervisionData", Context.MODE_PRIVATE)
                .getBoolean("privacyPolicy", true));
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());

        // the next launch goes straight on
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A second splash sees the stored flag, shows no dialog and goes straight to login.
        assertNull(privacyDialog(again));
        assertEquals(LoginActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing finishes the splash.
        privacyDialog(splash).refuseButton.performClick();
        assertTrue(splash.isFinishing());

        SplashActivity byBack = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment dialog = privacyDialog(byBack);
        // Back pressed while the dialog shows also counts as refusing: the splash finishes and
        // starts nothing.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(byBack.isFinishing());
        assertNull(shadowOf(byBack).getNextStartedActivity());
    }

    @Test
    public void acceptedSessionOpensMainElseLogin() {
        // With the flag already set, the splash skips the dialog and only checks the session.
        agreedBefore();
        // logIn stores a valid token, so this splash opens Main.
        logIn("zhangsan", "123456");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());

        // A token that fails the check sends the user to login instead.
        SpUtils.put(context(), "token", "not-a-token");
        SplashActivity rejected = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(rejected).getComponent().getClassName());

        // An empty token also leads to login.
        SpUtils.put(context(), "token", "");
        SplashActivity none = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bundledPagesLoad() throws IOException {
        for (String asset : new String[] {"user_privacy.html", "scheme.html"}) {
            // First checks that each asset file is packaged and contains a closing html tag, so a
            // missing or truncated file fails here.
            try (InputStream in = context().getAssets().open(asset)) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("</html>"));
            }
        }
        // Then each URL is given to SchemeActivity as its url extra, and the WebView shadow
        // confirms that exactly that URL was loaded.
        for (String page : new String[] {"file:///android_asset/user_privacy.html", "file:///android_asset/scheme.html"}) {
            Intent intent = new Intent(context(), SchemeActivity.class).putExtra("url", page);
            SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, intent).setup().get();
            WebView web = scheme.findViewById(R.id.wv_scheme);
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
        }
    }
}
