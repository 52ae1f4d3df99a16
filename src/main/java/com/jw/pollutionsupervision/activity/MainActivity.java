/*
 * Hosts the app's four main screens in a pager driven by a bottom navigation bar, with swiping off
 * so pages change only through code. getLayoutId styles the window and registers the activity on
 * the default EventBus, and onDestroy unregisters it. initView forwards the view model's page and
 * tab events to the pager and the bar, and onLoginEvent returns both to the first screen when the
 * label matches. onBackPressed needs a second press within three seconds before it finishes every
 * activity held in ActivityStack.
 */
package com.jw.pollutionsupervision.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.model.LabelHolder;
import com.pollution.app.util.ActivityStack;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.ViewPagerFmAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.databinding.ActivityMainBinding;
import com.jw.pollutionsupervision.fragment.HomeFragment;
import com.jw.pollutionsupervision.fragment.MineFragment;
import com.jw.pollutionsupervision.fragment.MonitorStationFragment;
import com.jw.pollutionsupervision.fragment.NewsFragment;
import com.jw.pollutionsupervision.viewmodel.main.MainViewModel;

import java.util.ArrayList;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Its start value of 0
     * makes the first press always far more than three seconds later, so that press only toasts.
     */
    public long lastBackPressTime = 0L;

    /**
     * No flags or extras are added, so the screen opens in the caller's task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        //布局延伸到状态栏下，设置状态栏颜色，底部导航条为黑色
        int statusColor = getResources().getColor(R.color.white);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setNavigationBarColor(Color.BLACK);
        getWindow().setStatusBarColor(statusColor);
        // Registration happens here and is paired with the unregister in onDestroy. EventBus
        // throws if the same subscriber registers twice, so this expects getLayoutId to run once
        // per instance.
        EventBus.getDefault().register(this);
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 无需初始化数据
    }

    @Override
    public void initObservers() {
        // 设置底部导航栏
        BottomNavigationBar bottomNavigationBar = binding.bottomNavigationBar;
        // Tab order must match the order of fragmentList below, because tab n and page n are the
        // same screen; onLoginEvent relies on this when it sends index 0 to both.
        bottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(R.color.main_nav_text_select)
                .setInActiveColor(R.color.main_nav_text_normal)
                .addItem(new BottomNavigationItem(R.drawable.home_selected, "首页").setInactiveIconResource(R.drawable.home_default))
                .addItem(new BottomNavigationItem(R.drawable.monitor_selected, "监控台").setInactiveIconResource(R.drawable.monitor_default))
                .addItem(new BottomNavigationItem(R.drawable.news_selected, "新闻资讯").setInactiveIconResource(R.drawable.news_default))
                .addItem(new BottomNavigationItem(R.drawable.mine_selected, "个人中心").setInactiveIconResource(R.drawable.mine_default))
                .setFirstSelectedPosition(0) // 明确设置默认选中第一项
                .initialise();

        // 设置适配器
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        MonitorStationFragment monitorStationFragment = new MonitorStationFragment();
        NewsFragment newsFragment = new NewsFragment();
        MineFragment mineFragment = new MineFragment();

        fragmentList.add(homeFragment);
        fragmentList.add(monitorStationFragment);
        fragmentList.add(newsFragment);
        fragmentList.add(mineFragment);

        ViewPagerFmAdapter viewPagerFmAdapter = new ViewPagerFmAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewPager.setAdapter(viewPagerFmAdapter);
        // With swiping off, the pager moves only through the setCurrentItem calls in initView's
        // observer and in onLoginEvent.
        binding.viewPager.setUserInputEnabled(false);
        // A limit equal to the page count, which is 4, keeps all four pages loaded, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    public MainViewModel createViewModel() {
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 11;
    }

    @Override
    public void initView() {
        // 监听ViewModel事件
        viewModel.pageChangeEvent.observe(this, position -> {
            // Passing false skips the scroll animation, so even a jump from page 0 to page 3
            // happens at once.
            binding.viewPager.setCurrentItem(position, false);
        });

        viewModel.tabChangeEvent.observe(this, index -> {
            binding.bottomNavigationBar.selectTab(index);
        });
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // For example, a press at 10,000 ms only toasts and stores 10,000. A second press at
        // 12,500 ms is 2,500 ms later, so it exits. A press at 14,000 ms instead is 4,000 ms
        // later, so it toasts again. super.onBackPressed is never called, so back never simply
        // closes this screen.
        if (currentTime - lastBackPressTime < 3000L) {
            // 关闭所有Activity并退出应用
            Stack<Activity> activities = ActivityStack.activities;
            if (activities != null) {
                int size = activities.size();
                // The size is read once before the loop, and the stack is emptied with clear()
                // only after every non-null entry has been finished.
                for (int i = 0; i < size; i++) {
                    if (activities.get(i) != null) {
                        activities.get(i).finish();
                    }
                }
                activities.clear();
            }
        } else {
            // 显示退出提示
            lastBackPressTime = currentTime;
            ToastUtils.showToast(R.string.press_back_to_exit);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LabelHolder loginEvent) {
        String label = loginEvent.getLabel();
        if ("refreshMyData".equals(label)) {
            // Passing true also has the bar call its tab-selected listener. The pager is moved
            // separately to page 0, without animation.
            binding.bottomNavigationBar.selectTab(0, true);
            binding.viewPager.setCurrentItem(0, false);
        }
    }

    public boolean useDefaultStatusBar() {
        return false;
    }
}
