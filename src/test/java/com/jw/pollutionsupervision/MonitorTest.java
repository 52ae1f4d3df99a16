/*
 * Exercises the monitor device list: the drainer filter, name search by search action and by Enter
 * key, and the intents from a row and its map icon. It then exercises the preview screen: the
 * speed set by volume keys, the PTZ commands recorded in HCNetSDK's ptzCommands list for each
 * joystick direction and for zoom, the preset popup, and two start-up failures. Failures are
 * forced through shared static state, CameraInitializer.instance and the supervision.cameraIp
 * system property, and each is restored in a finally block. names flattens adapter rows into
 * device names, and touch sends single-point MotionEvents.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.MotionEvent;
import android.view.View;

import com.hikvision.netsdk.HCNetSDK;
import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.activity.monitor.MonitorListActivity;
import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;
import com.jw.pollutionsupervision.bean.DeviceListBean;
import com.jw.pollutionsupervision.hikvision.CameraInitializer;
import com.jw.pollutionsupervision.view.MonitorControllerView;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The video-monitor device list and the live preview with its pan/tilt/zoom controls.
 */
public class MonitorTest extends AppTestCase {

    @Before
    public void logInAsAdmin() {
        // Every test starts logged in as admin.
        logIn("admin", "admin123");
    }

    /** Device list: the drainer filter and the name search narrow it; a row opens its preview, the map icon its point. */
    @Test
    public void deviceListFiltersSearchesAndOpensPreviewAndMap() {
        MonitorListActivity list = launch(MonitorListActivity.class, new Intent(context(), MonitorListActivity.class));
        // Unfiltered, the list shows three devices, with 湖滨路视频监控 first.
        waitFor("devices", () -> list.adapter.getData().size() == 3 && settled(list.binding.refreshLayout));
        assertEquals("湖滨路视频监控", list.adapter.getData().get(0).getDeviceName());

        // The status text opens the drainer picker and then shows the chosen drainer.
        list.binding.statusText.performClick();
        waitFor("drainers popup", () -> list.listPopup != null && list.listPopup.isShow());
        clickText(list.listPopup, "西山工业园");
        waitFor("devices of one drainer", () -> names(list).equals(List.of("园区大道视频监控")) && settled(list.binding.refreshLayout));
        assertEquals("西山工业园", list.binding.statusText.getText().toString());

        list.binding.statusText.performClick();
        clickText(list.listPopup, "全部");
        waitFor("all devices again", () -> list.adapter.getData().size() == 3 && settled(list.binding.refreshLayout));
        // Choosing 全部 sets the label to 全部排水户, not to the option's own text.
        assertEquals("全部排水户", list.binding.statusText.getText().toString());

        // The keyboard's search key sends its action with no key event.
        list.binding.searchInput.setText("园区");
        list.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("devices found from the search key", () -> names(list).equals(List.of("园区大道视频监控")) && settled(list.binding.refreshLayout));

        list.binding.searchInput.setText("湖滨");
        // Enter is sent as a down/up pair of key events, a second search path besides the editor
        // action above.
        list.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        list.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("devices found by name", () -> names(list).equals(List.of("湖滨路视频监控")));

        itemAt(list.binding.recyclerView, 0).performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(MonitorPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The row passes both the device id "2" and its name. The preview builds its title from
        // the name.
        assertEquals("2", preview.getStringExtra("videoMonitorId"));
        assertEquals("湖滨路视频监控", preview.getStringExtra("videoMonitorName"));

        // The map icon sits inside the row and starts a different screen than the row click.
        itemAt(list.binding.recyclerView, 0).findViewById(R.id.iv_map).performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(PointMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.2712, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(120.1515, map.getDoubleExtra("lng", 0), 1e-9);
        assertEquals("东湖区湖滨路18号", map.getStringExtra("content"));
    }

    /** Live preview: plays the camera; volume keys set the speed 1..6, the joystick and zoom send PTZ, presets list. */
    @Test
    public void previewPlaysAndSteersTheCamera() {
        Intent intent = new Intent(context(), MonitorPreviewActivity.class)
                .putExtra("videoMonitorId", "2").putExtra("videoMonitorName", "湖滨路视频监控");
        MonitorPreviewActivity preview = launch(MonitorPreviewActivity.class, intent);
        // The title is the device name followed by -视频预览.
        assertEquals("湖滨路视频监控-视频预览", preview.tvTitle.getText().toString());
        // A handle of 0 or more means playback started; the failure case below leaves it at -1.
        waitFor("live preview", () -> preview.previewHandle >= 0);
        int handle = preview.previewHandle;
        assertEquals(View.VISIBLE, preview.rlVerticalZoom.getVisibility());

        // The speed starts at 3, since one press up gives 4.
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        waitForToast("当前速度:4");
        // Three more presses from 4 would reach 7, but the speed stops at 6.
        for (int i = 0; i < 3; i++) {
            preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        }
        waitForToast("当前速度:6");
        // Six presses down from 6 would reach 0, but the speed stops at 1.
        for (int i = 0; i < 6; i++) {
            preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        }
        waitForToast("当前速度:1");
        // Two presses up from 1 give 3, the speed the joystick commands below must carry.
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        waitForToast("当前速度:3");

        // Each joystick direction starts its PTZ command at the chosen speed and stops it on release
        // (the stop is sent at speed 2); zoom in starts and stops command 11. Entries are {handle, command, stop, speed}.
        List<int[]> sent = HCNetSDK.getInstance().ptzCommands;
        // Only the commands sent after this index are compared, so any earlier entries are
        // ignored.
        int before = sent.size();
        MonitorControllerView pad = preview.mMonitorControllerView;
        // createBitmap fails for a zero width or height, so the pad must already be laid out
        // before it is drawn once off-screen.
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        float cx = pad.getWidth() / 2f;
        float cy = pad.getHeight() / 2f;
        // up, down, left, right, up-left, up-right, down-left, down-right
        int[][] directions = {{0, -70, 21}, {0, 70, 22}, {-70, 0, 23}, {70, 0, 24}, {-50, -50, 25}, {50, -50, 26},
                {-50, 50, 27}, {50, 50, 28}};
        List<int[]> expected = new ArrayList<>();
        for (int[] direction : directions) {
            touch(pad, MotionEvent.ACTION_DOWN, cx + direction[0], cy + direction[1]);
            touch(pad, MotionEvent.ACTION_UP, cx + direction[0], cy + direction[1]);
            // The start entry carries speed 3, the value the volume keys left.
            expected.add(new int[]{handle, direction[2], 0, 3});
            expected.add(new int[]{handle, direction[2], 1, 2});
        }
        View zoomIn = preview.rlVerticalZoom.findViewById(R.id.iv_zoom_in_shrink);
        touch(zoomIn, MotionEvent.ACTION_DOWN, 1, 1);
        touch(zoomIn, MotionEvent.ACTION_UP, 1, 1);
        // Zoom is sent with speed 0 on both its start and stop.
        expected.add(new int[]{handle, 11, 0, 0});
        expected.add(new int[]{handle, 11, 1, 0});
        // The sub-list is copied before toArray. assertArrayEquals compares the nested int arrays
        // element by element, in order.
        assertArrayEquals(expected.toArray(), new ArrayList<>(sent.subList(before, sent.size())).toArray());

        preview.tvPreset.performClick();
        // Choosing a preset in the popup shows its name as a toast.
        clickText(preview.presetPopup, "预置点3");
        waitForToast("预置点3");
    }

    /** An SDK that will not start closes the preview; a camera that refuses the login shows the play failure. */
    @Test
    public void previewFailures() {
        Intent intent = new Intent(context(), MonitorPreviewActivity.class)
                .putExtra("videoMonitorId", "7").putExtra("videoMonitorName", "园区大道视频监控");
        // An initializer whose init returns false is placed in the static slot the preview reads.
        CameraInitializer.instance = new CameraInitializer() {
            @Override
            public boolean init() {
                return false;
            }
        };
        try {
            MonitorPreviewActivity preview = launch(MonitorPreviewActivity.class, intent);
            waitForToast("视频初始化失败");
            waitFor("preview closed", preview::isFinishing);
        } finally {
            // Resetting to null lets later launches use the normal initializer.
            CameraInitializer.instance = null;
        }

        // An empty camera address makes the camera login fail after the SDK has started.
        System.setProperty("supervision.cameraIp", "");
        try {
            MonitorPreviewActivity preview = launch(MonitorPreviewActivity.class, intent);
            waitForToast("预览失败，请检查视频设备与网络状态是否良好后重试！");
            assertEquals(-1, preview.previewHandle);
            // Unlike an SDK that fails to start, a failed login keeps the preview open.
            assertFalse(preview.isFinishing());
        } finally {
            System.setProperty("supervision.cameraIp", "127.0.0.1");
        }
    }

    private static List<String> names(MonitorListActivity list) {
        List<String> names = new ArrayList<>();
        for (DeviceListBean.ListBean bean : list.adapter.getData()) {
            names.add(bean.getDeviceName());
        }
        return names;
    }

    private static void touch(View view, int action, float x, float y) {
        // The arguments are downTime 0, eventTime 0, the action, x and y relative to the view, and
        // metaState 0. The event is recycled after dispatch, returning it to the pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
