/*
 * Exercises the water-supply station list and a station's detail page as the admin user, who is
 * logged in before every test. The list test reads the bound rows for colours and for the Intents
 * they start. It then narrows the data by the search field, through both the IME search action and
 * the Enter key, and by a drainer picked from a popup, reading the result through names. The
 * detail test counts chart points with points and walks the decor view with numberPickers to reach
 * the month picker's year wheel. Station 1 has a camera and station 2 has none, which the last
 * test relies on.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;
import com.jw.pollutionsupervision.activity.monitor.WaterSupplyDetailActivity;
import com.jw.pollutionsupervision.activity.monitor.WaterSupplyListActivity;
import com.jw.pollutionsupervision.bean.WaterSupplyListBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * The water-supply station list and a station's detail with its monthly flow chart.
 */
public class WaterSupplyTest extends AppTestCase {

    /**
     * Runs before each test, so every page loads with the admin's session.
     */
    @Before
    public void logInAsAdmin() {
        logIn("admin", "admin123");
    }

    /** List: flow above its alarm level in orange; a row opens its detail, the map icon its point; filter and search narrow it. */
    @Test
    public void listMarksHighFlowOpensDetailAndMapAndFilters() {
        WaterSupplyListActivity list = launch(WaterSupplyListActivity.class, new Intent(context(), WaterSupplyListActivity.class));
        RecyclerView rows = list.binding.recyclerView;
        // Three stations are seeded; the first row's flow is below its alarm level and the second
        // row's is above it.
        waitFor("stations", () -> list.adapter.getData().size() == 3 && settled(list.binding.refreshLayout));
        TextView normal = itemAt(rows, 0).findViewById(R.id.listData1Value);
        TextView high = itemAt(rows, 1).findViewById(R.id.listData1Value);
        assertEquals("35.6", normal.getText().toString());
        // Grey for normal flow and orange for flow above its alarm level, compared as ARGB ints.
        assertEquals(0xFF666666, normal.getCurrentTextColor());
        assertEquals("58.2", high.getText().toString());
        assertEquals(0xFFFF7935, high.getCurrentTextColor());

        itemAt(rows, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(WaterSupplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The station id travels as a String extra, "1" for the first row.
        assertEquals("1", detail.getStringExtra("waterEquipmentId"));

        // The map icon inside the row has its own listener, so it opens the point map with the
        // station's coordinates and address instead of the detail page.
        itemAt(rows, 0).findViewById(R.id.iv_map).performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(PointMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.2705, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(120.1508, map.getDoubleExtra("lng", 0), 1e-9);
        assertEquals("东湖区湖滨路2号", map.getStringExtra("content"));

        // The keyboard's search key sends its action with no key event.
        list.binding.searchEditText.setText("东湖");
        list.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching 东湖 leaves just the one matching station.
        waitFor("stations found from the search key", () -> names(list).equals(List.of("东湖供水计量站")) && settled(list.binding.refreshLayout));
        // The search is cleared so the drainer filter below starts from all stations.
        list.binding.searchEditText.setText("");

        list.binding.summaryTextView.performClick();
        // The drainer popup is created on the first click, hence the null check.
        waitFor("drainers popup", () -> list.listPopup != null && list.listPopup.isShow());
        clickText(list.listPopup, "阳光食品有限公司");
        waitFor("stations of one drainer", () -> names(list).equals(List.of("阳光供水泵房")) && settled(list.binding.refreshLayout));
        // The picked drainer's name replaces the summary text, showing which filter is active.
        assertEquals("阳光食品有限公司", list.binding.summaryTextView.getText().toString());

        // A search with no match within the drainer empties the list and says so.
        list.binding.searchEditText.setText("西山");
        // Enter is sent as a down and up pair, the path a hardware key takes, unlike the IME
        // action used above.
        list.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        list.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForToast("暂无数据");
        waitFor("no stations", () -> list.adapter.getData().isEmpty());
    }

    /** Detail: this month's chart; another month from the picker reloads it; the buttons open the camera preview and the map. */
    @Test
    public void detailReloadsChartForPickedMonthAndOpensCameraAndMap() {
        // The detail page finds its station through the waterEquipmentId extra.
        Intent intent = new Intent(context(), WaterSupplyDetailActivity.class).putExtra("waterEquipmentId", "1");
        WaterSupplyDetailActivity detail = launch(WaterSupplyDetailActivity.class, intent);
        View root = detail.binding.getRoot();
        waitFor("station and chart", () -> findText(root, "东湖供水计量站") != null && detail.binding.lineChart.getData() != null);
        // The month defaults to the current one, and the chart holds one point per day so far: on
        // the 5th there are 5 points.
        assertEquals(YearMonth.now().toString(), detail.binding.tvDate.getText().toString());
        assertEquals(LocalDate.now().getDayOfMonth(), points(detail));

        // The same month a year back: a whole month of days.
        detail.binding.tvDate.performClick();
        // The first NumberPicker found in the dialog is the year wheel, ranging from 2022 to the
        // current year.
        NumberPicker year = numberPickers(detail.getWindow().getDecorView()).get(0);
        assertTrue(year.isShown());
        assertEquals(2022, year.getMinValue());
        assertEquals(LocalDate.now().getYear(), year.getMaxValue());
        // Calling the captured listener tells the dialog that the year moved back by one; a
        // programmatic setValue would not notify it.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() - 1);
        clickText(detail.getWindow().getDecorView(), "确定");
        YearMonth picked = YearMonth.now().minusYears(1);
        assertEquals(picked.toString(), detail.binding.tvDate.getText().toString());
        // A past month is complete, so its chart has one point per day of that month, for example
        // 31 for a March.
        waitFor("chart of " + picked, () -> points(detail) == picked.lengthOfMonth());

        clickText(root, "视频监控");
        Intent preview = next(detail);
        assertEquals(MonitorPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Camera ids and names are passed as comma-terminated lists, here holding one camera each.
        assertEquals("8,", preview.getStringExtra("videoMonitorId"));
        assertEquals("东湖供水站视频监控,", preview.getStringExtra("videoMonitorName"));

        clickText(root, "点位地图");
        Intent map = next(detail);
        assertEquals(PointMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.2705, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(120.1508, map.getDoubleExtra("lng", 0), 1e-9);
    }

    /** A station with no camera says so instead of opening a preview. */
    @Test
    public void stationWithoutCameraSaysSo() {
        Intent intent = new Intent(context(), WaterSupplyDetailActivity.class).putExtra("waterEquipmentId", "2");
        WaterSupplyDetailActivity detail = launch(WaterSupplyDetailActivity.class, intent);
        View root = detail.binding.getRoot();
        waitFor("station", () -> findText(root, "阳光供水泵房") != null);
        // Clears earlier toasts so waitForToast below can only match the toast raised by this
        // click.
        ShadowToast.reset();
        clickText(root, "视频监控");
        waitForToast("暂无视频监测点");
        // No preview is started when the station has no camera.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Counts the entries of the chart's first data set; callers wait until getData is non-null
     * before calling this.
     */
    private static int points(WaterSupplyDetailActivity detail) {
        return detail.binding.lineChart.getData().getDataSets().get(0).getEntryCount();
    }

    private static List<String> names(WaterSupplyListActivity list) {
        List<String> names = new ArrayList<>();
        for (WaterSupplyListBean.ListBean bean : list.adapter.getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Searches depth-first under root in child order, so index 0 is the first NumberPicker in the
     * layout.
     */
    private static List<NumberPicker> numberPickers(View root) {
        List<NumberPicker> found = new ArrayList<>();
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(numberPickers(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
