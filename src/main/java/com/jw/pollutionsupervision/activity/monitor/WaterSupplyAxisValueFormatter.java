/*
 * Turns a float x value from the chart into one of the time labels it was built with, looked up by
 * position in strTime.
 */
package com.jw.pollutionsupervision.activity.monitor;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Maps an x value of the flow chart back to its time label.
 */
public class WaterSupplyAxisValueFormatter extends ValueFormatter {
    public final WaterSupplyDetailActivity activity;
    public final List<String> strTime;

    public WaterSupplyAxisValueFormatter(WaterSupplyDetailActivity activity, List<String> strTime) {
        this.activity = activity;
        this.strTime = strTime;
    }

    @Override
    public String getFormattedValue(float value) {
        // The value is cut to an int and wrapped by the label count: with 12 labels, 13.0 gives
        // index 1. A negative value keeps its sign after %, so -1.0 fails the check below and gets
        // "".
        int index = ((int) value) % strTime.size();
        if (index >= 0 && index < strTime.size()) {
            return strTime.get(index);
        }
        return "";
    }
}
