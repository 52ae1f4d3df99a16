// Stands in for MPAndroidChart's Utils (com.github.mikephil.charting, not served by any registry here).
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class Utils {
    private static DisplayMetrics mMetrics;

    /**
     * Called by every chart; before that, convertDpToPixel returns its argument unchanged.
     */
    public static void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        if (mMetrics == null) {
            return dp;
        }
        return dp * mMetrics.density;
    }
}
