/*
 * Robolectric tests, run as the admin user, of the alarm screens against a local backend whose
 * seeded data the counts depend on. Each test launches a screen and waits until its adapter holds
 * the expected rows and the refresh layout has settled. It then drives popups and rows and checks
 * the list, the next started activity or the detail views. Processing an alarm also checks that
 * the change reaches a list and a manhole detail that are already open. The private helpers open
 * the home alarm list, open an alarm's detail by event id, and reduce list rows to distinct
 * statuses, distinct ids or a status per id.
 */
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

import com.jw.pollutionsupervision.activity.MainActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListByEquipmentActivity;
import com.jw.pollutionsupervision.activity.cover.SmartCoversDetailActivity;
import com.jw.pollutionsupervision.bean.AlarmParamBean;
import com.jw.pollutionsupervision.bean.AlarmRecordListByEquipmentBean;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.fragment.HomeFragment;
import com.jw.pollutionsupervision.network.ApiClient;

import lib.common.util.rx.RxSchedulers;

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
        // Runs before each test, so every screen below is used as this account.
        logIn("admin", "admin123");
    }

    /** Home alarm card: yesterday's alarms, narrowed by status and drainer; a row opens its alarm. */
    @Test
    public void yesterdaysAlarmsFilterByStatusAndDrainer() {
        // The extra is the string "1", not a boolean; with it the list shows only the previous
        // day's alarms.
        Intent intent = new Intent(context(), AlarmRecordListActivity.class).putExtra("isDayBefore", "1");
        AlarmRecordListActivity list = launch(AlarmRecordListActivity.class, intent);
        // Waiting for settled as well as for rows keeps the next step from racing a refresh still
        // in progress.
        waitFor("yesterday's alarms", () -> list.adapter.getData().size() > 0 && settled(list.binding.refreshLayout));
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Four alarms happened yesterday in the seeded data, and each row's happen time must begin
        // with yesterday's yyyy-MM-dd date.
        assertEquals(4, list.adapter.getData().size());
        for (ToDoListBean.ListBean row : list.adapter.getData()) {
            assertTrue(row.getHappenTime(), row.getHappenTime().startsWith(yesterday));
        }

        list.binding.countText.performClick();
        clickText(list.statusPopup, "待处理");
        // Passes only when every row has status 1 and fewer than four rows remain, which proves
        // the filter narrowed the list.
        waitFor("unprocessed alarms", () -> statuses(list).equals(List.of(1)) && list.adapter.getData().size() < 4
                && settled(list.binding.refreshLayout));
        assertEquals("待处理", list.binding.countText.getText().toString());

        list.binding.titleText.performClick();
        waitFor("drainers popup", () -> list.drainersPopup != null && list.drainersPopup.isShow());
        assertNotNull(findText(list.drainersPopup, "全部"));
        // Choosing a drainer leaves a single row whose drainer name matches.
        clickText(list.drainersPopup, "阳光食品有限公司");
        waitFor("alarms of one drainer", () -> list.adapter.getData().size() == 1
                && "阳光食品有限公司".equals(list.adapter.getData().get(0).getDrainersName()) && settled(list.binding.refreshLayout));
        assertEquals("阳光食品有限公司", list.binding.titleText.getText().toString());

        list.binding.titleText.performClick();
        clickText(list.drainersPopup, "全部");
        waitFor("every drainer again", () -> list.adapter.getData().size() > 1 && settled(list.binding.refreshLayout));
        // Choosing 全部 clears the drainer filter, and the title falls back to 全部排水户 rather than 全部.
        assertEquals("全部排水户", list.binding.titleText.getText().toString());

        int eventId = list.adapter.getData().get(0).getEventId();
        row(list.binding.recordList, 0).performClick();
        // Read before anything else starts, so it is the activity the row click launched.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail receives the event id as a string extra named id.
        assertEquals(String.valueOf(eventId), next.getStringExtra("id"));
    }

    /** The 告警记录 tile lists every alarm, page by page, until the last page. */
    @Test
    public void alarmRecordsLoadPageByPage() {
        AlarmRecordListActivity list = launch(AlarmRecordListActivity.class, new Intent(context(), AlarmRecordListActivity.class));
        waitFor("alarms", () -> list.adapter.getData().size() == 7 && settled(list.binding.refreshLayout));

        // With three rows per page over the seven seeded alarms, the loads return 3, 3 and 1 rows,
        // for totals of 3, 6 and 7.
        list.viewModel.pageSize = 3;
        // autoRefresh starts over from the first page with the smaller size.
        list.binding.refreshLayout.autoRefresh();
        waitFor("first page", () -> list.adapter.getData().size() == 3 && settled(list.binding.refreshLayout));
        assertTrue(list.binding.refreshLayout.autoLoadMore());
        waitFor("second page", () -> list.adapter.getData().size() == 6 && settled(list.binding.refreshLayout));
        assertTrue(list.binding.refreshLayout.autoLoadMore());
        waitFor("last page", () -> list.adapter.getData().size() == 7 && settled(list.binding.refreshLayout));
        // Seven distinct ids show that no page repeated a row.
        assertEquals(7, ids(list).size());
        // After the short last page, the layout refuses any further load-more.
        assertFalse("no more pages", list.binding.refreshLayout.autoLoadMore());
    }

    /** Smart cover detail → 更多: the alarms of that manhole only, with the same filters; a row opens its alarm. */
    @Test
    public void alarmsOfOneManholeFilterByStatus() {
        Intent intent = new Intent(context(), AlarmRecordListByEquipmentActivity.class).putExtra("manholeId", "1");
        AlarmRecordListByEquipmentActivity list = launch(AlarmRecordListByEquipmentActivity.class, intent);
        // Manhole 1 has two alarms in the seeded data, both named 东湖1号井.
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
        // This drainer has no alarm at manhole 1, so the list empties and a toast follows.
        waitFor("no alarm of that drainer at this manhole", () -> list.adapter.getData().isEmpty() && settled(list.binding.refreshLayout));
        waitForToast(context().getString(2131689530));

        list.binding.primaryText.performClick();
        clickText(list.drainersPopup, "东湖污水处理厂");
        waitFor("the manhole's drainer", () -> list.adapter.getData().size() == 1 && settled(list.binding.refreshLayout));
        // Unlike the home list, this list passes the alarm id, already a string, as the id extra.
        String alarmId = list.adapter.getData().get(0).getAlarmId();
        row(list.binding.recyclerView, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(alarmId, next.getStringExtra("id"));
    }

    /**
     * A new user processes an alarm from the home tile 告警记录: an empty result and then a missing photo
     * are refused, a photo from the camera (after granting the permission) and one from the gallery are
     * added, and the alarm shows processed in the list and in its manhole's detail.
     */
    @Test
    public void processAlarmWithTwoPhotos() throws IOException {
        // Registers a content provider under the media store authority, so the media store URIs
        // the app creates while taking a photo resolve in the test.
        Robolectric.setupContentProvider(MediaStoreOfTheHost.class, MediaStore.AUTHORITY);
        SmartCoversDetailActivity cover = launch(SmartCoversDetailActivity.class,
                new Intent(context(), SmartCoversDetailActivity.class).putExtra("manholeId", "3"));
        // The manhole detail is opened first and kept alive so the end of the test can see it
        // update; event 4 starts there with status "1".
        waitFor("the manhole's alarms", () -> "1".equals(coverAlarmStatus(cover, "4")));
        AlarmRecordListActivity list = alarmsFromHome();
        int eventId = 4;
        // Event 4 also starts unprocessed, with status 1, in the home list.
        assertEquals(1, list.adapter.getData().get(ids(list).indexOf(eventId)).getStatus());
        AlarmDetailActivity detail = open(list, eventId);
        View page = detail.getWindow().getDecorView();
        assertTrue(detail.binding.remarkEdit.isShown());
        assertTrue(detail.binding.remarkEdit.isEnabled());
        assertTrue(detail.binding.remarkCountText.isShown());
        // An unprocessed alarm has an editable remark with a counter and no footer;
        // processedAlarmIsReadOnly expects the opposite.
        assertFalse(detail.binding.footerLayout.isShown());

        // The two checks run in order: an empty result is refused before photos are checked.
        clickText(page, "处理");
        waitForToast("请输入处理结果");
        detail.binding.remarkEdit.setText("已疏通管道");
        clickText(page, "处理");
        waitForToast("请选择处理图片");

        // 拍照: the permission is refused first, then given; the camera writes where the app asked
        ShadowActivity shadow = shadowOf(detail);
        // Row 0 of the picture list is the add tile while no photo has been added.
        View addTile = row(detail.binding.recordList, 0).findViewById(R.id.picture);
        assertTrue(addTile.isShown());
        addTile.performClick();
        clickText(detail.bottomListPopup, "拍照");
        idle();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull("permission asked", request);
        // Both requested permissions are denied, which makes the app show a dialog asking for
        // them.
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我们需要拍照和存储权限才能拍照，请授权"));
        ShadowDialog.getLatestDialog().dismiss();

        // Granted on the application shadow, so the second tap passes the permission check.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(detail.binding.recordList, 0).findViewById(R.id.picture).performClick();
        clickText(detail.bottomListPopup, "拍照");
        takePhoto(detail);

        // 从相册选择: the picker hands back the chosen picture
        row(detail.binding.recordList, 1).findViewById(R.id.picture).performClick();
        clickText(detail.bottomListPopup, "从相册选择");
        idle();
        // The gallery is started for a result, and its intent is fed back below.
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertNotNull("picker started", gallery);
        File chosen = new File(context().getCacheDir(), "chosen.png");
        try (OutputStream out = new FileOutputStream(chosen)) {
            out.write(picture());
        }
        ArrayList<Uri> selection = new ArrayList<>(List.of(Uri.fromFile(chosen)));
        // The selection goes back under extra_result_selection as a list of file URIs, the form
        // the picker returns.
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
        // There are two images now: the camera photo and the chosen file.
        assertEquals(2, detail.pictureAdapter.getImages().size());

        clickText(page, "处理");
        waitForToast("处理成功");
        // The processed state is 2; after it the detail switches to read-only.
        waitFor("the alarm processed", () -> detail.alarmStatus == 2);
        idle();
        assertFalse(detail.binding.remarkEdit.isEnabled());
        assertFalse(detail.binding.remarkCountText.isShown());
        assertTrue(detail.binding.footerLayout.isShown());
        assertEquals(2, detail.pictureAdapter.getImages().size());
        for (String image : detail.pictureAdapter.getImages()) {
            // Each photo has been uploaded and is now the backend's file URL on this run's port,
            // not a local path.
            assertTrue(image, image.startsWith("http://127.0.0.1:" + backend.getPort() + "/file/open/files/"));
        }
        // Both the list and the manhole detail opened earlier must refresh without being reopened.
        waitFor("the list shows it processed", () -> statusesById(list).get(eventId) == 2);
        waitFor("the manhole's alarms show it processed", () -> "2".equals(coverAlarmStatus(cover, "4")));
    }

    /**
     * A processed alarm shows who processed it and the result, with nothing to edit or add; its photos
     * show, and the photo part is hidden for one processed without photos (as another client may).
     */
    @Test
    public void processedAlarmIsReadOnly() {
        AlarmParamBean withoutPhotos = new AlarmParamBean();
        withoutPhotos.setAlarmId("6");
        withoutPhotos.setProcessDetail("现场复核无异常");
        // Processed straight through the API and waited for with blockingFirst, so alarm 6 has a
        // result and no photos before any screen loads.
        ApiClient.getService().updateAlarm(RxSchedulers.toRequestBody(withoutPhotos)).blockingFirst();
        AlarmRecordListActivity list = alarmsFromHome();

        // Alarm 5 is seeded as processed, with one photo.
        AlarmDetailActivity detail = open(list, 5);
        View page = detail.getWindow().getDecorView();
        assertNotNull(findText(page, "西山1号井流量计 DEV-0005"));
        assertNotNull(findText(page, "李四"));
        assertEquals("暴雨导致水位上涨，已开泵排水", detail.binding.remarkEdit.getText().toString());
        assertTrue(detail.binding.remarkEdit.isShown());
        assertFalse(detail.binding.remarkEdit.isEnabled());
        assertFalse(detail.binding.remarkCountText.isShown());
        assertTrue(detail.binding.footerLayout.isShown());
        assertTrue(detail.binding.headerLayout.isShown());
        // There is one item and no add tile, since a processed alarm takes no more photos.
        assertEquals(1, detail.pictureAdapter.getItemCount());
        assertTrue(detail.pictureAdapter.getImages().get(0).endsWith("/file/open/files/seed_issue.png"));

        AlarmDetailActivity noPhotos = open(list, 6);
        assertNotNull(findText(noPhotos.getWindow().getDecorView(), "西山1号井流量计 DEV-0005"));
        assertEquals("现场复核无异常", noPhotos.binding.remarkEdit.getText().toString());
        assertFalse(noPhotos.binding.remarkEdit.isEnabled());
        assertFalse(noPhotos.binding.remarkCountText.isShown());
        assertTrue(noPhotos.binding.footerLayout.isShown());
        // The photo part is hidden when the alarm has no photos.
        assertFalse(noPhotos.binding.headerLayout.isShown());
    }

    /** The home tile 告警记录 of a freshly opened main screen, tapped, with its list loaded. */
    private static AlarmRecordListActivity alarmsFromHome() {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        HomeFragment home = HomeTest.home(main);
        // The tiles have to exist before one can be tapped by its text.
        waitFor("tiles", () -> home.menuAdapter.getItemCount() > 0);
        HomeTest.tapTile(home, "告警记录");
        AlarmRecordListActivity list = (AlarmRecordListActivity) follow(main);
        // Seven alarms are seeded in total.
        waitFor("alarms", () -> list.adapter.getData().size() == 7 && settled(list.binding.refreshLayout));
        return list;
    }

    /** Taps the list's row of this alarm and waits for its detail. */
    private static AlarmDetailActivity open(AlarmRecordListActivity list, int eventId) {
        // Finds the event id's row from its first position in the adapter; that is the right row
        // only while each id appears once.
        row(list.binding.recordList, ids(list).indexOf(eventId)).performClick();
        AlarmDetailActivity detail = (AlarmDetailActivity) follow(list);
        // Waits for the detail data, then idles so the bindings apply it before any assertion
        // runs.
        waitFor("the alarm", () -> detail.viewModel.detailLiveData.getValue() != null);
        idle();
        return detail;
    }

    private static byte[] picture() throws IOException {
        // The seeded image from the test resources also serves as the gallery pick;
        // try-with-resources closes the stream.
        try (InputStream in = AlarmTest.class.getResourceAsStream("/backend/files/seed_issue.png")) {
            return in.readAllBytes();
        }
    }

    /**
     * Event ids are compared as strings here; returns null when the manhole's list has no such
     * event, so a waitFor keeps polling.
     */
    private static String coverAlarmStatus(SmartCoversDetailActivity cover, String eventId) {
        for (MonitorStationAlarmListBean.ListBean row : cover.alarmListAdapter.getData()) {
            if (eventId.equals(row.getEventId())) {
                return row.getStatus();
            }
        }
        return null;
    }

    /**
     * Distinct statuses in first-seen order: rows with 1, 2, 1 give [1, 2].
     */
    private static List<Integer> statuses(AlarmRecordListActivity list) {
        List<Integer> statuses = new ArrayList<>();
        for (ToDoListBean.ListBean row : list.adapter.getData()) {
            if (!statuses.contains(row.getStatus())) {
                statuses.add(row.getStatus());
            }
        }
        return statuses;
    }

    /**
     * For a repeated event id, the last row wins.
     */
    private static Map<Integer, Integer> statusesById(AlarmRecordListActivity list) {
        Map<Integer, Integer> statuses = new HashMap<>();
        for (ToDoListBean.ListBean row : list.adapter.getData()) {
            statuses.put(row.getEventId(), row.getStatus());
        }
        return statuses;
    }

    /**
     * Distinct event ids in row order, so the index of an id is its first row.
     */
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
