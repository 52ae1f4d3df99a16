/*
 * Logs in through the real login screen, then inspects the HomeFragment inside the MainActivity it
 * starts. It reads card visibility, to-do and alarm counts, the water balance chart and the paged
 * tile menu. It runs the main looper by hand through waitFor while backend answers arrive. Several
 * tests change backend data through ApiClient and then post the EventBus events the home listens
 * to, so the home reloads its counts. Tile tests read the intent each tap starts and never launch
 * the target screen.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ContentHolder;
import app.model.TitleHolder;
import app.utils.SpUtils;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jw.pollutionsupervision.activity.LoginActivity;
import com.jw.pollutionsupervision.activity.MainActivity;
import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;
import com.jw.pollutionsupervision.activity.ReportProblemActivity;
import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;
import com.jw.pollutionsupervision.activity.WebViewActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingManholeCoverListActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemListActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity;
import com.jw.pollutionsupervision.activity.inspect.InspectionRankingListActivity;
import com.jw.pollutionsupervision.activity.inspect.OperationPersonnelListActivity;
import com.jw.pollutionsupervision.activity.todo.ToDoListActivity;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.databinding.ActivityLoginBinding;
import com.jw.pollutionsupervision.databinding.FragmentHomeBinding;
import com.jw.pollutionsupervision.fragment.HomeFragment;
import com.jw.pollutionsupervision.network.ApiClient;

import lib.common.util.rx.RxSchedulers;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The home cards each role's menu sets, the water balance chart, and the menu tiles. */
public class HomeTest extends AppTestCase {

    /**
     * Starts a fresh login screen and hands it to the overload below.
     */
    private static MainActivity logInOnScreen(String account, String password, String role) {
        return logInOnScreen(launch(LoginActivity.class, new Intent(context(), LoginActivity.class)), account, password, role);
    }

    /** Logs in on the login screen, picking the role by name when the user holds several. */
    static MainActivity logInOnScreen(LoginActivity login, String account, String password, String role) {
        ActivityLoginBinding form = login.binding;
        form.etUsername.setText(account);
        form.etPassword.setText(password);
        // performClick toggles the box, so it is clicked only when unchecked; clicking an already
        // checked box would clear it.
        if (!form.cbAgreement.isChecked()) {
            form.cbAgreement.performClick();
        }
        form.btnLogin.performClick();
        // A null role skips the role list, for accounts that log straight in.
        if (role != null) {
            waitFor("role list", () -> login.roleAdapter.getItemCount() > 0);
            // Every row whose role name matches is clicked, since the loop does not stop at the
            // first match.
            for (int i = 0; i < login.roleAdapter.getItemCount(); i++) {
                if (role.equals(login.roleAdapter.getData().get(i).getRoleName())) {
                    itemAt(form.rvRole, i).performClick();
                }
            }
            form.btnConfirm.performClick();
        }
        // next waits until the login screen has started its next activity, and that intent is
        // launched as MainActivity.
        return (MainActivity) launch(MainActivity.class, next(login));
    }

    static HomeFragment home(MainActivity main) {
        // A one-element array lets the lambda store the fragment it finds; the wait also requires
        // the fragment to be resumed, so its binding and adapters exist.
        HomeFragment[] home = new HomeFragment[1];
        waitFor("home page", () -> (home[0] = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && home[0].isResumed());
        return home[0];
    }

    /** The cards shown, by the key of the home menu entry that asks for each. */
    private static List<String> cards(FragmentHomeBinding view) {
        List<String> cards = new ArrayList<>();
        if (view.zdTv.getVisibility() == View.VISIBLE) {
            cards.add("AlarmPush");
        }
        if (view.todoListLayout.getVisibility() == View.VISIBLE && view.todoListCard.getVisibility() == View.VISIBLE) {
            cards.add("TodoList");
        }
        if (view.patrolStatisticsLayout.getVisibility() == View.VISIBLE && view.rvInspectionRanking.getVisibility() == View.VISIBLE) {
            cards.add("PatrolStatistics");
        }
        if (view.intelligentMonitoringView.getVisibility() == View.VISIBLE) {
            cards.add("IntelligentMonitoring");
        }
        return cards;
    }

    private static List<String> tiles(HomeFragment home) {
        // Flattens the tile names page by page, in adapter order.
        List<String> names = new ArrayList<>();
        for (MenuBean page : home.menuAdapter.getData()) {
            for (MenuBean tile : page.getChildren()) {
                names.add(tile.getName());
            }
        }
        return names;
    }

    /** Swipes the tile pager to each page in turn and taps the tile with this name. */
    static void tapTile(HomeFragment home, String name) {
        RecyclerView pager = ((FragmentHomeBinding) home.binding).rvMenu;
        for (int page = 0; page < home.menuAdapter.getItemCount(); page++) {
            // Scrolling first lets the pager lay out that page, so itemAt can find its row before
            // reading the inner grid.
            pager.scrollToPosition(page);
            RecyclerView grid = itemAt(pager, page).findViewById(R.id.recycler_view);
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                View tile = itemAt(grid, i);
                if (findText(tile, name) != null) {
                    tile.performClick();
                    return;
                }
            }
        }
        // Reached only after every tile on every page has been searched without a match.
        fail("no tile " + name);
    }

