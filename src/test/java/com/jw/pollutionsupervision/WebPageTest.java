/*
 * Launches the web-page activity with a page address and a title in its intent, then checks that
 * the title view shows the title and the web view loaded that address. It then checks that Back
 * first steps back through the web view's history, and that a second Back closes the activity.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jw.pollutionsupervision.activity.WebViewActivity;

import org.junit.Test;

/** A web page with its title; Back walks back through the pages before closing. */
public class WebPageTest extends AppTestCase {

    @Test
    public void loadsWithTitleAndBackGoesBackThroughPagesFirst() {
        Intent intent = new Intent(context(), WebViewActivity.class)
                .putExtra("url", "file:///android_asset/scheme.html").putExtra("title", "用户协议");
        WebViewActivity web = launch(WebViewActivity.class, intent);
        assertEquals("用户协议", web.titleView.getText().toString());
        assertEquals("file:///android_asset/scheme.html", shadowOf(web.webView).getLastLoadedUrl());

        // the page was shown, then a link in it followed
        shadowOf(web.webView).pushEntryToHistory("file:///android_asset/scheme.html");
        shadowOf(web.webView).pushEntryToHistory("file:///android_asset/user_privacy.html");
        web.onBackPressed();
        assertFalse(web.isFinishing());
        // Exactly one goBack call and no finish show that the first Back went to the page history.
        // The next press, made from the earlier page, closes the activity.
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
