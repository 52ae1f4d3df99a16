/*
 * Checks the to-do list and the inspection ranking against the data seeded for logged-in users.
 * The to-do test follows data through the list. It changes state through the ApiClient service,
 * posts the EventBus event that makes the open list reload, and waits for the smaller count. It
 * then shrinks the view model's pageSize to walk refresh and load-more page by page. Each wait
 * pairs an item count with settled on the refresh layout, so assertions run only after a load has
 * finished. firstOfType finds rows by their type field, 1 for alarms and 2 for problems, to check
 * which detail page each row opens.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.ContentHolder;
import app.model.TitleHolder;

import com.jw.pollutionsupervision.activity.WisdomFoulingProblemDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.activity.inspect.InspectionRankingListActivity;
import com.jw.pollutionsupervision.activity.todo.ToDoListActivity;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.databinding.ActivityToDoListBinding;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.viewmodel.todo.ToDoListViewModel;

import lib.common.util.rx.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The to-do list and the inspection ranking. */
public class ToDoTest extends AppTestCase {

    /**
     * Returns the first adapter position whose bean has this type, or fails the test if none does,
     * so a click below never lands on a wrong row silently.
     */
    private static int firstOfType(ToDoListActivity list, int type) {
        List<ToDoListBean.ListBean> rows = list.adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getType() == type) {
                return i;
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    /**
     * Every open alarm and problem: an alarm processed or a problem handled elsewhere leaves the list;
     * pulled page by page to the last; an alarm row opens the alarm, a problem row the problem.
     */
    @Test
    public void toDoListPagesAndOpensAlarmOrProblem() {
        logIn("wangwu", "123456");
        ToDoListActivity list = launch(ToDoListActivity.class, new Intent(context(), ToDoListActivity.class));
        ActivityToDoListBinding view = (ActivityToDoListBinding) list.binding;
        // Seven open items for this user; settled makes sure the refresh has ended before the
        // count is trusted.
        waitFor("to-dos", () -> list.adapter.getItemCount() == 7 && settled(view.refreshLayout));
        assertEquals("待办事项", list.viewModel.title.get());

        // blockingFirst makes the update finish before the event is posted, so the reload it
        // triggers already sees the processed alarm.
        ApiClient.getService().updateAlarm(RxSchedulers.toRequestBody(Map.of("alarmId", "1", "processDetail", "已清理"))).blockingFirst();
        // The list reloads on this TitleHolder event; without it the count would stay at 7.
        EventBus.getDefault().post(new TitleHolder("processedAlarm"));
        waitFor("to-dos after an alarm processed", () -> list.adapter.getItemCount() == 6 && settled(view.refreshLayout));
        // A handled problem is reported with a ContentHolder event instead, dropping the count
        // from 6 to 5.
        ApiClient.getService().processIssue(RxSchedulers.toRequestBody(Map.of("issueId", "2", "processDetail", "已处理"))).blockingFirst();
        EventBus.getDefault().post(new ContentHolder("handledProblem"));
        waitFor("to-dos after a problem handled", () -> list.adapter.getItemCount() == 5 && settled(view.refreshLayout));

        ((ToDoListViewModel) list.viewModel).pageSize = 2;
        // With pageSize set to 2, the five remaining items come in three loads: 2, then 4, then 5.
        view.refreshLayout.autoRefresh();
        waitFor("first page", () -> list.adapter.getItemCount() == 2 && settled(view.refreshLayout));
        // autoLoadMore returns true while more can be loaded; after the short third page it
        // returns false, which ends paging.
        assertTrue(view.refreshLayout.autoLoadMore());
        waitFor("second page", () -> list.adapter.getItemCount() == 4 && settled(view.refreshLayout));
        assertTrue(view.refreshLayout.autoLoadMore());
        waitFor("last page", () -> list.adapter.getItemCount() == 5 && settled(view.refreshLayout));
        assertFalse("no more pages", view.refreshLayout.autoLoadMore());

        // Rows are picked by type, because their order in the list comes from the data and not
        // from the test.
        int alarm = firstOfType(list, 1);
        row(view.recyclerView, alarm).performClick();
        Intent alarmDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), alarmDetail.getComponent().getClassName());
        // The alarm's event id is passed as a String extra named id, while the problem below uses
        // issueId.
        assertEquals(String.valueOf(list.adapter.getData().get(alarm).getEventId()), alarmDetail.getStringExtra("id"));
        int problem = firstOfType(list, 2);
        row(view.recyclerView, problem).performClick();
        Intent problemDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(WisdomFoulingProblemDetailActivity.class.getName(), problemDetail.getComponent().getClassName());
        assertEquals(String.valueOf(list.adapter.getData().get(problem).getEventId()), problemDetail.getStringExtra("issueId"));
    }

    /** A supervisor whose drainer has nothing open is told there is no data. */
    @Test
    public void emptyToDoListSaysNoData() {
        logIn("zhaoliu", "123456");
        ToDoListActivity list = launch(ToDoListActivity.class, new Intent(context(), ToDoListActivity.class));
        // The empty result is reported by a toast whose text is read from the app's resources by
        // id.
        waitForToast(context().getString(2131689530));
        assertEquals(0, list.adapter.getItemCount());
    }

    /** The ranking: most inspections first, medals on the leaders, "巡查 N 次" with N in blue; page by page. */
    @Test
    public void rankingPagesWithMedalsAndCounts() {
        logIn("wangwu", "123456");
        InspectionRankingListActivity ranking = launch(InspectionRankingListActivity.class,
                new Intent(context(), InspectionRankingListActivity.class));
        // Two inspectors are ranked, ordered by inspection count.
        waitFor("ranking", () -> ranking.adapter.getItemCount() == 2 && settled(ranking.binding.refreshLayout));
        assertEquals("巡查排名", ranking.viewModel.title.get());
        View first = row(ranking.binding.recyclerView, 0);
        View second = row(ranking.binding.recyclerView, 1);
        assertNotNull(findText(first, "张三"));
        assertNotNull(findText(first, "东湖污水处理厂 阳光食品有限公司 "));
        assertNotNull(findText(second, "李四"));
        // The count view is looked up by its raw resource id.
        TextView count = first.findViewById(2131231384);
        assertEquals("巡查 3 次", count.getText().toString());
        Spanned counted = (Spanned) count.getText();
        // Only the number is coloured: the span covers just "3" in "巡查 3 次". This is checked by
        // the span's colour and by the text between its start and end.
        ForegroundColorSpan blue = counted.getSpans(0, counted.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#1367FE"), blue.getForegroundColor());
        assertEquals("3", counted.subSequence(counted.getSpanStart(blue), counted.getSpanEnd(blue)).toString());
        assertEquals("巡查 2 次", ((TextView) second.findViewById(2131231384)).getText().toString());
        // Both leaders show the medal image and hide the plain number view.
        for (View leader : new View[] {first, second}) {
            assertEquals(View.VISIBLE, leader.findViewById(R.id.ranking).getVisibility());
            assertNotEquals(View.VISIBLE, leader.findViewById(R.id.ranking_num).getVisibility());
        }
        // Each leader's medal is a different drawable, compared by the resource id it was created
        // from.
        assertEquals(2131558416, shadowOf(((ImageView) first.findViewById(R.id.ranking)).getDrawable()).getCreatedFromResId());
        assertEquals(2131558417, shadowOf(((ImageView) second.findViewById(R.id.ranking)).getDrawable()).getCreatedFromResId());

        // A pageSize of 1 splits the two rows into two pages: the second load must append 李四 after
        // the first, and a third load reports nothing more.
        ranking.viewModel.pageSize = 1;
        ranking.binding.refreshLayout.autoRefresh();
        waitFor("first page", () -> ranking.adapter.getItemCount() == 1 && settled(ranking.binding.refreshLayout));
        assertTrue(ranking.binding.refreshLayout.autoLoadMore());
        waitFor("second page", () -> ranking.adapter.getItemCount() == 2 && settled(ranking.binding.refreshLayout));
        assertEquals("李四", ranking.adapter.getData().get(1).getOperationName());
        assertFalse("no more pages", ranking.binding.refreshLayout.autoLoadMore());
    }
}