    private static List<String> labels(ChartData<?> data) {
        List<String> labels = new ArrayList<>();
        data.getDataSets().forEach(set -> labels.add(set.getLabel()));
        return labels;
    }

    private static float firstSupply(FragmentHomeBinding view) {
        // Line data set 0 is the supply line, as the label check in the supervisor test shows;
        // entry 0 is its first day.
        return view.chartWaterBalance.getData().getLineData().getDataSets().get(0).getEntryForIndex(0).getY();
    }

    /** The texts the chart draws. */
    private static List<String> drawnTexts(View chart) {
        List<String> texts = new ArrayList<>();
        // A Canvas subclass records every string passed to the four-argument String drawText while
        // the chart draws onto a 400×300 bitmap. Text drawn through other overloads is not
        // recorded.
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static RequestBody body(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Keys sit at even indexes and values at odd ones, so an odd-length array throws
        // ArrayIndexOutOfBoundsException. A repeated key keeps its last value, and LinkedHashMap
        // keeps the JSON in argument order.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return RxSchedulers.toRequestBody(map);
    }

    private static void waitForText(String what, View view, String text) {
        waitFor(what, () -> text.equals(((android.widget.TextView) view).getText().toString()));
    }

    /**
     * A supervisor's home: yesterday's alarms, the first two to-dos of seven, the water balance of every
     * drainer and then of the one picked; the cards follow alarms processed and problems handled or reported.
     */
    @Test
    public void supervisorsHomeShowsAlarmsToDosAndWaterBalance() {
        // wangwu has a single role, so no role is picked.
        MainActivity main = logInOnScreen("wangwu", "123456", null);
        HomeFragment home = home(main);
        FragmentHomeBinding view = (FragmentHomeBinding) home.binding;
        // The alarm text, the two to-do rows and the chart data each arrive in a separate answer,
        // so all three are awaited before any assertion.
        waitFor("cards", () -> view.zdTv.length() > 0 && home.toDoAdapter.getItemCount() == 2
                && view.chartWaterBalance.getData() != null);
        assertEquals(List.of("AlarmPush", "TodoList", "IntelligentMonitoring"), cards(view));
        assertEquals("共触发 4 起报警，已处理 1 起", view.zdTv.getText().toString());
        assertEquals("7", view.todoView.getText().toString());
        assertEquals(View.VISIBLE, view.todoView.getVisibility());

        // every drainer's water balance: supply and sewage as lines, rainfall and drainage as bars, by date
        assertEquals("全部", view.drainerSelector.getText().toString());
        assertEquals("水平衡(全部)", view.waterLeveltv.getText().toString());
        CombinedData all = view.chartWaterBalance.getData();
        assertEquals(List.of("供水量", "污水量"), labels(all.getLineData()));
        assertEquals(List.of("降雨量", "排水量"), labels(all.getBarData()));
        // With every drainer chosen, the first day's supply is the sum over drainers: 820 + 310 +
        // 560 = 1690.
        assertEquals(820 + 310 + 560, firstSupply(view), 0.01);
        // Bar set 1 (drainage) has one entry per day, 7 in all.
        assertEquals(7, all.getBarData().getDataSets().get(1).getEntryCount());
        ValueFormatter dates = view.chartWaterBalance.getXAxis().getValueFormatter();
        for (int day = 0; day < 7; day++) {
            // Axis index 0 is six days ago and index 6 is today, formatted as MM-dd.
            String date = LocalDate.now().minusDays(6 - day).format(DateTimeFormatter.ofPattern("MM-dd"));
            assertEquals(date, dates.getAxisLabel(day, view.chartWaterBalance.getXAxis()));
        }
        assertFalse(drawnTexts(view.chartWaterBalance).contains("暂无数据"));

        view.drainerSelector.performClick();
        waitFor("drainers popup", () -> home.drainersPopup != null && home.drainersPopup.isShow());
        clickText(home.drainersPopup, "阳光食品有限公司");
        // The chart gets a new data object on reload, so a reference comparison with the
        // all-drainers data detects the answer.
        waitFor("one drainer's balance", () -> view.chartWaterBalance.getData() != all);
        assertEquals("阳光食品有限公司", view.drainerSelector.getText().toString());
        assertEquals("水平衡(阳光食品有限公司)", view.waterLeveltv.getText().toString());
        // Only the picked drainer's share of 1690 remains: 310.
        assertEquals(310, firstSupply(view), 0.01);

        view.zdTv.performClick();
        Intent alarms = next(main);
        assertEquals(AlarmRecordListActivity.class.getName(), alarms.getComponent().getClassName());
        // The extra is the string "1", not a number.
        assertEquals("1", alarms.getStringExtra("isDayBefore"));
        view.todoView.performClick();
        assertEquals(ToDoListActivity.class.getName(), next(main).getComponent().getClassName());
        itemAt(view.rvToDo, 0).performClick();
        Intent alarm = next(main);
        assertEquals(AlarmDetailActivity.class.getName(), alarm.getComponent().getClassName());
        // The alarm detail receives the to-do's event id as a string.
        assertEquals(String.valueOf(home.toDoAdapter.getData().get(0).getEventId()), alarm.getStringExtra("id"));

        // what is done elsewhere reaches the cards through the events the home listens to
        ApiClient.getService().updateAlarm(body("alarmId", "1", "processDetail", "已清理")).blockingFirst();
        EventBus.getDefault().post(new TitleHolder("processedAlarm"));
        waitForText("alarm card after an alarm processed", view.zdTv, "共触发 4 起报警，已处理 2 起");
        waitForText("to-dos after an alarm processed", view.todoView, "6");
        ApiClient.getService().processIssue(body("issueId", "2", "processDetail", "已处理")).blockingFirst();
        EventBus.getDefault().post(new ContentHolder("handledProblem"));
        waitForText("to-dos after a problem handled", view.todoView, "5");
        ApiClient.getService().reportIssue(body("drainersId", "1", "manholeId", "1", "issueDetail", "井盖松动")).blockingFirst();
        EventBus.getDefault().post(new ContentHolder("reportProblem"));
        waitForText("to-dos after a problem reported", view.todoView, "6");
        ApiClient.getService().processIssue(body("issueId", "1", "processDetail", "已处理")).blockingFirst();
        EventBus.getDefault().post(new ContentHolder("inspectReport"));
        waitForText("to-dos after an inspection reported", view.todoView, "5");
    }

    /**
     * admin holds two roles whose home menus differ: as 管理员 the top patrol operators show; logging in
     * again as 监管人员 reloads the open home without them, and with that role's tiles.
     */
    @Test
    public void eachRoleShowsItsOwnCardsAndTiles() {
        // admin holds several roles, so the role is picked by name on the role list.
        MainActivity main = logInOnScreen("admin", "admin123", "管理员");
        HomeFragment home = home(main);
        FragmentHomeBinding view = (FragmentHomeBinding) home.binding;
        // Two ranking rows and two pages of tiles are awaited before counting cards.
        waitFor("ranking", () -> home.inspectionRankingAdapter.getItemCount() == 2 && home.menuAdapter.getItemCount() == 2);
        assertEquals(List.of("AlarmPush", "TodoList", "PatrolStatistics", "IntelligentMonitoring"), cards(view));
        View first = itemAt(view.rvInspectionRanking, 0);
        assertNotNull(findText(first, "张三"));
        assertNotNull(findText(first, "巡查 3 次"));
        assertNotNull(findText(itemAt(view.rvInspectionRanking, 1), "巡查 2 次"));
        assertEquals(List.of("智污井盖", "告警记录", "运维人员", "日常巡查", "上报问题", "巡查记录", "智污问题", "排水设施分布"), tiles(home));
        view.rankingView.performClick();
        assertEquals(InspectionRankingListActivity.class.getName(), next(main).getComponent().getClassName());

        // The MainActivity this returns is not used; the assertions keep reading the first home's
        // fragment and binding.
        logInOnScreen("admin", "admin123", "监管人员");
        // The ranking list turning GONE signals that the first home has reloaded under the new
        // role.
        waitFor("the supervisor's home", () -> view.rvInspectionRanking.getVisibility() == View.GONE);
        assertEquals(List.of("AlarmPush", "TodoList", "IntelligentMonitoring"), cards(view));
        assertEquals(List.of("智污井盖", "告警记录", "运维人员", "巡查记录", "智污问题", "排水设施分布"), tiles(home));
    }

    /** A role given no home menu is told that none is set, and sees no card and no tile. */
    @Test
    public void roleWithoutHomeMenuIsToldNoneIsSet() {
        MainActivity main = logInOnScreen("sunqi", "123456", null);
        HomeFragment home = home(main);
        // The expected toast text comes from the app's string resource.
        waitForToast(context().getString(R.string.string_no_set_menu));
        assertEquals(List.of(), cards((FragmentHomeBinding) home.binding));
        assertEquals(0, home.menuAdapter.getItemCount());
    }

    /**
     * A supervisor whose only drainer has no water balance yet: the chart says "暂无数据", also after
     * picking that drainer, and no error shows; nothing to do and no alarm yesterday.
     */
    @Test
    public void drainerWithoutWaterBalanceShowsNoData() {
        MainActivity main = logInOnScreen("zhaoliu", "123456", null);
        HomeFragment home = home(main);
        FragmentHomeBinding view = (FragmentHomeBinding) home.binding;
        waitFor("cards", () -> view.zdTv.length() > 0 && "0".equals(view.todoView.getText().toString())
                && "全部".equals(view.drainerSelector.getText().toString()));
        assertEquals("共触发 0 起报警，已处理 0 起", view.zdTv.getText().toString());
        assertEquals(View.INVISIBLE, view.todoView.getVisibility());
        assertEquals(0, home.toDoAdapter.getItemCount());
        // An empty answer changes nothing visible, so the looper runs for a fixed 1.5 s to let it
        // arrive before asserting that the chart still has no data.
        long answered = System.currentTimeMillis() + 1500;
        waitFor("the water balance answer", () -> System.currentTimeMillis() > answered);
        // With no data set, the chart draws its no-data text "暂无数据".
        assertNull(view.chartWaterBalance.getData());
        assertTrue(drawnTexts(view.chartWaterBalance).contains("暂无数据"));

        view.drainerSelector.performClick();
        waitFor("drainers popup", () -> home.drainersPopup != null && home.drainersPopup.isShow());
        // Picking the only drainer must keep the no-data state and not raise an error.
        clickText(home.drainersPopup, "北郊新区");
        waitForText("the drainer picked", view.waterLeveltv, "水平衡(北郊新区)");
        long answeredAgain = System.currentTimeMillis() + 1500;
        waitFor("the drainer's water balance answer", () -> System.currentTimeMillis() > answeredAgain);
        assertNull(view.chartWaterBalance.getData());
        assertTrue(drawnTexts(view.chartWaterBalance).contains("暂无数据"));
        // No toast at all has appeared since the test began.
        assertNull("no message pops up", ShadowToast.getTextOfLatestToast());
    }

    /** Each home tile opens its screen, a web one its page with the session's token; names left empty open nothing. */
    @Test
    public void menuTilesOpenTheirScreens() {
        MainActivity main = logInOnScreen("admin", "admin123", "管理员");
        HomeFragment home = home(main);
        waitFor("tiles", () -> home.menuAdapter.getItemCount() == 2);
        // LinkedHashMap keeps the taps in insertion order. The map's values are the activity
        // classes each tap must start.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("智污井盖", WisdomFoulingManholeCoverListActivity.class);
        screens.put("告警记录", AlarmRecordListActivity.class);
        screens.put("运维人员", OperationPersonnelListActivity.class);
        screens.put("日常巡查", RoutineInspectionListActivity.class);
        screens.put("上报问题", ReportProblemActivity.class);
        screens.put("巡查记录", PatrolRecordListActivity.class);
        screens.put("智污问题", WisdomFoulingProblemListActivity.class);
        screens.put("排水设施分布", WebViewActivity.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            tapTile(home, screen.getKey());
            // The tile name is the failure message, so a wrong route names its tile.
            assertEquals(screen.getKey(), screen.getValue().getName(), next(main).getComponent().getClassName());
        }

        // tiles other menus hold go through the same routing
        String token = SpUtils.getString(context(), "token", "");
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("管点线排查", "pipeline");
        pages.put("排放口排查", "dischargeport");
        pages.put("污染源排查", "pollutionsource");
        pages.put("设施问题", "facilityissues");
        // Two names lead to the same page, "facilityissues".
        pages.put("设施问题排查", "facilityissues");
        pages.put("排水设施分布", "drainagefacilities");
        for (Map.Entry<String, String> page : pages.entrySet()) {
            // navigateByName routes names directly, including names that no tile on this role's
            // menu holds.
            home.menuAdapter.navigateByName(page.getKey());
            Intent web = next(main);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            // The URL is the failure message, and it must end with "/#/<page>/list?token=<token>".
            assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/#/" + page.getValue() + "/list?token=" + token));
            assertEquals(page.getKey(), web.getStringExtra("title"));
        }
        home.menuAdapter.navigateByName("巡检记录");
        assertEquals(PatrolRecordListActivity.class.getName(), next(main).getComponent().getClassName());
        // getNextStartedActivity is read at once rather than through next, because next would wait
        // 15 s and then fail for these names.
        for (String name : new String[] {"视频监控", "一键巡查记录", "管线分布", "新闻资讯"}) {
            home.menuAdapter.navigateByName(name);
            assertNull(name, shadowOf(main).getNextStartedActivity());
        }
    }
}
