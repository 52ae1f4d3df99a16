/*
 * Covers reporting a problem, the equipment picker, the problem list and detail, handling a
 * problem and the photo preview, reusing PatrolTest's waitForList, popup and find. Each form is
 * submitted with tap so the throttle window has passed, and the toasts for missing fields are
 * checked in the order the form tests them. chooseEquipment and pickFromGallery take the intent
 * the form started for a result, produce the result the test needs and hand it back with
 * receiveResult. The handling test chains results upward, from the handle form to the detail to
 * the list.
 */
package com.jw.pollutionsupervision;

import static com.jw.pollutionsupervision.PatrolTest.find;
import static com.jw.pollutionsupervision.PatrolTest.popup;
import static com.jw.pollutionsupervision.PatrolTest.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager2.widget.ViewPager2;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;
import com.jw.pollutionsupervision.activity.ReportProblemActivity;
import com.jw.pollutionsupervision.activity.SelectEquipmentListActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemDetailActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemListActivity;
import com.jw.pollutionsupervision.bean.SelectEquipmentListBean;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemDetailBean;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean;
import com.jw.pollutionsupervision.databinding.ActivitySelectEquipmentListBinding;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingProblemDetailBinding;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingProblemListBinding;
import com.jw.pollutionsupervision.viewmodel.SelectEquipmentListViewModel;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemDetailViewModel;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemListViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Reporting a problem with the equipment picker and photos, the problem list and detail, handling a
 * problem, and the image preview.
 */
