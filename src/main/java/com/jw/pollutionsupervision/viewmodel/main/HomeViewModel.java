/*
 * Feeds the home screen sections. applyMenus reads the children of the first menu returned by the
 * server and marks each key in menuVisibilityMap. For each key it shows the matching section and
 * starts its request: alarm statistics, the to-do count, the top inspection rankings, or the
 * drainer list that leads to the water-balance chart. Results reach the view through bound
 * observable fields or SingleLiveEvents, and failures go through handleError. drainers and
 * selectedIndex are shared: loadDrainers fills drainers, loadWaterBalance reads the entry at
 * selectedIndex, and refreshDrainersOrNotify reuses a filled list instead of asking again.
 */
package com.jw.pollutionsupervision.viewmodel.main;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.AlarmStatisticsBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.InspectionRankingListBean;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.bean.ParamBean;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.bean.WaterBalanceChartBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

/**
 * @description 首页的ViewModel
 */

public class HomeViewModel extends BaseViewModel {

    /**
     * 设置菜单的可见性，map的key为菜单key
     * 后台返回的菜单key为：AlarmPush-预警推送 TodoList-待办事项 PatrolStatistics-巡查统计 IntelligentMonitoring-智能检测
     */
    public Map<String, Integer> menuVisibilityMap = new HashMap<>();

    /**
     * 预警推送的可见性
     */
    public ObservableInt alarmPushVisibility = new ObservableInt(View.GONE);

    /**
     * 待办事项的可见性
     */
    public ObservableInt todoListVisibility = new ObservableInt(View.GONE);

    /**
     * 巡查统计的可见性
     */
    public ObservableInt patrolStatisticsVisibility = new ObservableInt(View.GONE);

    /**
     * 智能检测的可见性
     */
    public ObservableInt intelligentMonitoringVisibility = new ObservableInt(View.GONE);

    /**
     * 预警统计的文本内容
     */
    public ObservableField<CharSequence> alarmSummaryText = new ObservableField<>();

    /**
     * 待办事项的总数
     */
    public ObservableField<String> todoTotalText = new ObservableField<>("");

    /**
     * 待办总数的可见性
     */
    public ObservableInt todoEmptyVisibility = new ObservableInt(View.INVISIBLE);

    /**
     * 当前选中的排水户的下标
     */
    public int selectedIndex;

    /**
     * 导航栏信息
     */
    public SingleLiveEvent<MenuBean> navigationBarEvent = new SingleLiveEvent<>();

    /**
     * 待办事项
     */
    public SingleLiveEvent<ToDoListBean> todoListEvent = new SingleLiveEvent<>();

    /**
     * 巡查统计对象
     */
    public SingleLiveEvent<InspectionRankingListBean> rankingEvent = new SingleLiveEvent<>();

    /**
     * 当前排水户的水平衡对象
     */
    public SingleLiveEvent<WaterBalanceChartBean> waterBalanceEvent = new SingleLiveEvent<>();

    /**
     * 排水户已加载则通知界面，否则加载排水户的命令
     */
    public EventHandler refreshCommand = new EventHandler<>(this::refreshDrainersOrNotify);

    /**
     * 排水户数据加载完成
     */
    public SingleLiveEvent<Void> drainersLoadedEvent = new SingleLiveEvent<>();

    /**
     * 排水户对象集合
     */
    public List<DrainersSelectListBean> drainers = new ArrayList<>();

    /**
     * 当前选中的排水户的名称
     */
    public ObservableField<String> drainerName = new ObservableField<>();

    /**
     * 水平衡的标题文本
     */
    public ObservableField<String> waterBalanceTitle = new ObservableField<>();

