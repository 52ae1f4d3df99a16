/*
 * Shows a fixed about-us layout; onCreate only inflates R.layout.activity_about_us.
 */
package com.jw.pollutionsupervision.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jw.pollutionsupervision.R;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