public class ProblemTest extends OperatorTestCase {
    /**
     * A new user reports a problem: submits first, picks the drainer, submits without equipment, picks
     * the equipment, writes the detail, adds one photo from the gallery and submits; the list shows it.
     */
    @Test
    public void reportProblemWithOnePhoto() throws IOException {
        ReportProblemActivity report = launch(ReportProblemActivity.class, new Intent());
        tap(report.tvSubmit);
        // With nothing filled in, the drainer is the first field the form asks for.
        waitForToast("请选择排水户");

        // Drainer 0 fills in both the user and the area fields.
        chooseDrainer(report, 0);
        assertEquals("东湖污水处理厂", report.tvUser.getText().toString());
        assertEquals("东湖区", report.tvArea.getText().toString());
        tap(report.tvSubmit);
        waitForToast("请选择问题设备");

        // Equipment row 1 fills in the equipment name and its address.
        chooseEquipment(report, 1);
        assertEquals("东湖2号井", report.tvEquipment.getText().toString());
        assertEquals("东湖区湖滨路36号", report.tvAddress.getText().toString());
        report.etContent.setText("井盖缺失");

        // The storage permission alone is enough for the gallery path taken here.
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(report.rvImage, 0).performClick();
        idle();
        // The media dialog offers the gallery as a choice, and it is picked by its exact text.
        clickText(report.mediaFileDialog.getDialog().getWindow().getDecorView(), "从相册选择");
        pickFromGallery(report);
        assertEquals(1, report.mediaAdapter.getImageCount());

        tap(report.tvSubmit);
        waitFor("the report closes", report::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // One bus event from the whole report flow.
        assertEquals(List.of("reportProblem"), events);

        WisdomFoulingProblemListActivity list = launch(WisdomFoulingProblemListActivity.class, new Intent());
        waitForList(binding(list).refreshLayout, "problems", () -> list.adapter.getData().size() > 0);
        WisdomFoulingProblemListBean.ListBean newest = list.adapter.getData().get(0);
        assertEquals("井盖缺失", newest.getIssueDetail());
        assertEquals("东湖污水处理厂 东湖2号井", newest.getNameAndCode());
        // A newly reported problem is listed first, with the in-progress status text.
        assertNotNull(findText(row(binding(list).recyclerView, 0), "处理中"));
    }

    /**
     * The report's rules: equipment needs a drainer, detail and photo are needed, the gallery needs the storage
     * permission, and a new drainer clears the equipment.
     */
    @Test
    public void reportProblemChecksTheForm() {
        ReportProblemActivity report = launch(ReportProblemActivity.class, new Intent());
        tap(report.tvEquipment);
        waitForToast("请选择排水户");
        // Tapping the equipment field before choosing a drainer only shows a toast and starts no
        // picker.
        assertNull(shadowOf(report).getNextStartedActivityForResult());

        chooseDrainer(report, 0);
        chooseEquipment(report, 0);
        // After the equipment, the form checks the detail text, and after that the image.
        tap(report.tvSubmit);
        waitForToast("请输入问题详情");
        report.etContent.setText("管道破裂");
        tap(report.tvSubmit);
        waitForToast("请上传图片");

        row(report.rvImage, 0).performClick();
        idle();
        clickText(report.mediaFileDialog.getDialog().getWindow().getDecorView(), "从相册选择");
        idle();
        // No permission was granted in this test, so choosing the gallery records a request. Its
        // request code is read back here.
        ShadowActivity.PermissionsRequest request = shadowOf(report).getLastRequestedPermission();
        // The denial is delivered by calling the callback directly with the recorded code and
        // permissions.
        report.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我们需要存储权限才能打开相册，请授权"));
        // Dismissing the rationale dialog keeps it from being taken for a later dialog.
        ShadowDialog.getLatestDialog().dismiss();

        chooseDrainer(report, 1);
        assertEquals("阳光食品有限公司", report.tvUser.getText().toString());
        // Choosing a new drainer clears the equipment and its address, so the next submit asks for
        // equipment again.
        assertEquals("", report.tvEquipment.getText().toString());
        assertEquals("", report.tvAddress.getText().toString());
        tap(report.tvSubmit);
        waitForToast("请选择问题设备");
    }

    /** 选择设备: the drainer's manholes, code search, page by page; a row returns the chosen manhole. */
    @Test
    public void pickEquipmentSearchesAndReturnsTheRow() {
        // The picker reads the drainer from the drainersId extra. Drainer "1" has three manholes.
        SelectEquipmentListActivity picker = launch(SelectEquipmentListActivity.class, new Intent().putExtra("drainersId", "1"));
        ActivitySelectEquipmentListBinding binding = (ActivitySelectEquipmentListBinding) picker.binding;
        waitForList(binding.refreshLayout, "manholes of the drainer", () -> names(picker).equals(List.of("东湖1号井", "东湖2号井", "东湖3号井")));

        binding.searchEdit.setText("WS-0003");
        binding.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The code search narrows the list to the one manhole with that code.
        waitForList(binding.refreshLayout, "code search", () -> names(picker).equals(List.of("东湖3号井")));

        binding.searchEdit.setText("");
        ((SelectEquipmentListViewModel) picker.viewModel).pageSize = 2;
        // With a page size of 2, the refresh loads two of the three manholes and the load-more
        // adds the third.
        binding.refreshLayout.autoRefresh();
        waitForList(binding.refreshLayout, "first page", () -> names(picker).equals(List.of("东湖1号井", "东湖2号井")));
        assertTrue(binding.refreshLayout.autoLoadMore());
        waitForList(binding.refreshLayout, "second page", () -> names(picker).size() == 3);

        row(binding.recyclerView, 2).performClick();
        // Clicking a row finishes the picker synchronously, with RESULT_OK and the row's bean
        // under the "bean" extra.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        SelectEquipmentListBean.ListBean chosen = shadowOf(picker).getResultIntent().getParcelableExtra("bean");
        assertEquals("5", chosen.getManholeId());
        assertEquals("东湖区湖滨路52号", chosen.getAddress());
    }

    /** 智污问题: the status popup (全部状态/处理中/已处理) and the drainer popup filter; pages; a row opens the detail. */
    @Test
    public void problemListFiltersAndOpensDetail() {
        // Logs in as another account before launching the list.
        logIn("admin", "admin123");
        WisdomFoulingProblemListActivity list = launch(WisdomFoulingProblemListActivity.class, new Intent());
        ActivityWisdomFoulingProblemListBinding binding = binding(list);
        waitForList(binding.refreshLayout, "problems", () -> list.adapter.getData().size() >= 3);
        // Keeps the unfiltered count so that clearing each filter can be checked against it.
        int all = list.adapter.getData().size();
        // headerTextView carries the status filter label and statusTextView carries the drainer
        // label.
        assertEquals("全部状态", binding.headerTextView.getText().toString());
        assertEquals("全部排水户", binding.statusTextView.getText().toString());

        binding.headerTextView.performClick();
        clickText(list.statusPopup, "已处理");
        // statuses holds the distinct statuses, so a list of just 2 means every row is handled.
        waitForList(binding.refreshLayout, "handled problems", () -> statuses(list).equals(List.of(2)));
        assertEquals("已处理", binding.headerTextView.getText().toString());
        assertNotNull(findText(row(binding.recyclerView, 0), "已处理"));
        binding.headerTextView.performClick();
        clickText(list.statusPopup, "处理中");
        waitForList(binding.refreshLayout, "problems in hand", () -> statuses(list).equals(List.of(1)));
        binding.headerTextView.performClick();
        clickText(list.statusPopup, "全部状态");
        waitForList(binding.refreshLayout, "every problem", () -> list.adapter.getData().size() == all);

        binding.statusTextView.performClick();
        // categoryPopup may be null until it is first shown, hence the null check before isShow.
        waitFor("drainers popup", () -> list.categoryPopup != null && list.categoryPopup.isShow());
        clickText(list.categoryPopup, "西山工业园");
        waitForList(binding.refreshLayout, "problems of one drainer", () -> list.adapter.getData().size() == 1
                && "西山工业园".equals(list.adapter.getData().get(0).getDrainersName()));
        assertEquals("西山工业园", binding.statusTextView.getText().toString());
        binding.statusTextView.performClick();
        // The popup's 全部 choice resets the label to 全部排水户, not to the text that was clicked.
        clickText(list.categoryPopup, "全部");
        waitForList(binding.refreshLayout, "every drainer", () -> list.adapter.getData().size() == all);
        assertEquals("全部排水户", binding.statusTextView.getText().toString());

        ((WisdomFoulingProblemListViewModel) list.viewModel).pageSize = 2;
        binding.refreshLayout.autoRefresh();
        waitForList(binding.refreshLayout, "first page", () -> list.adapter.getData().size() == 2);
        assertTrue(binding.refreshLayout.autoLoadMore());
        // With a page size of 2, the second page brings the list back to the full count.
        waitForList(binding.refreshLayout, "second page", () -> list.adapter.getData().size() == all);

        String issueId = list.adapter.getData().get(1).getIssueId();
        row(binding.recyclerView, 1).performClick();
        // The detail is started for a result with request code 100 and the row's issueId as the
        // extra.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(WisdomFoulingProblemDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(100, opened.requestCode);
        assertEquals(issueId, opened.intent.getStringExtra("issueId"));
    }

    /**
     * An operator opens an unhandled problem from the list and handles it: submits empty, then without
     * photos, adds a camera photo and a gallery photo, previews the second, submits; the detail closes,
     * the list shows it handled and the detail shows the handling.
     */
    @Test
    public void handleProblemFromTheList() throws IOException {
        WisdomFoulingProblemListActivity list = launch(WisdomFoulingProblemListActivity.class, new Intent());
        // The row is looked up by issueId rather than by a fixed index, and the wait lasts until
        // issue "1" is in the list.
        waitForList(binding(list).refreshLayout, "problems", () -> position(list, "1") >= 0);
        row(binding(list).recyclerView, position(list, "1")).performClick();
        ShadowActivity.IntentForResult openedDetail = shadowOf(list).getNextStartedActivityForResult();
        WisdomFoulingProblemDetailActivity detail = launch(WisdomFoulingProblemDetailActivity.class, openedDetail.intent);
        // One issue image shows that the detail has loaded.
        waitFor("the problem", () -> detail.issueImagesAdapter.getData().size() == 1);
        View handleButton = ((ActivityWisdomFoulingProblemDetailBinding) detail.binding).customTextView;
        // The handle button shows for an operator while the problem is still unhandled.
        assertEquals(View.VISIBLE, handleButton.getVisibility());
        assertNotNull(findText(detail.getWindow().getDecorView(), "井盖破损，存在安全隐患"));

        tap(handleButton);
        ShadowActivity.IntentForResult openedHandle = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(100, openedHandle.requestCode);
        // The handle form gets the issue id under the "id" extra, not under "issueId".
        assertEquals("1", openedHandle.intent.getStringExtra("id"));
        HandleProblemActivity handle = launch(HandleProblemActivity.class, openedHandle.intent);
        tap(handle.tvSubmit);
        // The content is checked before the photos.
        waitForToast("处理内容不能为空");
        handle.etContent.setText("已更换井盖");
        tap(handle.tvSubmit);
        waitForToast("请上传现场照片");

        shadowOf(handle.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(handle.rvImage, 0).performClick();
        idle();
        // The camera choice comes from the media dialog, and takePhoto returns its result.
        clickText(handle.mediaDialog.getDialog().getWindow().getDecorView(), "拍照");
        takePhoto(handle);
        row(handle.rvImage, 1).performClick();
        idle();
        clickText(handle.mediaDialog.getDialog().getWindow().getDecorView(), "从相册选择");
        pickFromGallery(handle);
        assertEquals(2, handle.mediaAdapter.getImageCount());
        // With two images, clicking position 1 opens the preview on that image, and
        // assertPreviewAt expects index 1 of 2.
        row(handle.rvImage, 1).performClick();
        assertPreviewAt(1, 2);

        tap(handle.tvSubmit);
        waitFor("the handling closes", handle::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(handle).getResultCode());
        assertEquals(List.of("handledProblem"), events);

        // The handle form's OK makes the detail finish at once with RESULT_OK, which is then
        // handed on to the list.
        shadowOf(detail).receiveResult(openedHandle.intent, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(list).receiveResult(openedDetail.intent, Activity.RESULT_OK, null);
        // Status 2 is the handled state that the row's 已处理 text matches.
        waitForList(binding(list).refreshLayout, "the list shows it handled", () -> list.adapter.getData().get(position(list, "1")).getIssueStatus() == 2);
        assertNotNull(findText(row(binding(list).recyclerView, position(list, "1")), "已处理"));

        // Relaunching with the same intent shows the problem after handling: two process images,
        // no handle button, the content and the handler.
        WisdomFoulingProblemDetailActivity handled = launch(WisdomFoulingProblemDetailActivity.class, openedDetail.intent);
        waitFor("the handling", () -> handled.processImagesAdapter.getData().size() == 2);
        assertEquals(View.GONE, ((ActivityWisdomFoulingProblemDetailBinding) handled.binding).customTextView.getVisibility());
        assertNotNull(findText(handled.getWindow().getDecorView(), "已更换井盖"));
        assertNotNull(findText(handled.getWindow().getDecorView(), "张三"));
        row(((ActivityWisdomFoulingProblemDetailBinding) handled.binding).recyclerViewSecond, 1).performClick();
        assertPreviewAt(1, 2);
    }

    /** The handle button is only for an operator, and only while the problem is not handled. */
    @Test
    public void handleButtonOnlyForOperatorWhileUnhandled() {
        // Issue "3" is already handled, so the button stays hidden even for the operator.
        WisdomFoulingProblemDetailActivity handled = launch(WisdomFoulingProblemDetailActivity.class, new Intent().putExtra("issueId", "3"));
        waitFor("a handled problem", () -> detail(handled) != null);
        assertEquals("已疏通管道，清理外溢污水", detail(handled).getProcessDetail());
        assertEquals(View.GONE, ((ActivityWisdomFoulingProblemDetailBinding) handled.binding).customTextView.getVisibility());
        assertNotNull(findText(handled.getWindow().getDecorView(), "李四"));

        // Under the other account, even unhandled issue "2" shows no handle button.
        logIn("wangwu", "123456");
        WisdomFoulingProblemDetailActivity unhandled = launch(WisdomFoulingProblemDetailActivity.class, new Intent().putExtra("issueId", "2"));
        waitFor("an unhandled problem", () -> detail(unhandled) != null);
        assertEquals(View.GONE, ((ActivityWisdomFoulingProblemDetailBinding) unhandled.binding).customTextView.getVisibility());
    }

    // ---- helpers

    private void chooseDrainer(ReportProblemActivity report, int position) {
        tap(report.tvUser);
        // Waits for the dropdown, picks a row, then checks that the pick has closed it.
        waitFor("drainers dropdown", () -> popup() != null && popup().isShowing());
        ListView names = popup().getContentView().findViewById(R.id.lv_content);
        shadowOf(names).performItemClick(position);
        assertFalse(popup().isShowing());
    }

    /** Opens the equipment picker from the report form, picks a row and hands the pick back. */
    private void chooseEquipment(ReportProblemActivity report, int position) {
        tap(report.tvEquipment);
        ShadowActivity.IntentForResult opened = shadowOf(report).getNextStartedActivityForResult();
        // Request code 102 is the equipment picker's, and the form passes its own drainersId so
        // the picker lists only that drainer's manholes.
        assertEquals(102, opened.requestCode);
        assertEquals(report.drainersId, opened.intent.getStringExtra("drainersId"));
        SelectEquipmentListActivity picker = launch(SelectEquipmentListActivity.class, opened.intent);
        // Waits until the picker has more rows than position, so the row clicked next exists.
        waitForList(((ActivitySelectEquipmentListBinding) picker.binding).refreshLayout, "equipment", () -> picker.adapter.getData().size() > position);
        row(((ActivitySelectEquipmentListBinding) picker.binding).recyclerView, position).performClick();
        // The picker's own result code and intent are handed back to the form, just as a finished
        // picker would return them.
        shadowOf(report).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The gallery picker the app started hands back one picture. */
    private static void pickFromGallery(Activity activity) throws IOException {
        // idle lets the start queued by the dialog choice run, so the gallery intent is recorded
        // before it is read.
        idle();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("gallery started", gallery);
        assertEquals(101, gallery.requestCode);
        // The picture is a temp copy in the cache dir of a test resource, so the app reads a real
        // file through its URI.
        File chosen = File.createTempFile("chosen", ".png", context().getCacheDir());
        try (InputStream in = ProblemTest.class.getResourceAsStream("/backend/files/seed_issue.png")) {
            Files.copy(in, chosen.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ArrayList<Uri> selection = new ArrayList<>(List.of(Uri.fromFile(chosen)));
        // The selection is returned as a list of URIs under extra_result_selection.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
    }

    /**
     * Checks the latest dialog's pager page count and current index, then dismisses the dialog so
     * the next check finds a new one.
     */
    private static void assertPreviewAt(int index, int count) {
        idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager2 pager = find(preview.getWindow().getDecorView(), ViewPager2.class);
        assertEquals(count, pager.getAdapter().getItemCount());
        assertEquals(index, pager.getCurrentItem());
        preview.dismiss();
    }

    private static ActivityWisdomFoulingProblemListBinding binding(WisdomFoulingProblemListActivity list) {
        return (ActivityWisdomFoulingProblemListBinding) list.binding;
    }

    private static WisdomFoulingProblemDetailBean detail(WisdomFoulingProblemDetailActivity detail) {
        // Null until the detail has loaded, which is why callers wait for it to become non-null.
        return ((WisdomFoulingProblemDetailViewModel) detail.viewModel).detailLiveData.getValue();
    }

    /**
     * Returns -1 when the issue is not in the list, and callers wait for a result of 0 or more.
     */
    private static int position(WisdomFoulingProblemListActivity list, String issueId) {
        for (int i = 0; i < list.adapter.getData().size(); i++) {
            if (issueId.equals(list.adapter.getData().get(i).getIssueId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Distinct statuses in the order they first appear, so one filtered status gives a
     * single-element list.
     */
    private static List<Integer> statuses(WisdomFoulingProblemListActivity list) {
        List<Integer> statuses = new ArrayList<>();
        for (WisdomFoulingProblemListBean.ListBean row : list.adapter.getData()) {
            if (!statuses.contains(row.getIssueStatus())) {
                statuses.add(row.getIssueStatus());
            }
        }
        return statuses;
    }

    /**
     * The manhole names in adapter order, compared with List.equals in the picker test.
     */
    private static List<String> names(SelectEquipmentListActivity picker) {
        List<String> names = new ArrayList<>();
        for (SelectEquipmentListBean.ListBean row : picker.adapter.getData()) {
            names.add(row.getManholeName());
        }
        return names;
    }
}
