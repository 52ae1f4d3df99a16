/*
 * Drives the operator screens under Robolectric and asserts on adapter data, views, toasts and
 * started intents. Each test launches an activity and then calls waitForList until the adapter
 * holds the expected rows and the SmartRefreshLayout header is back at RefreshState.None, so no
 * assertion reads a list in the middle of a refresh. Throttled buttons are pressed with the
 * inherited tap, which first moves the test clock past the throttle window; other views use
 * performClick. Robolectric only records the activities an activity starts, so a test reads the
 * recorded intent, launches the target itself and hands any result back with receiveResult.
 * ProblemTest reuses the static helpers popup, find and waitForList.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jw.pollutionsupervision.activity.PatrolRecordDetailActivity;
import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;
import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;
import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;
import com.jw.pollutionsupervision.activity.inspect.OperationPersonnelListActivity;
import com.jw.pollutionsupervision.bean.OperationPersonnelBean;
import com.jw.pollutionsupervision.bean.PatrolRecordListBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionListBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionManholeInformationBean;
import com.jw.pollutionsupervision.databinding.ActivityPatrolRecordDetailBinding;
import com.jw.pollutionsupervision.databinding.ActivityRoutineInspectionListBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Operation personnel, the daily patrol list, adding an inspection, and the patrol records with their detail.
 */
public class PatrolTest extends OperatorTestCase {
    /** 运维人员: every operator with contact, counts and drainers; search by name with the clear icon; page by page. */
    @Test
    public void operationPersonnelSearchAndPages() {
        // Switches account before launching, so this list loads under that login and not under the
        // operator login made in setup.
        logIn("wangwu", "123456");
        OperationPersonnelListActivity list = launch(OperationPersonnelListActivity.class, new Intent());
        // names keeps adapter order, so equals also checks that the two operators come in this
        // order.
        waitForList(list.binding.refreshLayout, "operators", () -> names(list).equals(List.of("张三", "李四")));
        // The clear icon starts hidden because the search box starts empty.
        assertEquals(View.GONE, list.binding.imageView.getVisibility());

        // The keyboard's search key sends its action with no key event.
        list.binding.searchEdit.setText("张");
        list.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForList(list.binding.refreshLayout, "operators found from the search key", () -> names(list).equals(List.of("张三")));

        list.binding.searchEdit.setText("李");
        // idle runs the work queued by the text change before the icon's visibility is read.
        idle();
        assertEquals(View.VISIBLE, list.binding.imageView.getVisibility());
        // Enter is sent as a down and up pair. This is a second way to start the search, besides
        // the editor action above.
        list.binding.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        list.binding.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForList(list.binding.refreshLayout, "operators named 李", () -> names(list).equals(List.of("李四")));
        View row = row(list.binding.recyclerView, 0);
        // The trailing space in the last string is part of the text the row is expected to show.
        for (String shown : new String[]{"李四", "13900000003", "西山工业园 "}) {
            assertNotNull(shown, findText(row, shown));
        }
        OperationPersonnelBean.ListBean lisi = list.adapter.getData().get(0);
        // The counts are compared as a list of strings, so the bean's getters must return values
        // equal to these strings.
        assertEquals(List.of("2", "1", "1", "1"), List.of(lisi.getInspectNums(), lisi.getIssueNums(),
                lisi.getSolveProblemNums(), lisi.getSolveAlarmNums()));

        // The clear icon empties the search box and hides itself again, which also puts both
        // operators back in scope for the paging below.
        list.binding.imageView.performClick();
        idle();
        assertEquals("", list.binding.searchEdit.getText().toString());
        assertEquals(View.GONE, list.binding.imageView.getVisibility());

        // With a page size of 1 and two operators, the refresh loads one row and the load-more
        // appends the second.
        list.viewModel.pageSize = 1;
        list.binding.refreshLayout.autoRefresh();
        waitForList(list.binding.refreshLayout, "first page", () -> names(list).equals(List.of("张三")));
        // assertTrue makes sure the load-more actually started, so the next wait is not for a page
        // that was never requested.
        assertTrue(list.binding.refreshLayout.autoLoadMore());
        waitForList(list.binding.refreshLayout, "second page", () -> names(list).equals(List.of("张三", "李四")));
    }

