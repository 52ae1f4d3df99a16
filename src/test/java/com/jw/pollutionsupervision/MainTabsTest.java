/*
 * Logs in with a given account, launches MainActivity and checks its four bottom tabs, the
 * double-back exit, the monitor station, which depends on the role, and the paged news list.
 * tapTab finds a tab by its label and clicks the nearest ancestor that has a click listener. page
 * polls the fragment manager until a fragment of the requested class is resumed. shownPage maps
 * the pager's current item to its fragment, and started reads the class of the next started
 * intent. zhangsan and wangwu log in with different roles, so the same monitor screen shows
 * different sections.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.LabelHolder;
import app.utils.SpUtils;

import com.jw.pollutionsupervision.activity.MainActivity;
import com.jw.pollutionsupervision.activity.SettingActivity;
import com.jw.pollutionsupervision.activity.WebViewActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemDetailActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemListActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity;
import com.jw.pollutionsupervision.bean.NewsBean;
import com.jw.pollutionsupervision.databinding.FragmentMonitorStationBinding;
import com.jw.pollutionsupervision.databinding.FragmentNewsBinding;
import com.jw.pollutionsupervision.databinding.RecyclerItemNewsListBinding;
import com.jw.pollutionsupervision.fragment.HomeFragment;
import com.jw.pollutionsupervision.fragment.MineFragment;
import com.jw.pollutionsupervision.fragment.MonitorStationFragment;
import com.jw.pollutionsupervision.fragment.NewsFragment;
import com.jw.pollutionsupervision.viewmodel.main.NewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The main tabs, leaving the app, the monitor station and the news. */
public class MainTabsTest extends AppTestCase {

    private static MainActivity openMain(String account, String password) {
        logIn(account, password);
        return launch(MainActivity.class, new Intent(context(), MainActivity.class));
    }

    /** Taps the bottom bar's tab with this label. */
    private static void tapTab(MainActivity main, String label) {
        // The label is a text view inside the tab, so the loop below climbs parents until it
        // reaches the view that handles the click.
        View view = findText(main.binding.bottomNavigationBar, label);
        assertNotNull("tab " + label, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor("tab " + label, () -> true);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Java cannot create a generic array, so a Fragment array is cast and filled by the
        // lambda. If several fragments match, the last resumed one is kept.
        T[] found = (T[]) new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    found[0] = (T) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Class<?> shownPage(MainActivity main) {
        // Page fragments are looked up by the tag "f" plus the current item, so item 2 is found
        // under "f2". If no fragment has that tag, the lookup returns null and getClass throws.
        return main.getSupportFragmentManager().findFragmentByTag("f" + main.binding.viewPager.getCurrentItem()).getClass();
    }

    private static String started(MainActivity main) {
        return next(main).getComponent().getClassName();
    }

    @Test
    public void fourTabsSwitchPagesAndRefreshReturnsHome() {
        MainActivity main = openMain("zhangsan", "123456");
        page(main, HomeFragment.class);
        assertEquals(HomeFragment.class, shownPage(main));
        tapTab(main, "监控台");
        assertEquals(MonitorStationFragment.class, shownPage(main));
        tapTab(main, "新闻资讯");
        assertEquals(NewsFragment.class, shownPage(main));
        tapTab(main, "个人中心");
        assertEquals(MineFragment.class, shownPage(main));
        // The fourth tab is position 3, counting from zero.
        assertEquals(3, main.binding.bottomNavigationBar.getCurrentSelectedPosition());
        tapTab(main, "首页");
        assertEquals(HomeFragment.class, shownPage(main));

        tapTab(main, "新闻资讯");
        // Posting the refreshMyData label on the default EventBus must send both the pager and the
        // bar back to position 0, even from the news tab.
        EventBus.getDefault().post(new LabelHolder("refreshMyData"));
        waitFor("first tab", () -> main.binding.viewPager.getCurrentItem() == 0);
        assertEquals(0, main.binding.bottomNavigationBar.getCurrentSelectedPosition());
        assertEquals(HomeFragment.class, shownPage(main));
    }

    @Test
    public void backTwiceWithinThreeSecondsClosesEveryScreen() {
        MainActivity main = openMain("zhangsan", "123456");
        // Settings is opened on top of Main, so the final checks show that exiting closes every
        // open activity, not just Main.
        SettingActivity settings = launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
        String hint = context().getString(R.string.press_back_to_exit);

        main.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the first press is forgotten after 3 s: the next one only warns again
        main.lastBackPressTime -= 3001;
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing() || settings.isFinishing());

        // This third press falls inside the window of the second press, so Main and Settings both
        // finish.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }

    /** A supervisor's monitor station: devices, the latest alarms and problems with totals, the drainers. */
    @Test
    public void monitorStationShowsTheSupervisorsSections() {
        // wangwu is the supervisor account, whose monitor menu holds all four sections.
        MainActivity main = openMain("wangwu", "123456");
        tapTab(main, "监控台");
        MonitorStationFragment station = page(main, MonitorStationFragment.class);
        FragmentMonitorStationBinding view = (FragmentMonitorStationBinding) station.binding;
        // The wait covers all four adapters: 5 devices, 2 alarms, 2 problems and 2 drainers.
        waitFor("sections", () -> station.sensingDevicesAdapter.getItemCount() == 5 && station.alarmAdapter.getItemCount() == 2
                && station.problemAdapter.getItemCount() == 2 && station.sewerageUserAdapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, view.dataList.getVisibility());
        View device = itemAt(view.dataList, 0);
        assertNotNull(findText(device, "流量计"));
        assertEquals(View.VISIBLE, view.headerLayout.getVisibility());
        // The header shows 7 and the content shows 3, while each list holds two rows, so these
        // numbers are totals and not list sizes.
        assertEquals("7", view.nameText.getText().toString());
        assertEquals(View.VISIBLE, view.contentLayout.getVisibility());
        assertEquals("3", view.valueText.getText().toString());

        // drainers: two rows until the box is checked
        assertEquals(View.VISIBLE, view.tabLayout.getVisibility());
        assertEquals("展开排水户列表", view.selectCheckBox.getText().toString());
        // Checking the box grows the drainer list from 2 rows to 3 and changes its label.
        // Unchecking it brings the list back to 2.
        view.selectCheckBox.performClick();
        assertEquals(3, station.sewerageUserAdapter.getItemCount());
        assertEquals("收起排水户列表", view.selectCheckBox.getText().toString());
        view.selectCheckBox.performClick();
        assertEquals(2, station.sewerageUserAdapter.getItemCount());

        // dividerView and lineView open the full alarm list and the full problem list.
        view.dividerView.performClick();
        assertEquals(AlarmRecordListActivity.class.getName(), started(main));
        view.lineView.performClick();
        assertEquals(WisdomFoulingProblemListActivity.class.getName(), started(main));
        // Row 1 of each list opens its detail screen with that row's eventId, under the key id for
        // alarms and issueId for problems.
        itemAt(view.stationList, 1).performClick();
        Intent alarm = shadowOf(main).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), alarm.getComponent().getClassName());
        assertEquals(station.alarmAdapter.getData().get(1).getEventId(), alarm.getStringExtra("id"));
        itemAt(view.pollutantList, 1).performClick();
        Intent problem = shadowOf(main).getNextStartedActivity();
        assertEquals(WisdomFoulingProblemDetailActivity.class.getName(), problem.getComponent().getClassName());
        assertEquals(station.problemAdapter.getData().get(1).getEventId(), problem.getStringExtra("issueId"));
    }

