/*
 * Shows a single web page in a WebView, using the URL and optional title passed in the launching
 * intent. startWithUrl packs the "url" and "title" extras, and onCreate builds the WebView in
 * code, adds it to the container, configures its settings and the two client classes, then reads
 * those extras and loads the page. Back presses step back through the page history before the
 * screen closes. onDestroy detaches the view from its container, tears it down and nulls the
 * field.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.WebViewProgressChromeClient;
import app.listeners.WebViewRequestClient;

import com.jw.pollutionsupervision.R;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public TextView titleView;
    public FrameLayout webContainer;
    public ProgressBar progressBar;

    /**
     * The keys "url" and "title" must match the ones onCreate reads. A null title keeps the
     * layout's text, and a null url is passed to loadUrl unchanged.
     */
    public static void startWithUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While the page has history, the back key navigates inside the page. Only when no history
        // remains does the default handling close the screen. The toolbar button set in onCreate
        // finishes at once, whatever the history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        titleView = findViewById(R.id.title_view);
        progressBar = findViewById(R.id.progress_bar);
        webContainer = findViewById(R.id.web_container);
        // The WebView is created in code with the activity context rather than inflated, so
        // onDestroy can remove it from web_container before destroying it.
        webView = new WebView(this);
        webContainer.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Exposes this activity to page script under the name "android". On API 17 and above, only
        // methods annotated with @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(this, "android");
        // Progress display and request handling are delegated to these client classes, each of
        // which receives this activity.
        webView.setWebChromeClient(new WebViewProgressChromeClient(this));
        webView.setWebViewClient(new WebViewRequestClient(this));
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // An empty or missing title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        String url = intent.getStringExtra("url");
        webView.loadUrl(url);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is removed from its parent before it is destroyed. Loading is stopped and the
        // clients are unset before destroy() is called.
        if (webContainer != null) {
            webContainer.removeAllViews();
        }
        if (webView != null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }
}
