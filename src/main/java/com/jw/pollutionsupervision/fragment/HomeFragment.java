/*
 * Builds the home screen from four parts: a paged horizontal menu, a to-do list, an inspection
 * ranking list and a combined bar-and-line water balance chart. initData configures the views. The
 * first onResume attaches observers to the HomeViewModel events and calls loadData, and firstLoad
 * stops later resumes from doing this again. EventBus events received while the view exists
 * trigger partial reloads through the view model. A drainer picker popup changes the selection and
 * reloads the chart, which is rebuilt on every update with bars shifted into side-by-side groups
 * around each line point.
 */
package com.jw.pollutionsupervision.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.common.rx.helper.RxLoadingHelper;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import app.model.ContentHolder;
import app.model.LabelHolder;
import app.model.TitleHolder;
import app.repository.ManholeRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.adapter.InspectionRankingListAdapter;
import com.jw.pollutionsupervision.adapter.MenuAdapter;
import com.jw.pollutionsupervision.adapter.ToDoListAdapter;
import com.jw.pollutionsupervision.base.BaseFragment;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.bean.WaterBalanceChartBean;
import com.jw.pollutionsupervision.databinding.FragmentHomeBinding;
import com.jw.pollutionsupervision.view.MyCombinedChart;
import com.jw.pollutionsupervision.viewmodel.main.HomeViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.impl.AttachListPopupView;

