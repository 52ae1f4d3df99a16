/*
 * Formats the picked date as year-month, writes it into the detail screen's date text, then asks
 * the screen's view model to load that month's chart.
 */
package com.jw.pollutionsupervision.activity.monitor;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The year-month picker's choice: shows it on the date text and reloads that month's chart.
 */
public class WaterSupplyTimeSelectListener implements OnTimeSelectListener {
    public final WaterSupplyDetailActivity activity;

    public WaterSupplyTimeSelectListener(WaterSupplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Produces a four-digit year, a dash and a two-digit month.
        String timeStr = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
        activity.binding.tvDate.setText(timeStr);
        // The same string goes to the text view and to loadChart, so the month shown always
        // matches the month requested.
        activity.viewModel.loadChart(timeStr);
    }
}
