package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListByEquipmentActivity;
import com.jw.pollutionsupervision.activity.cover.SmartCoversDetailActivity;
import com.jw.pollutionsupervision.bean.AlarmRecordListByEquipmentBean;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.bean.ToDoListBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Alarm records with their filters, the alarms of one manhole, and processing an alarm with photos.
 */
public class AlarmTest extends AppTestCase {

    @Before
    public void logInAsAdmin() {
        logIn("admin", "admin123");
    }

    /** Home alarm card: yesterday's alarms, narrowed by status and drainer; a row opens its alarm. */
    @Test
    public void yesterdaysAlarmsFilterByStatusAndDrainer() {
        Intent intent = new Intent(context(), AlarmRecordListActivity.class).putExtra("isDayBefore", "1");
        AlarmRecordListActivity list = launch(AlarmRecordListActivity.class, intent);
        waitFor("yesterday's alarms", () -> list.adapter.getData().size() > 0 && settled(list.binding.refreshLayout));
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertEquals(4, list.adapter.getData().size());
        for (ToDoListBean.ListBean row : list.adapter.getData()) {
            assertTrue(row.getHappenTime(), row.getHappenTime().startsWith(yesterday));
        }

        list.binding.countText.performClick();
        clickText(list.statusPopup, "待处理");
        waitFor("unprocessed alarms", () -> statuses(list).equals(List.of(1)) && list.adapter.getData().size() < 4
                && settled(list.binding.refreshLayout));
        assertEquals("待处理", list.binding.countText.getText().toString());

        list.binding.titleText.performClick();
        waitFor("drainers popup", () -> list.drainersPopup != null && list.drainersPopup.isShow());
        assertNotNull(findText(list.drainersPopup, "全部"));
        clickText(list.drainersPopup, "阳光食品有限公司");
        waitFor("alarms of one drainer", () -> list.adapter.getData().size() == 1
                && "阳光食品有限公司".equals(list.adapter.getData().get(0).getDrainersName()) && settled(list.binding.refreshLayout));
        assertEquals("阳光食品有限公司", list.binding.titleText.getText().toString());

        list.binding.titleText.performClick();
        clickText(list.drainersPopup, "全部");
        waitFor("every drainer again", () -> list.adapter.getData().size() > 1 && settled(list.binding.refreshLayout));
        assertEquals("全部排水户", list.binding.titleText.getText().toString());

        int eventId = list.adapter.getData().get(0).getEventId();
        row(list.binding.recordList, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(eventId), next.getStringExtra("id"));
    }

    /** The 告警记录 tile lists every alarm, page by page, until the last page. */
    @Test
    public void alarmRecordsLoadPageByPage() {
        AlarmRecordListActivity list = launch(AlarmRecordListActivity.class, new Intent(context(), AlarmRecordListActivity.class));
        waitFor("alarms", () -> list.adapter.getData().size() == 7 && settled(list.binding.refreshLayout));

        list.viewModel.pageSize = 3;
        list.binding.refreshLayout.autoRefresh();
        waitFor("first page", () -> list.adapter.getData().size() == 3 && settled(list.binding.refreshLayout));
        assertTrue(list.binding.refreshLayout.autoLoadMore());
        waitFor("second page", () -> list.adapter.getData().size() == 6 && settled(list.binding.refreshLayout));
        assertTrue(list.binding.refreshLayout.autoLoadMore());
        waitFor("last page", () -> list.adapter.getData().size() == 7 && settled(list.binding.refreshLayout));
        assertEquals(7, ids(list).size());
        assertFalse("no more pages", list.binding.refreshLayout.autoLoadMore());
    }