import lib.common.util.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * Created in initData and filled by the observers set up in onResume, so they are null until
     * initData has run.
     */
    public MenuAdapter menuAdapter;
    public ToDoListAdapter toDoAdapter;
    public InspectionRankingListAdapter inspectionRankingAdapter;

    //首次进入页面时加载数据
    public boolean firstLoad = true;
    /**
     * Built lazily by the first showDrainersPopup call that finds drainers, then reused; later
     * calls only show it again.
     */
    public BasePopupView drainersPopup;

    /**
     * 获取页面资源
     */
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyView, so the @Subscribe handlers below are tied to the
        // view's lifetime; moving only one side breaks the pairing.
        EventBus.getDefault().register(this);
        return R.layout.fragment_home;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes.
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void initBeforeView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //导航栏列表
        ((FragmentHomeBinding) binding).rvMenu.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new MenuAdapter();
        menuAdapter.showTitle = false;
        ((FragmentHomeBinding) binding).rvMenu.setAdapter(menuAdapter);
        // Snaps horizontal scrolling to one page at a time; each page is a group of up to four
        // items made by showMenuItems.
        new PagerSnapHelper().attachToRecyclerView(((FragmentHomeBinding) binding).rvMenu);

        //待办事项
        ((FragmentHomeBinding) binding).rvToDo.setLayoutManager(new LinearLayoutManager(getContext()));
        toDoAdapter = new ToDoListAdapter();
        ((FragmentHomeBinding) binding).rvToDo.setNestedScrollingEnabled(false);
        ((FragmentHomeBinding) binding).rvToDo.setAdapter(toDoAdapter);
        toDoAdapter.setOnItemClickListener(this::onToDoItemClick);

        //排口巡检排名
        ((FragmentHomeBinding) binding).rvInspectionRanking.setLayoutManager(new LinearLayoutManager(getContext()));
        inspectionRankingAdapter = new InspectionRankingListAdapter();
        ((FragmentHomeBinding) binding).rvInspectionRanking.setNestedScrollingEnabled(false);
        ((FragmentHomeBinding) binding).rvInspectionRanking.setAdapter(inspectionRankingAdapter);

        //初始化水平衡图表
        MyCombinedChart chart = ((FragmentHomeBinding) binding).chartWaterBalance;
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setNoDataText("暂无数据");

        //图表绘制（控制绘制）的顺序
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        //隐藏 chart legend
        chart.getLegend().setEnabled(false);

        //隐藏右侧y轴
        chart.getAxisRight().setEnabled(false);
        // The left axis is the only y axis left visible. Both line sets and both bar sets are
        // bound to it, so all four series share one scale starting at 0.
        AxisBase leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        //y轴从0开始
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = chart.getXAxis();
        //x轴网格线不显示
        xAxis.setDrawGridLines(false);
        //x轴标签的位置，默认是TOP
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //x轴间隔为1
        xAxis.setGranularity(1f);
        // Keeps axis labels on whole x values, which is where the line points sit and what the
        // label formatter in updateWaterChart turns into list indexes.
        xAxis.setGranularityEnabled(true);
    }

    /**
     * 显示导航列表，每页4个
     */
    public final void showMenuItems(MenuBean menuBean) {
        // Pages are rebuilt only for a non-null menuBean; a null argument leaves the adapter's
        // current pages as they are.
        List<MenuBean> tempList = new ArrayList<>();
        if (menuBean != null) {
            List<MenuBean> items = menuBean.getChildren();
            int size = items.size();
            // Cuts the children into pages of four: 10 children give the ranges [0,4), [4,8) and
            // [8,10), so three pages, with the last one holding two.
            for (int i = 0; i < size; i += 4) {
                // subList returns a view backed by items, not a copy, so each page reads through
                // to the original children list.
                List<MenuBean> childList = items.subList(i, Math.min(i + 4, size));
                MenuBean tempMenus = new MenuBean();
                tempMenus.setChildren(childList);
                tempList.add(tempMenus);
            }
            menuAdapter.setList(tempList);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 工单处理成功后、刷新待办列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandledProblemEvent(ContentHolder contentHolder) {
        // Any of the three content values reloads only the to-do count; other ContentHolder events
        // on the bus are ignored.
        if ("handledProblem".equals(contentHolder.getContent())
                || "reportProblem".equals(contentHolder.getContent())
                //上报巡检、刷新数据
                || "inspectReport".equals(contentHolder.getContent())) {
            ((HomeViewModel) viewModel).loadTodoCount();
        }
    }


    /**
     * 收到刷新事件后、刷新首页数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LabelHolder labelHolder) {
        // loadData resets the menu visibility values and fetches the menus again; the other
        // sections are not refetched here.
        if ("refreshMyData".equals(labelHolder.getLabel())) {
            loadData();
        }
    }

    /**
     * 异常告警处理后，重新加载相关数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProcessedAlarmEvent(TitleHolder titleHolder) {
        // After an alarm is processed, both the alarm statistics and the to-do count are requested
        // again.
        if ("processedAlarm".equals(titleHolder.getTitle())) {
            ((HomeViewModel) viewModel).loadAlarmStatistics();
            ((HomeViewModel) viewModel).loadTodoCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Observers are attached and data loaded only on the first resume. Observing again on each
        // resume would register one more observer per event every time, because the fragment stays
        // the owner. Later refreshes come from the EventBus handlers.
        if (!firstLoad) {
            return;
        }

        //导航菜单栏
        ((HomeViewModel) viewModel).navigationBarEvent.observe(this, this::showMenuItems);
        //待办列表
        ((HomeViewModel) viewModel).todoListEvent.observe(this, listBean -> {
            toDoAdapter.setList(listBean.getList());
        });
        //巡检排名
        ((HomeViewModel) viewModel).rankingEvent.observe(this, listBean -> {
            inspectionRankingAdapter.setList(listBean.getList());
        });
        //水平衡
        ((HomeViewModel) viewModel).waterBalanceEvent.observe(this, this::updateWaterChart);
        //排渗口列表
        ((HomeViewModel) viewModel).drainersLoadedEvent.observe(this, loaded -> {
            // The loaded value itself is not read; each emission just opens the picker, which
            // reads the drainer list from the view model.
            showDrainersPopup();
        });

        loadData();

        firstLoad = false;
    }

    /**
     * 加载相关数据
     */
    public void loadData() {
        // The menu fetch below wraps the repository call with the loading helper and the scheduler
        // transformer. It passes results to applyMenus and errors to onError, and registers the
        // subscription through the view model's addDisposable.
        HomeViewModel homeViewModel = (HomeViewModel) viewModel;
        //将所有状态置为 8
        for (String key : homeViewModel.menuVisibilityMap.keySet()) {
            // Only values of keys already in the map are overwritten, so the key set being
            // iterated does not change; every entry holds the same value before the menus are
            // fetched.
            homeViewModel.menuVisibilityMap.put(key, 8);
        }
        //导航菜单
        homeViewModel.addDisposable(RxLoadingHelper.withLoading(ManholeRepository.getInstance().fetchMenus("1")
                .compose(RxSchedulers::applySchedulers))
                .subscribe(menus -> homeViewModel.applyMenus(menus),
                        throwable -> homeViewModel.onError(throwable)));
    }

    /**
     * 当待办项被点击时
     */
    public void onToDoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the row is read before the activity
        // check; a detached fragment then returns without opening anything.
        ToDoListBean.ListBean item = toDoAdapter.getData().get(position);
        if (getActivity() == null) {
            return;
        }
        int id = item.getEventId();
        int type = item.getType();
        // type picks the detail screen: 1 opens the alarm detail, 2 the problem detail, and any
        // other type does nothing; both receive the event id as a string.
        if (type == 1) {
            //异常告警
            AlarmDetailActivity.start(getActivity(), String.valueOf(id));
        } else if (type == 2) {
            //问题详情
            WisdomFoulingProblemDetailActivity.start(getActivity(), String.valueOf(id));
        }
    }

    /**
     * 更新水平衡视图
     */
    public final void updateWaterChart(WaterBalanceChartBean waterBalanceChartBean) {
        //日期轴
        List<String> dateAxis = waterBalanceChartBean.getDateAxis();

        // A fresh CombinedData is built on every call. The series are read from the bean's lists
        // by position, so index i in each list lines up with the label from dateAxis at index i.
        CombinedData combinedData = new CombinedData();

        //添加折线图
        {
            //供水量
            List<Float> supplyWater = waterBalanceChartBean.getSupplyWater();
            ArrayList<Entry> supplyWaterEntries = new ArrayList<>();
            for (int i = 0; i < supplyWater.size(); i++) {
                // Line points sit at x = i, the same whole-number positions the date labels use.
                supplyWaterEntries.add(new Entry(i, supplyWater.get(i)));
            }
            LineDataSet lineDataSet = new LineDataSet(supplyWaterEntries, "供水量");
            styleLineDataSet(lineDataSet, Color.rgb(255, 116, 45));

            //污水量
            List<Float> wasteWater = waterBalanceChartBean.getWasteWater();
            ArrayList<Entry> wasteWaterEntries = new ArrayList<>();
            for (int i = 0; i < wasteWater.size(); i++) {
                wasteWaterEntries.add(new Entry(i, wasteWater.get(i)));
            }
            LineDataSet myLineDataSet = new LineDataSet(wasteWaterEntries, "污水量");
            styleLineDataSet(myLineDataSet, Color.rgb(255, 78, 78));

            LineData lineData = new LineData(lineDataSet, myLineDataSet);
            combinedData.setData(lineData);
            combinedData.notifyDataChanged();
        }

        //添加柱状图
        {
            YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

            //降雨量
            List<Float> precipitation = waterBalanceChartBean.getPrecipitation();
            ArrayList<BarEntry> precipitationEntries = new ArrayList<>();
            for (int i = 0; i < precipitation.size(); i++) {
                // Bar entries also start at x = i; the grouping loop below moves them off those
                // positions.
                precipitationEntries.add(new BarEntry(i, precipitation.get(i)));
            }
            //排水量
            List<Float> drainAwayWater = waterBalanceChartBean.getDrainAwayWater();
            ArrayList<BarEntry> drainAwayWaterEntries = new ArrayList<>();
            for (int i = 0; i < drainAwayWater.size(); i++) {
                drainAwayWaterEntries.add(new BarEntry(i, drainAwayWater.get(i)));
            }

            BarDataSet set1 = new BarDataSet(precipitationEntries, "降雨量");
            set1.setColor(Color.parseColor("#0F5FFF"));
            set1.setAxisDependency(axisDependency);

            BarDataSet set2 = new BarDataSet(drainAwayWaterEntries, "排水量");
            set2.setColor(Color.parseColor("#3FBE41"));
            set2.setAxisDependency(axisDependency);

            BarData barData = new BarData(set1, set2);
            barData.setBarWidth(0.44f);
            barData.setDrawValues(false);

            if (barData.getDataSets().size() <= 1) {
                throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
            }

            //分组排列柱子：组间距0.1，柱间距0.01
            int groupCount = barData.getMaxEntryCountSet().getEntryCount();

            float barWidthHalf = barData.getBarWidth() / 2.0f;
            float dataSetCount = barData.getDataSets().size();
            // For the two sets built here: (0.44 + 0.01) * 2 + 0.1 = 1.0 per group, i.e. 0.05
            // padding at each group edge and 0.005 on each side of every bar.
            float groupWidth = (barData.getBarWidth() + 0.01f) * dataSetCount + 0.1f;

            float fromX = -0.5f;
            // Group j starts at j - 0.5; its bar centres fall at 0.275 and 0.725 inside it (0.05 +
            // 0.005 + 0.22, then + 0.22 + 0.01 + 0.22), so group 1 centres sit at 0.775 and
            // 1.225, around the line point and date label at 1.
            for (int j = 0; j < groupCount; j++) {
                float groupStart = fromX;
                float x = fromX + 0.05f;
                for (IBarDataSet aSet : barData.getDataSets()) {
                    // Moves x from the left edge of a bar slot to that bar's centre, where the
                    // entry is placed; the step after the entry moves it to the slot's right edge.
                    x = x + 0.005f + barWidthHalf;
                    // Sets with fewer entries than groupCount skip the later groups, but x still
                    // advances, so the other set keeps its place in the group.
                    if (j < aSet.getEntryCount()) {
                        Entry entry = aSet.getEntryForIndex(j);
                        if (entry != null) {
                            entry.setX(x);
                        }
                    }
                    x = x + barWidthHalf + 0.005f;
                }
                x += 0.05f;
                // After the loop x - groupStart is 1.0 in exact arithmetic, so offs is only float
                // rounding. Adding it sets the next start to groupStart + groupWidth, which stops
                // small errors from piling up across groups.
                float offs = groupWidth - (x - groupStart);
                if (offs > 0.0f || offs < 0.0f) {
                    x += offs;
                }
                fromX = x;
            }

            // The entry x values were changed in place, so the bar data's bounds must be
            // recomputed before it goes into the combined data.
            barData.notifyDataChanged();

            combinedData.setData(barData);
            combinedData.notifyDataChanged();
        }

        //设置x轴坐标
        AxisBase xAxis = ((FragmentHomeBinding) binding).chartWaterBalance.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        // With 7 groups the last bar centre is 6.225, so the axis ends at 6.475, just inside that
        // group's right edge at 6.5.
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // (int) truncates toward zero, so -0.5 maps to index 0 and 3.7 to 3. The modulo
                // wraps values past the list end: 8 with 7 dates gives 1. Values at or below -1
                // give negative indexes, which the range check turns into an empty label.
                int index = (int) value % dateAxis.size();
                if (index >= 0 && index < dateAxis.size()) {
                    return dateAxis.get(index);
                }
                return "";
            }
        });

        ((FragmentHomeBinding) binding).chartWaterBalance.setData(combinedData);
        ((FragmentHomeBinding) binding).chartWaterBalance.invalidate();
    }

    /**
     * 初始化LineDataSet
     */
    public final void styleLineDataSet(LineDataSet set, int mColor) {
        set.setColor(mColor);
        set.setLineWidth(2f);
        set.setCircleColor(mColor);
        set.setCircleRadius(4f);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        // Bound to the left axis like the bars, so lines and bars are measured on one scale.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
    }

    /**
     * 弹出排渗口选择框
     */
    public final void showDrainersPopup() {
        // The names are read from drainers only when the popup is first built; later calls show
        // that same popup again.
        if (drainersPopup == null) {
            List<DrainersSelectListBean> list = ((HomeViewModel) viewModel).drainers;
            // With no drainers nothing is shown and drainersPopup stays null, so the next call
            // tries to build it again.
            if (list == null || list.size() == 0) {
                return;
            }
            int size = list.size();
            String[] names = new String[size];
            for (int i = 0; i < size; i++) {
                names[i] = list.get(i).getName();
            }
            Context context = getContext();
            PopupInfo popupBuilder = new PopupInfo();
            // The popup is anchored to the drainer selector view through this info object, which
            // is assigned to the popup before show is called.
            popupBuilder.atView = ((FragmentHomeBinding) binding).drainerSelector;
            AttachListPopupView attachListPopup = new AttachListPopupView(context, 0, 0);
            attachListPopup.setStringData(names, null);

            attachListPopup.setContentGravity(17);
            attachListPopup.setOnSelectListener(new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    int selectedIndex = ((HomeViewModel) viewModel).selectedIndex;
                    // Picking the drainer that is already selected does nothing. Otherwise the
                    // name, the chart title and the index are updated before loadWaterBalance is
                    // called.
                    if (position == selectedIndex) {
                        return;
                    }
                    ((HomeViewModel) viewModel).drainerName.set(text);
                    ((HomeViewModel) viewModel).waterBalanceTitle.set(String.format(Locale.getDefault(), "水平衡(%s)", text));
                    ((HomeViewModel) viewModel).selectedIndex = position;
                    ((HomeViewModel) viewModel).loadWaterBalance();
                }
            });
            attachListPopup.popupInfo = popupBuilder;
            attachListPopup.show();
            drainersPopup = attachListPopup;
        } else {
            drainersPopup.show();
        }
    }


}
