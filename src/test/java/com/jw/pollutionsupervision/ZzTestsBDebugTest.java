package com.jw.pollutionsupervision;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity;

import org.junit.Test;

public class ZzTestsBDebugTest extends AppTestCase {
    @Test
    public void debug() {
        logIn("admin", "admin123");
        Intent intent = new Intent(context(), AlarmRecordListActivity.class).putExtra("isDayBefore", "1");
        AlarmRecordListActivity list = launch(AlarmRecordListActivity.class, intent);
        waitFor("rows", () -> list.adapter.getData().size() > 0);
        list.binding.countText.performClick();
        System.out.println("DBG popup=" + list.statusPopup);
        if (list.statusPopup != null) {
            System.out.println("DBG isShow=" + list.statusPopup.isShow() + " shown=" + list.statusPopup.isShown() + " attached=" + list.statusPopup.isAttachedToWindow());
            dump(list.statusPopup, "");
        }
    }

    static void dump(View v, String ind) {
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
