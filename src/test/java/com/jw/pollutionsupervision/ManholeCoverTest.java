/*
 * Drives the manhole cover screens end to end as a logged-in admin. Each test launches an
 * activity, finds the fragment or adapter it holds, acts on its views (tab clicks, search actions,
 * popup picks, row clicks) and checks adapter rows, chart data and the intents the screen starts.
 * The private helpers turn views into comparable values. settled finds a fragment's
 * SmartRefreshLayout by a depth-first walk and reports whether it is idle, codes and tabTitles
 * flatten rows and tab labels into lists, and fragment returns the first attached fragment of a
 * type. Waits on list contents are paired with settled wherever another search or page load
 * follows.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.data.LineData;
import com.google.android.material.tabs.TabLayout;
import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.activity.TestFragmentActivity;
import com.jw.pollutionsupervision.activity.WebViewActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingManholeCoverListActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListByEquipmentActivity;
import com.jw.pollutionsupervision.activity.cover.SmartCoversDetailActivity;
import com.jw.pollutionsupervision.activity.cover.SmartManholeCoverListActivity;
import com.jw.pollutionsupervision.adapter.WisdomFoulingManholeCoverListAdapter;
import com.jw.pollutionsupervision.base.BaseFragment;
import com.jw.pollutionsupervision.bean.SewageManholeListBean;
import com.jw.pollutionsupervision.databinding.ActivityTestFragmentBinding;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingManholeCoverListBinding;
import com.jw.pollutionsupervision.databinding.FragmentOrdinaryCoversBinding;
import com.jw.pollutionsupervision.databinding.FragmentQuickMarkCoversBinding;
import com.jw.pollutionsupervision.databinding.FragmentSmartCoversBinding;
import com.jw.pollutionsupervision.fragment.cover.OrdinaryCoversFragment;
import com.jw.pollutionsupervision.fragment.cover.QuickMarkCoversFragment;
import com.jw.pollutionsupervision.fragment.cover.SmartCoversFragment;
import com.jw.pollutionsupervision.viewmodel.cover.SmartCoversListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Manhole covers: the three tabs with drainer filter and code search, the smart cover detail with its
 * charts, the web details of the other covers, smart covers by well type, and the test covers screen.
 */
public class ManholeCoverTest extends AppTestCase {

    @Before
    public void logInAsAdmin() {
        // Runs before every test, so each one starts with an admin session;
        // quickMarkAndOrdinaryCoversOpenWebPages expects the token kept in SpUtils to appear in
        // its page URLs.
        logIn("admin", "admin123");
    }

    /** A new user searches a code that matches nothing, then one that matches, then filters by drainer. */
    @Test
    public void coverTabsFilterByCodeAndDrainer() {
        WisdomFoulingManholeCoverListActivity covers = launch(WisdomFoulingManholeCoverListActivity.class,
                new Intent(context(), WisdomFoulingManholeCoverListActivity.class));
        // The activity's binding field is cast to this layout's generated binding class to reach
        // its tab layout, search box and title view.
        ActivityWisdomFoulingManholeCoverListBinding binding = (ActivityWisdomFoulingManholeCoverListBinding) covers.binding;
        // Tab order matters: the tests below reach the QR-code tab as index 1 and the ordinary tab
        // as index 2.
        assertEquals(List.of("智能井盖", "二维码井盖", "普通井盖"), tabTitles(binding.tabLayout));
        SmartCoversFragment smart = fragment(covers, SmartCoversFragment.class);
        // The first load lists four codes in this order, mixing WS and YS prefixes. The condition
        // also requires the refresh layout to be idle before the first search is sent.
        waitFor("smart covers", () -> codes(smart.manholeCoverAdapter).equals(List.of("WS-0001", "WS-0002", "YS-0001", "YS-0002"))
                && settled(smart));

        // A code that matches nothing must empty the list completely rather than leave the
        // previous rows.
        search(binding.searchEditText, "nomatch-xyz");
        waitFor("no cover", () -> smart.manholeCoverAdapter.getData().isEmpty() && settled(smart));
        search(binding.searchEditText, "WS-0001");
        waitFor("the matching cover", () -> codes(smart.manholeCoverAdapter).equals(List.of("WS-0001")) && settled(smart));
        // A blank query brings back all four rows, so an empty search means no code filter.
        search(binding.searchEditText, "");
        waitFor("every smart cover", () -> smart.manholeCoverAdapter.getData().size() == 4 && settled(smart));

        binding.titleView.performClick();
        // The null check lets the wait begin before the popup object exists.
        waitFor("drainers popup", () -> covers.categoryPopup != null && covers.categoryPopup.isShow());
        // The popup offers an all-drainers entry alongside the named drainers.
        assertNotNull(findText(covers.categoryPopup, "全部"));
        // Picking one drainer cuts the smart tab from four covers to that drainer's YS-0001, and
        // the title shows the drainer's name.
        clickText(covers.categoryPopup, "阳光食品有限公司");
        waitFor("smart covers of the drainer", () -> codes(smart.manholeCoverAdapter).equals(List.of("YS-0001")) && settled(smart));
        assertEquals("阳光食品有限公司", binding.titleView.getText().toString());

        // The drainer choice carries over to the ordinary tab: it lists only YS-0003 here, while
        // unfiltered it lists YS-0003 and YS-0004 (see quickMarkAndOrdinaryCoversOpenWebPages).
        binding.tabLayout.getTabAt(2).view.performClick();
        OrdinaryCoversFragment ordinary = fragment(covers, OrdinaryCoversFragment.class);
        // The adapter is checked for null because this fragment is reached only after the tab
        // switch.
        waitFor("ordinary covers of the drainer", () -> ordinary.manholeCoverAdapter != null
                && codes(ordinary.manholeCoverAdapter).equals(List.of("YS-0003")));
    }

