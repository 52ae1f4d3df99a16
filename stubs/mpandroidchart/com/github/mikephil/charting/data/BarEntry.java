// Stands in for MPAndroidChart's BarEntry (com.github.mikephil.charting, not served by any registry here).
package com.github.mikephil.charting.data;

/**
 * One bar: its centre x and its height y.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
