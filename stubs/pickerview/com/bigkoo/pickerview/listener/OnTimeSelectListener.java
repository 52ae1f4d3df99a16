// Stands in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview, not served by any registry here).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * @param date the chosen time
     * @param v    the view the picker was opened from, null here
     */
    void onTimeSelect(Date date, View v);
}