    /**
     * 加载排水户的集合数据
     *
     * @param updateChartData 是否更新水平衡的图表数据
     */
    public void loadDrainers(boolean updateChartData) {
        // The flag is captured by the lambda, so each call's own choice reaches onDrainersLoaded.
        Disposable disposable = ApiClient.getService()
                .getDrainersSelectList()
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        drainersSelectListBeans -> onDrainersLoaded(updateChartData, drainersSelectListBeans),
                        this::onError
                );
        addDisposable(disposable);
    }

    /**
     * 排水户数据加载完成后，更新水平衡的图表数据
     *
     * @param updateChartData       是否更新水平衡的图表数据
     * @param drainersSelectListBeans 排水户对象集合
     * @throws Exception 可能抛出的异常
     */
    public void onDrainersLoaded(boolean updateChartData, List<DrainersSelectListBean> drainersSelectListBeans) throws Exception {

        // A null or empty result shows a toast and returns before touching drainers, so any
        // earlier list, name and title stay in place.
        if (drainersSelectListBeans == null || drainersSelectListBeans.size() == 0) {

            ToastUtils.showToast("未查询到排水户信息");
            return;
        }

        // Clear then addAll replaces the contents in place, so the drainers field keeps the same
        // list object.
        drainers.clear();
        drainers.addAll(drainersSelectListBeans);

        String currentDrainerName;
        if (updateChartData) {
            // The first drainer's name is shown; e.g. "A" gives the title "水平衡(A)", while an empty
            // or null name falls back to "水平衡".
            currentDrainerName = drainersSelectListBeans.get(0).getName();
            // 更新当前显示的排水户名称
            drainerName.set(currentDrainerName);

            currentDrainerName = TextUtils.isEmpty(currentDrainerName) ? "水平衡" : String.format(Locale.getDefault(), "水平衡(%s)", currentDrainerName);
            waterBalanceTitle.set(currentDrainerName);

            // Loads the chart from the list just stored; nothing is fetched when the flag is
            // false.
            loadWaterBalance();
        } else {
            // Without a chart update the view is only told that drainers is ready; setValue must
            // run on the main thread.
            drainersLoadedEvent.setValue(null);
        }
    }

    /**
     * 请求数据失败的处理
     *
     * @param throwable 可能抛出的异常
     * @throws Exception
     */
    public void onError(Throwable throwable) throws Exception {

        // Shared failure handler for the drainer and water-balance requests.
        handleError(throwable.getMessage());
    }

    /**
     * 如果当前已加载排水户，则通知更新UI；
     * 否则，调用接口请求数据
     */
    public final void refreshDrainersOrNotify() {
        // Both paths end with drainersLoadedEvent when data is available: an empty list triggers
        // loadDrainers(false), whose non-empty success fires it, while a filled list fires it at
        // once.
        if (drainers.size() == 0) {

            loadDrainers(false);
        } else {

            drainersLoadedEvent.setValue(null);
        }
    }

    /**
     * 根据是否可见动态显示相应的菜单布局
     */
    public final void applyMenus(List<MenuBean> menuBeans) {
        // With no menus, no section is made visible and no request is sent; only a toast appears.
        if (menuBeans == null || menuBeans.size() <= 0) {
            ToastUtils.showToast(getAppResources().getString(R.string.string_no_set_menu));
            return;
        }

        // Only the first top-level menu is read; its children carry the section keys.
        MenuBean topMenuBean = menuBeans.get(0);
        List<MenuBean> menuList = topMenuBean.getChildren();
        for (MenuBean menuBean : menuList) {
            // Each child key is recorded as VISIBLE in menuVisibilityMap, which also keeps entries
            // from earlier calls.
            String menuKey = menuBean.getKey();
            // 将所有可见的菜单都放到集合中
            menuVisibilityMap.put(menuKey, View.VISIBLE);

            // 根据可见性设置菜单项的初始显示
            switch (menuKey) {
                case "AlarmPush": // 预警推送
                    alarmPushVisibility.set(View.VISIBLE);
                    loadAlarmStatistics();
                    break;
                case "TodoList": // 待办事项
                    todoListVisibility.set(View.VISIBLE);
                    loadTodoCount();
                    break;
                case "PatrolStatistics": // 巡查统计
                    patrolStatisticsVisibility.set(View.VISIBLE);
                    // Page 1 with three entries, in the page-number then page-size order the list
                    // ViewModels pass to ParamBean.
                    ParamBean paramBean = new ParamBean("1", "3");
                    RequestBody body = RxSchedulers.toRequestBody(paramBean);
                    Disposable disposable = ApiClient.getService()
                            .getInspectionRanking(body)
                            .compose(RxSchedulers::applySchedulers)
                            .compose(new ApiTransformer<>())
                            .subscribe(

                                    inspectionRankingListBean -> rankingEvent.postValue(inspectionRankingListBean),
                                    throwable -> {

                                        handleError(throwable.getMessage());
                                    }
                            );
                    addDisposable(disposable);
                    break;
                case "IntelligentMonitoring": // 智能检测
                    intelligentMonitoringVisibility.set(View.VISIBLE);
                    // true makes the drainer load continue into the water-balance chart.
                    loadDrainers(true);
                    break;
                case "NavigationBar":
                    // The NavigationBar menu item is handed to the view whole; control then runs
                    // into default, which does nothing.
                    navigationBarEvent.postValue(menuBean);
                default:
                    break;
            }
        }

        // 遍历所有菜单项，更新相应的可见性
        Set<String> menuKeys = menuVisibilityMap.keySet();
        // Only entries whose stored value is GONE are applied here, and only for the four section
        // keys; other keys are skipped.
        for (String key : menuKeys) {
            int visibility = menuVisibilityMap.get(key);
            if (visibility == View.GONE) {
                switch (key) {
                    case "AlarmPush":
                        alarmPushVisibility.set(visibility);
                        break;
                    case "TodoList":
                        todoListVisibility.set(visibility);
                        break;
                    case "PatrolStatistics":
                        patrolStatisticsVisibility.set(visibility);
                        break;
                    case "IntelligentMonitoring":
                        intelligentMonitoringVisibility.set(visibility);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 加载预警统计数据
     */
    public void loadAlarmStatistics() {
        Disposable disposable = ApiClient.getService()
                .getAlarmStatistics()
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        this::showAlarmStatistics,
                        throwable -> handleError(throwable.getMessage())
                );
        addDisposable(disposable);
    }

    /**
     * 加载待办事项的总数
     */
    public void loadTodoCount() {

        ParamBean paramBean = new ParamBean("1", "2");

        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        Disposable disposable = ApiClient.getService()
                .getTodoList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        toDoListBean -> {

                            todoListEvent.postValue(toDoListBean);
                            int total = toDoListBean.getTotal();
                            todoTotalText.set(String.valueOf(total));
                            // A total of 0 hides the badge with INVISIBLE, which keeps its layout
                            // space; e.g. 5 shows "5" and makes it visible.
                            todoEmptyVisibility.set(total > 0 ? View.VISIBLE : View.INVISIBLE);
                        },
                        throwable -> {

                            handleError(throwable.getMessage());
                        }
                );
        addDisposable(disposable);
    }

    /**
     * 加载当前选中的排水户的水平衡数据
     */
    public void loadWaterBalance() {
        // Returns without a request while drainers is empty, so nothing is posted.
        if (drainers.size() == 0) {
            return;
        }

        // selectedIndex must lie within drainers' range here; it defaults to 0.
        String id = drainers.get(selectedIndex).getId();
        Disposable disposable = ApiClient.getService()
                .getWaterBalanceLayer(id)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        waterBalanceBean -> {

                            waterBalanceEvent.postValue(waterBalanceBean);
                        },
                        this::onError
                );
        addDisposable(disposable);
    }

    /**
     * 设置预警统计的文本显示，报警数和已处理数显示为红色
     *
     * @param alarmStatisticsBean 预警统计对象
     */
    public final void showAlarmStatistics(AlarmStatisticsBean alarmStatisticsBean) {

        int alarmCount = alarmStatisticsBean.getAlarmCount();
        int disposeCount = alarmStatisticsBean.getDisposeCount();
        // Example with 12 alarms and 5 handled: the text is "共触发 12 起报警，已处理 5 起".
        String text = String.format(Locale.getDefault(), "共触发 %d 起报警，已处理 %d 起", alarmCount, disposeCount);

        SpannableString spannableString = new SpannableString(text);
        // 设置报警数的颜色
        int color = Color.parseColor("#FF3127");
        // The prefix "共触发 " is four characters, so the alarm count starts at index 4; for 12 the
        // span covers 4 up to 6.
        int start = 4;
        int end = start + String.valueOf(alarmCount).length();
        // INCLUSIVE_EXCLUSIVE colours start up to end, with end left out, so exactly the digits
        // are red.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置已处理数的颜色
        int handledIndex = text.indexOf("已处理") + 4;
        // "已处理" plus its following space is four characters, so the count starts four past it; in
        // the example "已处理" is at 11, so the 5 spans 15 up to 16.
        end = handledIndex + String.valueOf(disposeCount).length();
        spannableString.setSpan(new ForegroundColorSpan(color), handledIndex, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Setting the field updates any bound text view with the coloured spans.
        alarmSummaryText.set(spannableString);
    }

}