    /** A tab's list loads page by page until the last page. */
    @Test
    public void smartCoversLoadPageByPage() {
        WisdomFoulingManholeCoverListActivity covers = launch(WisdomFoulingManholeCoverListActivity.class,
                new Intent(context(), WisdomFoulingManholeCoverListActivity.class));
        SmartCoversFragment smart = fragment(covers, SmartCoversFragment.class);
        SmartRefreshLayout refresh = ((FragmentSmartCoversBinding) smart.binding).refreshLayout;
        waitFor("smart covers", () -> smart.manholeCoverAdapter.getData().size() == 4 && settled(smart));

        ((SmartCoversListViewModel) smart.viewModel).pageSize = 3;
        smart.refreshData();
        waitFor("first page", () -> smart.manholeCoverAdapter.getData().size() == 3 && settled(smart));
        // autoLoadMore returns true only when it starts a load; with 3 of 4 rows shown, a second
        // page remains.
        assertTrue(refresh.autoLoadMore());
        waitFor("last page", () -> smart.manholeCoverAdapter.getData().size() == 4 && settled(smart));
        // The second page is appended after the first, so the combined order matches the
        // single-page load.
        assertEquals(List.of("WS-0001", "WS-0002", "YS-0001", "YS-0002"), codes(smart.manholeCoverAdapter));
        // With all 4 rows in, the layout starts no further load, and autoLoadMore returns false.
        assertFalse("no more pages", refresh.autoLoadMore());
    }

    /** A smart cover row opens its detail: readings, charts by type, its alarms and problems; 更多 and 地图 go on. */
    @Test
    public void smartCoverDetailShowsChartsAlarmsAndProblems() {
        WisdomFoulingManholeCoverListActivity covers = launch(WisdomFoulingManholeCoverListActivity.class,
                new Intent(context(), WisdomFoulingManholeCoverListActivity.class));
        SmartCoversFragment smart = fragment(covers, SmartCoversFragment.class);
        waitFor("smart covers", () -> smart.manholeCoverAdapter.getData().size() == 4 && settled(smart));
        // Row 0 is WS-0001, whose manhole id "1" is passed to the detail screen as a string extra.
        row(((FragmentSmartCoversBinding) smart.binding).recyclerView, 0).performClick();
        Intent next = shadowOf(covers).getNextStartedActivity();
        assertEquals(SmartCoversDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("manholeId"));

        // The detail is launched with the captured intent, so it receives the same manholeId
        // extra.
        SmartCoversDetailActivity detail = launch(SmartCoversDetailActivity.class, next);
        waitFor("detail and charts", () -> detail.binding.thirdChart.getData() != null
                && findText(detail.binding.getRoot(), "东湖1号井") != null);
        // For this cover the third chart is water level: one data set of 8 points with a limit
        // line at 1.5.
        LineData level = detail.binding.thirdChart.getData();
        assertEquals("水位", level.getDataSets().get(0).getLabel());
        assertEquals(8, level.getDataSets().get(0).getEntryCount());
        assertEquals(1.5f, detail.binding.thirdChart.getAxisLeft().getLimitLines().get(0).getLimit(), 0.001f);
        // The first chart shows conductivity with an 800 limit. The second chart is hidden and
        // empty for this cover, the reverse of the sewage well checked in smartCoversByWellType.
        assertEquals(View.VISIBLE, detail.binding.firstChart.getVisibility());
        assertEquals("电导率", detail.binding.firstChart.getData().getDataSets().get(0).getLabel());
        assertEquals(800f, detail.binding.firstChart.getAxisLeft().getLimitLines().get(0).getLimit(), 0.001f);
        assertEquals(View.GONE, detail.binding.secondChart.getVisibility());
        assertNull(detail.binding.secondChart.getData());
        assertNotNull(findText(detail.binding.getRoot(), "WS-0001"));
        // The alarm list holds 2 entries and the problem list 1 for manhole 1.
        waitFor("its alarms and problems", () -> detail.alarmListAdapter.getData().size() == 2
                && detail.problemListAdapter.getData().size() == 1);

        // 更多 opens the alarm list filtered by this equipment and passes the same manholeId.
        clickText(detail.binding.getRoot(), "更多");
        Intent alarms = next(detail);
        assertEquals(AlarmRecordListByEquipmentActivity.class.getName(), alarms.getComponent().getClassName());
        assertEquals("1", alarms.getStringExtra("manholeId"));
        clickText(detail.binding.getRoot(), "地图");
        Intent map = next(detail);
        assertEquals(PointMapActivity.class.getName(), map.getComponent().getClassName());
        // 地图 passes the cover's latitude; 30.2712 is the same point that MapTest places and that
        // MonitorTest's map icon sends.
        assertEquals(30.2712, map.getDoubleExtra("lat", 0), 0.00001);
    }

