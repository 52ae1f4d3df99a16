// Stands in for Android-PickerView's PickerOptions (com.bigkoo.pickerview, not served by any registry here).
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The options a picker is built from.
 */
public class PickerOptions {
    public static final int TYPE_PICKER_TIME = 2;

    public OnTimeSelectListener timeSelectListener;
    /**
     * Which columns show: year, month, day, hours, minutes, seconds.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public Context context;
    public ViewGroup decorView;
    public int textSizeContent = 18;

    public PickerOptions(int buildType) {
    }
}