    /** 日常巡查: code search and the drainer popup narrow the manholes; the toolbar action opens the records. */
    @Test
    public void dailyPatrolFiltersAndOpensRecords() {
        RoutineInspectionListActivity list = launch(RoutineInspectionListActivity.class, new Intent());
        // The cast is needed to reach refreshLayout, searchEdit and emptyTextView on this screen's
        // own binding type.
        ActivityRoutineInspectionListBinding binding = (ActivityRoutineInspectionListBinding) list.binding;
        waitForList(binding.refreshLayout, "manholes of zhangsan's drainers", () -> codes(list).equals(List.of("WS-0001", "WS-0002", "YS-0001", "WS-0003", "YS-0003")));

        // emptyTextView opens the drainer popup. It is pressed with tap because a throttled click
        // inside the window would be dropped.
        tap(binding.emptyTextView);
        waitFor("drainers popup", () -> popup() != null && popup().isShowing());
        ListView drainers = popup().getContentView().findViewById(R.id.listView);
        // Three entries. Position 0 is the all-drainers choice, as the label checked further down
        // shows, and position 2 is a single drainer.
        assertEquals(3, drainers.getCount());
        assertEquals("阳光食品有限公司", drainers.getItemAtPosition(2));
        shadowOf(drainers).performItemClick(2);
        // The label is checked straight after the item click with no idle, so it has to update
        // synchronously.
        assertEquals("阳光食品有限公司", binding.emptyTextView.getText().toString());
        waitForList(binding.refreshLayout, "manholes of one drainer", () -> codes(list).equals(List.of("YS-0001", "YS-0003")));

        binding.searchEdit.setText("0003");
        // The search runs inside the drainer filter: of that drainer's two manholes, only one code
        // contains 0003.
        binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForList(binding.refreshLayout, "code search within the drainer", () -> codes(list).equals(List.of("YS-0003")));

        tap(binding.emptyTextView);
        // Going back to position 0 keeps the search text, so the result becomes every drainer's
        // manholes whose code contains 0003.
        shadowOf((ListView) popup().getContentView().findViewById(R.id.listView)).performItemClick(0);
        assertEquals("全部排水户", binding.emptyTextView.getText().toString());
        waitForList(binding.refreshLayout, "code search over all drainers", () -> codes(list).equals(List.of("WS-0003", "YS-0003")));

        // The toolbar action's text holds a line break, and clickText is given that exact text.
        clickText(list.getWindow().getDecorView(), "巡查\n记录");
        idle();
        // getNextStartedActivity removes the recorded intent from the queue while returning it.
        assertEquals(PatrolRecordListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A new user adds an inspection from a manhole's button: submits without photos, marks a condition
     * 异常, describes it, takes two photos and submits; the patrol list and the records show it.
     */
    @Test
    public void addInspectionShowsInRecords() throws IOException {
        RoutineInspectionListActivity list = launch(RoutineInspectionListActivity.class, new Intent());
        ActivityRoutineInspectionListBinding binding = (ActivityRoutineInspectionListBinding) list.binding;
        waitForList(binding.refreshLayout, "manholes", () -> list.listAdapter.getData().size() == 5);
        RoutineInspectionListBean.ListBean manhole = list.listAdapter.getData().get(0);
        // The count is kept as a number so the refreshed row can later be checked for exactly one
        // more inspection.
        int inspections = Integer.parseInt(manhole.getInspectCount());
        row(binding.recyclerView, 0).findViewById(R.id.fab).performClick();
        waitFor("the add form", () -> shadowOf(list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(100, opened.requestCode);
        RoutineInspectionAddActivity form = launch(RoutineInspectionAddActivity.class, opened.intent);
        // The form fields come from the first manhole's data carried in the intent extras.
        assertEquals("东湖1号井", form.tvWellLid.getText().toString());
        assertEquals("东湖污水处理厂", form.tvUser.getText().toString());
        assertEquals("张三", form.tvInspector.getText().toString());
        assertEquals("13900000002", form.tvTel.getText().toString());
        assertEquals("东湖区湖滨路18号", form.tvAddress.getText().toString());
        // The description area stays hidden while no condition is marked abnormal.
        waitFor("conditions", () -> form.pipelineAdapter.getData().size() == 5);
        assertEquals(View.GONE, form.llContent.getVisibility());

        // The first submit has neither photos nor an abnormal mark and is refused for the missing
        // photos.
        tap(form.tvSubmit);
        waitForToast("请上传现场照片");

        RadioGroup second = row(form.rvPipeline, 1).findViewById(R.id.radio_group);
        // The radio group's second child marks condition 1 abnormal, which reveals the description
        // area. The submit that follows is refused for the empty description even though the
        // photos are still missing, so that check runs before the photo check.
        second.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, form.llContent.getVisibility());
        tap(form.tvSubmit);
        waitForToast("请输入异常情况描述");
        form.etContent.setText("井内淤积");

        // Granting both permissions first lets the camera start without a permission request.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(form.rvImage, 0).performClick();
        takePhoto(form);
        // The add tile now sits at position 1, after the first photo, so it is clicked there.
        row(form.rvImage, 1).performClick();
        takePhoto(form);
        assertEquals(2, form.imageAdapter.getImageCount());

        tap(form.tvSubmit);
        // Submission runs asynchronously, so the test waits for the form to finish before reading
        // the toast and the result code.
        waitFor("the form closes", form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Exactly one bus event, collected by the inherited onEvent, was posted during the whole
        // flow.
        assertEquals(List.of("inspectReport"), events);

        // Handing RESULT_OK back to the list makes it reload, and the first manhole's count goes
        // from inspections to inspections + 1.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, null);
        waitForList(binding.refreshLayout, "one more inspection of the manhole",
                () -> String.valueOf(inspections + 1).equals(list.listAdapter.getData().get(0).getInspectCount()));

        PatrolRecordListActivity records = launch(PatrolRecordListActivity.class, new Intent());
        waitForList(records.binding.refreshLayout, "records", () -> records.recordAdapter.getData().size() > 0);
        // Index 0 is checked because the new record is expected to be the newest one, listed
        // first.
        PatrolRecordListBean.ListBean newest = records.recordAdapter.getData().get(0);
        assertEquals("东湖污水处理厂 东湖1号井", newest.getNameAndCode());
        TextView status = row(records.binding.recyclerView, 0).findViewById(R.id.status);
        assertEquals("异常", status.getText().toString());
        // An abnormal status is shown in red (#FF4B4B).
        assertEquals(Color.parseColor("#FF4B4B"), status.getCurrentTextColor());

        row(records.binding.recyclerView, 0).performClick();
        PatrolRecordDetailActivity detail = (PatrolRecordDetailActivity) follow(records);
        // Two photos show that the detail is showing the new record and not an older one.
        waitFor("the new record", () -> detail.photoAdapter.getData().size() == 2);
        assertEquals("井内淤积", detail.binding.taskQualityTextView.getText().toString());
        TextView marked = row(detail.binding.pipelineRecyclerView, 1).findViewById(R.id.value);
        assertEquals("异常", marked.getText().toString());
        for (String photo : detail.photoAdapter.getData()) {
            // Each photo URL points at the test backend's file path, so the photos were uploaded
            // before the record was stored.
            assertTrue(photo, photo.startsWith("http://127.0.0.1:" + backend.getPort() + "/file/open/files/"));
        }
    }

    /** The form refuses to open without its manhole, and refuses to submit without the manhole's ids. */
    @Test
    public void addInspectionNeedsManholeAndOperator() {
        RoutineInspectionAddActivity without = launch(RoutineInspectionAddActivity.class, new Intent());
        // Without the manhole extra, the form shows this toast and finishes during launch.
        assertEquals("数据缺失", ShadowToast.getTextOfLatestToast());
        assertTrue(without.isFinishing());

        Parcel empty = Parcel.obtain();
        // A bean read from an empty Parcel has only default fields and no ids. The parcel is
        // recycled as soon as the bean exists.
        RoutineInspectionManholeInformationBean noIds = RoutineInspectionManholeInformationBean.CREATOR.createFromParcel(empty);
        empty.recycle();
        Intent intent = new Intent().putExtra("informationBean", noIds);
        RoutineInspectionAddActivity form = launch(RoutineInspectionAddActivity.class, intent);
        waitFor("conditions", () -> form.pipelineAdapter.getData().size() == 5);
        // The missing ids are caught only on submit, after the conditions have loaded, and not
        // when the form opens.
        tap(form.tvSubmit);
        waitForToast("id缺失");
    }

    /** 巡查记录: code search and the drainer popup filter the records; statuses are coloured; a row opens its detail. */
    @Test
    public void patrolRecordsFilterAndOpenDetail() {
        PatrolRecordListActivity records = launch(PatrolRecordListActivity.class, new Intent());
        waitForList(records.binding.refreshLayout, "records", () -> records.recordAdapter.getData().size() >= 3);
        records.binding.searchEdit.setText("WS-0002");
        records.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The code search leaves one record, which is abnormal and shown in red.
        waitForList(records.binding.refreshLayout, "the records of WS-0002", () -> records.recordAdapter.getData().size() == 1);
        TextView status = row(records.binding.recyclerView, 0).findViewById(R.id.status);
        assertEquals("异常", status.getText().toString());
        assertEquals(Color.parseColor("#FF4B4B"), status.getCurrentTextColor());

        // The search is cleared first so that the drainer choice alone decides the list.
        records.binding.searchEdit.setText("");
        tap(records.binding.emptyTextView);
        waitFor("drainers popup", () -> popup() != null && popup().isShowing());
        // This popup's list has the id view_select_list, not the listView id of the daily patrol
        // popup.
        shadowOf((ListView) popup().getContentView().findViewById(R.id.view_select_list)).performItemClick(2);
        assertEquals("阳光食品有限公司", records.binding.emptyTextView.getText().toString());
        // An empty result must still leave the refresh header at rest before the check passes.
        waitForList(records.binding.refreshLayout, "no record of that drainer", () -> records.recordAdapter.getData().isEmpty());

        tap(records.binding.emptyTextView);
        shadowOf((ListView) popup().getContentView().findViewById(R.id.view_select_list)).performItemClick(1);
        waitForList(records.binding.refreshLayout, "records of 东湖污水处理厂", () -> records.recordAdapter.getData().size() >= 3);
        // The last row of this drainer's records is expected to be a normal one, shown in green
        // (#19BE6B).
        int last = records.recordAdapter.getData().size() - 1;
        status = row(records.binding.recyclerView, last).findViewById(R.id.status);
        assertEquals("正常", status.getText().toString());
        assertEquals(Color.parseColor("#19BE6B"), status.getCurrentTextColor());

        String inspectId = records.recordAdapter.getData().get(last).getInspectId();
        row(records.binding.recyclerView, last).performClick();
        // The row starts the detail with a plain start (not for a result), carrying its inspectId
        // as the extra.
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(PatrolRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(inspectId, next.getStringExtra("inspectId"));
    }

    /** Patrol record detail: the details, each condition, the result only when there is one, and a photo preview. */
    @Test
    public void patrolRecordDetailShowsConditionsAndPreviewsPhotos() {
        // Record "2" has an abnormal condition and a result text, so every detail section is
        // filled in.
        PatrolRecordDetailActivity detail = launch(PatrolRecordDetailActivity.class, new Intent().putExtra("inspectId", "2"));
        waitFor("the record", () -> detail.pipelineAdapter.getData().size() == 5);
        ActivityPatrolRecordDetailBinding binding = detail.binding;
        assertEquals("东湖2号井", binding.taskUserTextView.getText().toString());
        assertEquals("张三", binding.taskTitleTextView.getText().toString());
        assertEquals("13900000002", binding.taskTypeTextView.getText().toString());
        assertEquals("东湖区湖滨路36号", binding.taskContentTextView.getText().toString());
        assertEquals(View.VISIBLE, binding.contentView.getVisibility());
        assertEquals("井内有少量淤积，已安排清掏", binding.taskQualityTextView.getText().toString());
        View first = row(binding.pipelineRecyclerView, 0);
        // The condition label includes a trailing colon.
        assertEquals("井盖及井座完好:", ((TextView) first.findViewById(R.id.text)).getText().toString());
        assertEquals("正常", ((TextView) first.findViewById(R.id.value)).getText().toString());
        TextView marked = row(binding.pipelineRecyclerView, 1).findViewById(R.id.value);
        assertEquals("异常", marked.getText().toString());
        assertEquals(Color.parseColor("#FF4B4B"), marked.getCurrentTextColor());

        // Tapping a photo opens a preview dialog whose pager holds one page and starts at index 0.
        row(binding.photoRecyclerView, 0).performClick();
        idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager2 pager = find(preview.getWindow().getDecorView(), ViewPager2.class);
        assertEquals(1, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        // Record "1" has no result text, so its content view stays hidden.
        PatrolRecordDetailActivity normal = launch(PatrolRecordDetailActivity.class, new Intent().putExtra("inspectId", "1"));
        waitFor("a record without result", () -> normal.pipelineAdapter.getData().size() == 5);
        assertEquals(View.GONE, normal.binding.contentView.getVisibility());
    }

    // ---- helpers

    /** Waits for the list to show what is expected, with its refresh header back at rest. */
    static void waitForList(SmartRefreshLayout layout, String what, BooleanSupplier condition) {
        // Both conditions must hold in the same poll: the expected rows, and the header back at
        // rest.
        waitFor(what, () -> condition.getAsBoolean() && layout.getState() == RefreshState.None);
    }

    static PopupWindow popup() {
        // Returns the latest popup window the application shadow recorded. Callers check it for
        // null because none may have been shown yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first, pre-order search. The root is tested before its children, and null comes back
     * when no view in the tree has the given type.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the rows in adapter order, so comparing with List.equals also checks their order.
     */
    private static List<String> names(OperationPersonnelListActivity list) {
        List<String> names = new ArrayList<>();
        for (OperationPersonnelBean.ListBean row : list.adapter.getData()) {
            names.add(row.getUserName());
        }
        return names;
    }

    /**
     * Same as names, but for the manhole codes of the daily patrol list.
     */
    private static List<String> codes(RoutineInspectionListActivity list) {
        List<String> codes = new ArrayList<>();
        for (RoutineInspectionListBean.ListBean row : list.listAdapter.getData()) {
            codes.add(row.getCode());
        }
        return codes;
    }
}