    /** QR-code and ordinary cover rows open the cover's web page with the token and the id. */
    @Test
    public void quickMarkAndOrdinaryCoversOpenWebPages() {
        WisdomFoulingManholeCoverListActivity covers = launch(WisdomFoulingManholeCoverListActivity.class,
                new Intent(context(), WisdomFoulingManholeCoverListActivity.class));
        ActivityWisdomFoulingManholeCoverListBinding binding = (ActivityWisdomFoulingManholeCoverListBinding) covers.binding;
        // The token is read once before any clicks; the default "" applies if none is stored.
        String token = SpUtils.getString(context(), "token", "");

        binding.tabLayout.getTabAt(1).view.performClick();
        QuickMarkCoversFragment quickMark = fragment(covers, QuickMarkCoversFragment.class);
        waitFor("QR-code covers", () -> quickMark.manholeCoverAdapter != null
                && codes(quickMark.manholeCoverAdapter).equals(List.of("WS-0003", "WS-0004")));
        row(((FragmentQuickMarkCoversBinding) quickMark.binding).recyclerView, 0).performClick();
        Intent page = shadowOf(covers).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("二维码井盖详情", page.getStringExtra("title"));
        // The QR-code detail URL ends with its hash route, the token and newsId=5, the id of the
        // first row WS-0003. The message argument prints the whole URL if the check fails.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/#/qrmanholecover/detail?token=" + token + "&newsId=5"));

        binding.tabLayout.getTabAt(2).view.performClick();
        OrdinaryCoversFragment ordinary = fragment(covers, OrdinaryCoversFragment.class);
        waitFor("ordinary covers", () -> ordinary.manholeCoverAdapter != null
                && codes(ordinary.manholeCoverAdapter).equals(List.of("YS-0003", "YS-0004")));
        // Row 1 (YS-0004) gives newsId=8, with a different route (/manholecover instead of
        // /qrmanholecover) and a different page title.
        row(((FragmentOrdinaryCoversBinding) ordinary.binding).recyclerView, 1).performClick();
        page = shadowOf(covers).getNextStartedActivity();
        assertEquals("普通井盖详情", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/#/manholecover/detail?token=" + token + "&newsId=8"));
    }

    /** Rain wells list their readings against alarm levels; sewage wells come from the other list; a row opens the detail. */
    @Test
    public void smartCoversByWellType() {
        // The "type" extra picks the well kind: "2" gives rain wells here and "1" gives sewage
        // wells below, each with its own title.
        SmartManholeCoverListActivity rain = launch(SmartManholeCoverListActivity.class,
                new Intent(context(), SmartManholeCoverListActivity.class).putExtra("type", "2"));
        assertEquals("智能井盖(雨水井)", rain.viewModel.title.get());
        waitFor("rain wells", () -> rain.listAdapter.getData().size() == 2);
        View first = row(rain.binding.recyclerView, 0);
        // The row title joins the drainer name and the well name with one space.
        assertEquals("阳光食品有限公司 阳光1号井", text(first, R.id.recycler_item_title));
        // Each reading is shown next to its alarm level in parentheses: 520 against 600 for the
        // first reading, and 1.8 as the second reading's level.
        assertEquals("520", text(first, R.id.listData1Value));
        assertEquals("(600)", text(first, R.id.listData1Warn));
        assertEquals("(1.8)", text(first, R.id.listData2Warn));
        first.performClick();
        Intent next = shadowOf(rain).getNextStartedActivity();
        assertEquals(SmartCoversDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is manhole 3, the same id that MapTest's popup for 阳光1号井 opens.
        assertEquals("3", next.getStringExtra("manholeId"));
        // The keyboard's search key sends its action with no key event.
        rain.binding.searchEditText.setText("阳光");
        rain.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching by the name fragment 阳光 narrows the two rain wells to one.
        waitFor("the rain well found from the search key", () -> rain.listAdapter.getData().size() == 1);
        assertEquals("阳光1号井", rain.listAdapter.getData().get(0).getManholeName());

        SmartManholeCoverListActivity sewage = launch(SmartManholeCoverListActivity.class,
                new Intent(context(), SmartManholeCoverListActivity.class).putExtra("type", "1"));
        assertEquals("智能井盖(污水井)", sewage.viewModel.title.get());
        waitFor("sewage wells", () -> sewage.listAdapter.getData().size() == 2);
        // The second sewage row belongs to a different drainer than the rain wells above.
        assertEquals("东湖污水处理厂 东湖2号井", text(row(sewage.binding.recyclerView, 1), R.id.recycler_item_title));
        row(sewage.binding.recyclerView, 1).performClick();
        SmartCoversDetailActivity detail = (SmartCoversDetailActivity) follow(sewage);
        // This sewage well's detail draws flow on the second chart and hides the first, the
        // opposite of WS-0001's layout.
        waitFor("flow chart", () -> detail.binding.secondChart.getData() != null);
        assertEquals("流量", detail.binding.secondChart.getData().getDataSets().get(0).getLabel());
        assertEquals(View.VISIBLE, detail.binding.secondChart.getVisibility());
        assertEquals(View.GONE, detail.binding.firstChart.getVisibility());
    }

    /** The second covers screen of the first commit starts with the same tabs and search. */
    @Test
    public void testFragmentScreenListsAndSearchesCovers() {
        // This screen hosts the same three cover tabs and search box as
        // WisdomFoulingManholeCoverListActivity, so the same fragment lookup and search helper
        // apply.
        TestFragmentActivity screen = launch(TestFragmentActivity.class, new Intent(context(), TestFragmentActivity.class));
        ActivityTestFragmentBinding binding = (ActivityTestFragmentBinding) screen.binding;
        assertEquals(List.of("智能井盖", "二维码井盖", "普通井盖"), tabTitles(binding.tabLayout));
        SmartCoversFragment smart = fragment(screen, SmartCoversFragment.class);
        waitFor("smart covers", () -> smart.manholeCoverAdapter.getData().size() == 4 && settled(smart));
        // An exact code narrows the four rows to YS-0002 alone.
        search(binding.searchEditText, "YS-0002");
        waitFor("the matching cover", () -> codes(smart.manholeCoverAdapter).equals(List.of("YS-0002")) && settled(smart));
    }

    /** The tab's list has finished its refresh or load, so a new pull is taken. */
    private static boolean settled(BaseFragment<?, ?> tab) {
        // RefreshState.None is the idle state, and any refresh or load in progress reports another
        // state. The fragment's view must contain a SmartRefreshLayout, because refreshLayout
        // returns null otherwise.
        return refreshLayout(tab.binding.getRoot()).getState() == RefreshState.None;
    }

    /**
     * Searches depth-first, in child order, and returns the first SmartRefreshLayout at or under
     * view, or null if there is none.
     */
    private static SmartRefreshLayout refreshLayout(View view) {
        if (view instanceof SmartRefreshLayout) {
            return (SmartRefreshLayout) view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups, so leaves never get cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SmartRefreshLayout found = refreshLayout(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Sets the text and then fires the search editor action, the same path as the keyboard's
     * search key. An empty code clears the filter.
     */
    private static void search(EditText box, String code) {
        box.setText(code);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab must carry a TextView as its custom view; the titles are read from those
            // views, not from the tab's own text.
            titles.add(((android.widget.TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        return titles;
    }

    /**
     * Returns codes in adapter order, so comparisons with List.of also check ordering.
     */
    private static List<String> codes(WisdomFoulingManholeCoverListAdapter adapter) {
        List<String> codes = new ArrayList<>();
        for (SewageManholeListBean.ListBean row : adapter.getData()) {
            codes.add(row.getCode());
        }
        return codes;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The list gives the lambda a place to hand out its match, since a lambda cannot assign a
        // local variable. The wait ends at the first fragment of the type whose view exists.
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Requiring a non-null view means the fragment's layout and binding have been
                // created before the test reads them.
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    private static String text(View row, int id) {
        // The id must refer to a TextView inside the given row.
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