    /** Smart cover detail → 更多: the alarms of that manhole only, with the same filters; a row opens its alarm. */
    @Test
    public void alarmsOfOneManholeFilterByStatus() {
        Intent intent = new Intent(context(), AlarmRecordListByEquipmentActivity.class).putExtra("manholeId", "1");
        AlarmRecordListByEquipmentActivity list = launch(AlarmRecordListByEquipmentActivity.class, intent);
        waitFor("alarms of manhole 1", () -> list.adapter.getData().size() == 2 && settled(list.binding.refreshLayout));
        for (AlarmRecordListByEquipmentBean.ListBean row : list.adapter.getData()) {
            assertEquals("东湖1号井", row.getManholeName());
        }

        list.binding.secondaryText.performClick();
        clickText(list.statusPopup, "已处理");
        waitFor("processed alarms of manhole 1", () -> list.adapter.getData().size() == 1
                && list.adapter.getData().get(0).getAlarmStatus() == 2 && settled(list.binding.refreshLayout));
        assertEquals("已处理", list.binding.secondaryText.getText().toString());

        list.binding.primaryText.performClick();
        waitFor("drainers popup", () -> list.drainersPopup != null && list.drainersPopup.isShow());
        clickText(list.drainersPopup, "西山工业园");
        waitFor("no alarm of that drainer at this manhole", () -> list.adapter.getData().isEmpty() && settled(list.binding.refreshLayout));
        waitForToast(context().getString(2131689530));

        list.binding.primaryText.performClick();
        clickText(list.drainersPopup, "东湖污水处理厂");
        waitFor("the manhole's drainer", () -> list.adapter.getData().size() == 1 && settled(list.binding.refreshLayout));
        String alarmId = list.adapter.getData().get(0).getAlarmId();
        row(list.binding.recyclerView, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(alarmId, next.getStringExtra("id"));
    }

    /**
     * A new user processes an alarm from the list: submits too early, then adds a photo from the camera
     * (after granting the permission) and one from the gallery, submits, and sees the alarm processed in
     * the list and in its manhole's detail.
     */
    @Test
    public void processAlarmWithTwoPhotos() throws IOException {
        Robolectric.setupContentProvider(MediaStoreOfTheHost.class, MediaStore.AUTHORITY);
        AlarmRecordListActivity list = launch(AlarmRecordListActivity.class, new Intent(context(), AlarmRecordListActivity.class));
        waitFor("alarms", () -> list.adapter.getData().size() == 7 && settled(list.binding.refreshLayout));
        int eventId = 4;
        int position = ids(list).indexOf(eventId);
        assertEquals(1, list.adapter.getData().get(position).getStatus());
        SmartCoversDetailActivity cover = launch(SmartCoversDetailActivity.class,
                new Intent(context(), SmartCoversDetailActivity.class).putExtra("manholeId", "3"));
        waitFor("the manhole's alarms", () -> "1".equals(coverAlarmStatus(cover, "4")));
        row(list.binding.recordList, position).performClick();
        AlarmDetailActivity detail = (AlarmDetailActivity) follow(list);
        waitFor("the alarm", () -> detail.viewModel.detailLiveData.getValue() != null);
        assertTrue(detail.binding.remarkEdit.isEnabled());
        assertEquals(View.VISIBLE, detail.binding.remarkCountText.getVisibility());

        detail.binding.remarkCountText.performClick();
        waitForToast("请输入处理结果");
        detail.binding.remarkEdit.setText("已疏通管道");
        detail.binding.remarkCountText.performClick();
        waitForToast("请选择处理图片");

        // 拍照: the permission is refused first, then given; the camera writes where the app asked
        ShadowActivity shadow = shadowOf(detail);
        row(detail.binding.recordList, 0).findViewById(R.id.picture).performClick();
        clickText(detail.bottomListPopup, "拍照");
        idle();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull("permission asked", request);
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我们需要拍照和存储权限才能拍照，请授权"));
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(detail.binding.recordList, 0).findViewById(R.id.picture).performClick();
        clickText(detail.bottomListPopup, "拍照");
        takePhoto(detail);

        // 从相册选择: the picker hands back the chosen picture
        row(detail.binding.recordList, 1).findViewById(R.id.picture).performClick();
        clickText(detail.bottomListPopup, "从相册选择");
        idle();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertNotNull("picker started", gallery);
        File chosen = new File(context().getCacheDir(), "chosen.png");
        try (OutputStream out = new FileOutputStream(chosen)) {
            out.write(picture());
        }
        ArrayList<Uri> selection = new ArrayList<>(List.of(Uri.fromFile(chosen)));
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
        assertEquals(2, detail.pictureAdapter.getImages().size());

        detail.binding.remarkCountText.performClick();
        waitForToast("处理成功");
        waitFor("the alarm processed", () -> detail.alarmStatus == 2);
        assertFalse(detail.binding.remarkEdit.isEnabled());
        assertEquals(View.GONE, detail.binding.remarkCountText.getVisibility());
        assertEquals(2, detail.pictureAdapter.getImages().size());
        for (String image : detail.pictureAdapter.getImages()) {
            assertTrue(image, image.startsWith("http://127.0.0.1:" + backend.getPort() + "/file/open/files/"));
        }
        waitFor("the list shows it processed", () -> statusesById(list).get(eventId) == 2);
        waitFor("the manhole's alarms show it processed", () -> "2".equals(coverAlarmStatus(cover, "4")));
    }

    /** A processed alarm shows who processed it, the result and its photos, with nothing to edit or add. */
    @Test
    public void processedAlarmIsReadOnly() {
        Intent intent = new Intent(context(), AlarmDetailActivity.class).putExtra("id", "5");
        AlarmDetailActivity detail = launch(AlarmDetailActivity.class, intent);
        waitFor("the alarm", () -> detail.alarmStatus == 2);
        idle();
        View page = detail.getWindow().getDecorView();
        assertNotNull(findText(page, "西山1号井流量计 DEV-0005"));
        assertNotNull(findText(page, "李四"));
        assertEquals("暴雨导致水位上涨，已开泵排水", detail.binding.remarkEdit.getText().toString());
        assertFalse(detail.binding.remarkEdit.isEnabled());
        assertEquals(View.GONE, detail.binding.remarkCountText.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.footerLayout.getVisibility());
        assertEquals(1, detail.pictureAdapter.getItemCount());
        assertTrue(detail.pictureAdapter.getImages().get(0).endsWith("/file/open/files/seed_issue.png"));
    }

    private static byte[] picture() throws IOException {
        try (InputStream in = AlarmTest.class.getResourceAsStream("/backend/files/seed_issue.png")) {
            return in.readAllBytes();
        }
    }

    private static String coverAlarmStatus(SmartCoversDetailActivity cover, String eventId) {
        for (MonitorStationAlarmListBean.ListBean row : cover.alarmListAdapter.getData()) {
            if (eventId.equals(row.getEventId())) {
                return row.getStatus();
            }
        }
        return null;
    }

    private static List<Integer> statuses(AlarmRecordListActivity list) {
        List<Integer> statuses = new ArrayList<>();
        for (ToDoListBean.ListBean row : list.adapter.getData()) {
            if (!statuses.contains(row.getStatus())) {
                statuses.add(row.getStatus());
            }
        }
        return statuses;
    }

    private static Map<Integer, Integer> statusesById(AlarmRecordListActivity list) {
        Map<Integer, Integer> statuses = new HashMap<>();
        for (ToDoListBean.ListBean row : list.adapter.getData()) {
            statuses.put(row.getEventId(), row.getStatus());
        }
        return statuses;
    }

    private static List<Integer> ids(AlarmRecordListActivity list) {
        List<Integer> ids = new ArrayList<>();
        for (ToDoListBean.ListBean row : list.adapter.getData()) {
            if (!ids.contains(row.getEventId())) {
                ids.add(row.getEventId());
            }
        }
        return ids;
    }
}
