// Stands in for MPAndroidChart's Description (com.github.mikephil.charting, not served by any registry here).
package com.github.mikephil.charting.components;

/**
 * The chart's description label; only whether it shows is kept.
 */
public class Description extends ComponentBase {
}
