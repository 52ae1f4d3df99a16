// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by any registry here).
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * One wheel per column chosen in the options (year, month, day, hours, minutes, seconds), kept
 * within the start and end dates; "确定" hands the time to the listener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (mPickerOptions.date != null) {
            current.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        }

        LinearLayout buttons = new LinearLayout(mPickerOptions.context);
        Button cancel = new Button(mPickerOptions.context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(mPickerOptions.context);
        submit.setText("确定");
        submit.setOnClickListener(v -> returnData());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        contentContainer.addView(buttons);

        LinearLayout wheelRow = new LinearLayout(mPickerOptions.context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= mPickerOptions.type.length || !mPickerOptions.type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(mPickerOptions.context);
            wheel.setWrapSelectorWheel(false);
            // NumberPicker.setTextSize exists only from Android 10 (API 29), so textSizeContent is
            // ignored on older devices here, while the library applies it on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        mPickerOptions.textSizeContent, mPickerOptions.context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(field, newVal));
            wheels[i] = wheel;
            TextView label = new TextView(mPickerOptions.context);
            label.setText(LABELS[i]);
            label.setTextColor(Color.DKGRAY);
            wheelRow.addView(wheel);
            wheelRow.addView(label);
        }
        contentContainer.addView(wheelRow);
        updateWheels();
    }

    private void onWheelChanged(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, 1);
        }
        current.set(field, field == Calendar.MONTH ? value - 1 : value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        updateWheels();
    }

    /**
     * Keeps the time inside the range and gives each wheel the bounds that the columns before it
     * allow.
     */
    private void updateWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = i == 0 ? 1900 : current.getActualMinimum(field);
            int max = i == 0 ? 2100 : current.getActualMaximum(field);
            if (atStart) {
                min = start.get(field);
            }
            if (atEnd) {
                max = end.get(field);
            }
            int value = current.get(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            if (wheels[i] != null) {
                int offset = field == Calendar.MONTH ? 1 : 0;
                wheels[i].setMaxValue(Integer.MAX_VALUE);
                wheels[i].setMinValue(min + offset);
                wheels[i].setMaxValue(max + offset);
                wheels[i].setValue(value + offset);
            }
        }
    }

    private void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view is always null here; the library passes the view given to show(View), if
            // any.
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
        dismiss();
    }
}
