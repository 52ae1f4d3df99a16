/*
 * Shows a single web page full-screen. open packs the URL into a "url" extra and starts this
 * activity. onCreate sets up the status bar and loads that URL into the WebView, but only when the
 * Intent carries extras. Without extras the WebView stays blank.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.R;

public class SchemeActivity extends AppCompatActivity {

    public static void open(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Intent i = new Intent(context, SchemeActivity.class);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme);
        ActivityUtil.setupStatusBar(this);
        WebView webView = findViewById(R.id.wv_scheme);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            webView.loadUrl(bundle.getString("url"));
        }
    }
}