    /** An operator's monitor menu holds only the problem list, so only that section shows. */
    @Test
    public void monitorStationShowsOnlyTheRolesSections() {
        // zhangsan's role shows only the problem section. The other sections are GONE and the
        // alarm adapter stays empty.
        MainActivity main = openMain("zhangsan", "123456");
        tapTab(main, "监控台");
        MonitorStationFragment station = page(main, MonitorStationFragment.class);
        FragmentMonitorStationBinding view = (FragmentMonitorStationBinding) station.binding;
        waitFor("problems", () -> station.problemAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, view.contentLayout.getVisibility());
        assertEquals(View.GONE, view.headerLayout.getVisibility());
        assertEquals(View.GONE, view.dataList.getVisibility());
        assertEquals(View.GONE, view.tabLayout.getVisibility());
        assertEquals(0, station.alarmAdapter.getItemCount());
    }

    /** News: pulled page by page; a row shows its title, first paragraph and date, and opens its page. */
    @Test
    public void newsPageThroughAndOpenTheirPage() {
        MainActivity main = openMain("zhangsan", "123456");
        page(main, HomeFragment.class);
        // The news fragment is found before its tab is opened, so the page size can be set to 2
        // before the first load. With 5 items that gives pages of 2, 2 and 1.
        NewsFragment news = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment) {
                news = (NewsFragment) fragment;
            }
        }
        ((NewsViewModel) news.viewModel).pageSize = 2;
        tapTab(main, "新闻资讯");
        NewsFragment list = news;
        SmartRefreshLayout refresh = ((FragmentNewsBinding) list.binding).refreshLayout;
        waitFor("first page", () -> list.newsAdapter.getItemCount() == 2 && settled(refresh));
        // autoLoadMore returns whether a load-more was started. After the third page all 5 items
        // are loaded and it returns false. autoRefresh then reloads from the first page, back to 2
        // rows.
        assertTrue(refresh.autoLoadMore());
        waitFor("second page", () -> list.newsAdapter.getItemCount() == 4 && settled(refresh));
        assertTrue(refresh.autoLoadMore());
        waitFor("last page", () -> list.newsAdapter.getItemCount() == 5 && settled(refresh));
        assertFalse("no more news", refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        waitFor("refreshed", () -> list.newsAdapter.getItemCount() == 2 && settled(refresh));

        RecyclerView rows = ((FragmentNewsBinding) list.binding).recyclerView;
        View first = itemAt(rows, 0);
        RecyclerItemNewsListBinding row = DataBindingUtil.getBinding(first);
        NewsBean.ListBean item = list.newsAdapter.getData().get(0);
        assertEquals("示范市启动雨污分流改造三年行动", row.title.getText().toString());
        // The content text is trimmed before it is compared with the first paragraph.
        assertEquals("示范市近日启动雨污分流改造三年行动，计划完成主城区管网改造。", row.content.getText().toString().trim());
        assertEquals(item.getReleaseTime(), row.time.getText().toString());
        // The release time begins with yesterday's date in ISO form, for example 2-digit month and
        // day after the year.
        assertTrue(item.getReleaseTime().startsWith(LocalDate.now().minusDays(1).toString()));

        first.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The detail url must carry the stored token and end with newsId=1, the first item's id.
        assertTrue(url, url.contains("token=" + SpUtils.getString(context(), "token", "")) && url.endsWith("&newsId=1"));
        assertEquals("新闻详情", page.getStringExtra("title"));
    }
}
