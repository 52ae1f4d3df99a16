/*
 * Shows one water-supply device: its details and a line chart for a chosen month. The device id
 * comes in as an intent extra, is read in initBeforeLayout and is copied to viewModel.detailId in
 * initData. There it drives the detail request, whose result goes to postDetail and whose error
 * goes to onChartError. initData also puts the current year-month into tvDate and asks the view
 * model to loadChart for that month. initView configures the chart and builds a year-month picker
 * that opens when tvDate is tapped, with picks handled by WaterSupplyTimeSelectListener. chartData
 * is observed, and showChart redraws the chart from it.
 */
package com.jw.pollutionsupervision.activity.monitor;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.rx.helper.RxLoadingHelper;
import lib.common.util.rx.RxSchedulers;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.WaterSupplyDetailBean;
import com.jw.pollutionsupervision.bean.WaterSupplyDetailChartBean;
import com.jw.pollutionsupervision.databinding.ActivityWaterSupplyDetailBinding;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WaterSupplyDetailActivity extends BaseActivity<ActivityWaterSupplyDetailBinding,
        WaterSupplyDetailViewModel> {

    /**
     * Built once in initView. showTimePicker relies on initView having already run.
     */
    public TimePickerView timePicker;
    /**
     * Set to the moment the activity is created, and passed to the picker as its initial
     * selection.
     */
    public Calendar calendar = Calendar.getInstance();
    public String waterEquipmentId;

    /**
     * The extra key written here must match the one read in initBeforeLayout.
     */
    public static void start(Context context, String waterEquipmentId) {
        Intent intent = new Intent(context, WaterSupplyDetailActivity.class);
        intent.putExtra("waterEquipmentId", waterEquipmentId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 2131427404;
    }

    @Override
    public int getVariableId() {
        return 39;
    }

    @Override
    public WaterSupplyDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(WaterSupplyDetailViewModel.class);
    }

    @Override
    public void initBeforeLayout() {
        // Read before the layout so the id is already there when initData runs. It is null if the
        // extra was never put.
        waterEquipmentId = getIntent().getStringExtra("waterEquipmentId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String contentTitle = viewModel.getAppResources().getString(2131689667);
        viewModel.title.set(contentTitle);
        // The detail request below takes its id from detailId, so this assignment must come first.
        viewModel.detailId = waterEquipmentId;

        // 请求设备详情
        WaterSupplyDetailViewModel model = viewModel;
        String equipmentId = model.detailId;
        // The request is wrapped with a loading helper and with the shared schedulers, and the
        // subscription is handed to the view model's addDisposable. The cast turns the emitted
        // item into the detail bean before postDetail.
        model.addDisposable(RxLoadingHelper.withLoading(ApiClient.getService().getWaterSupplyDetail(equipmentId).compose(RxSchedulers::applySchedulers))
                .subscribe(bean -> model.postDetail((WaterSupplyDetailBean) bean),
                        throwable -> model.onChartError(throwable)));

        // 默认显示当前月份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        String timeStr = sdf.format(System.currentTimeMillis());
        // The same yyyy-MM string is shown in tvDate and passed to loadChart, so the label and the
        // first chart match.
        binding.tvDate.setText(timeStr);
        viewModel.loadChart(timeStr);
    }

    @Override
    public void initView() {
        // 折线图
        LineChart lineChart = binding.lineChart;
        // 不显示图表描述
        lineChart.getDescription().setEnabled(false);
        // 设置背景颜色
        lineChart.setBackgroundColor(Color.WHITE);
        // 禁止显示网格
        lineChart.setDrawGridBackground(false);
        // 无数据时提示文本
        lineChart.setNoDataText("暂无数据");
        // 禁用触摸移动手势和缩放功能
        lineChart.setTouchEnabled(false);
        // Dragging and scaling are disabled, matching the touch setting above, so the chart always
        // shows the whole month.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        // 设置显示图例说明
        Legend legend = lineChart.getLegend();
        // The legend shows the data set label given in showChart, with a circle drawn for each
        // set.
        boolean isLegend = true;
        legend.setEnabled(isLegend);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setFormSize(10f);
        legend.setTextColor(0xff333333);
        legend.setTextSize(12f);

        // 设置右侧的坐标轴不显示（显示的话，一个图表会显示两组坐标）
        YAxis valAxiosRight = lineChart.getAxisRight();
        // With the right axis off, values are read only from the left axis.
        valAxiosRight.setEnabled(false);
        // 构建左侧坐标轴
        YAxis valAxiosLeft = lineChart.getAxisLeft();
        // 设置左侧纵坐标轴从0开始绘制
        valAxiosLeft.setAxisMinimum(0f);
        // 网络线的颜色
        valAxiosLeft.setGridColor(0xfff0f0f0);
        // y轴字体颜色
        valAxiosLeft.setTextColor(0xff999999);
        // 轴颜色
        valAxiosLeft.setAxisLineColor(0xfff8f8f8);
        // 构建X轴坐标轴
        final XAxis xAxis = lineChart.getXAxis();
        // Vertical grid lines are off, and only the left axis keeps its grid.
        xAxis.setDrawGridLines(false);
        // 设置X轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴显示最小间隔
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(0xff7b7b7b);
        xAxis.setTextColor(0xff999999);

        // 选择开始时间
        Calendar startDate = Calendar.getInstance();
        // This is the earliest month the picker offers. endDate is left at the current time, so
        // the picker offers no month after now.
        startDate.set(2022, 1, 1);
        // 选择结束时间
        Calendar endDate = Calendar.getInstance();
        // 时间选择回调
        WaterSupplyTimeSelectListener timeSelectListener = new WaterSupplyTimeSelectListener(this);
        // The options are filled in field by field and then passed to the TimePickerView
        // constructor, so every field has to be set before the picker is built.
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.context = this;
        options.timeSelectListener = timeSelectListener;
        // 只显示年、月
        options.type = new boolean[]{true, true, false, false, false, false};
        options.textSizeContent = 18;
        // The calendar field supplies the month the picker opens on.
        options.date = calendar;
        options.startDate = startDate;
        options.endDate = endDate;
        timePicker = new TimePickerView(options);
        // 选择时间
        binding.tvDate.setOnClickListener(this::showTimePicker);
    }

    @Override
    public void initObservers() {
        // Each new chart bean fully replaces the data the chart shows.
        viewModel.chartData.observe(this, this::showChart);
    }

    /**
     * Uses the picker built in initView.
     */
    public void showTimePicker(View v) {
        // Reuses the single picker instance instead of building a new one on every tap.
        BasePickerView picker = timePicker;
        picker.show();
    }

    public final void showChart(WaterSupplyDetailChartBean bean) {
        // x values are list indices, and strTime supplies the labels for them.
        List<String> strTime = bean.getStrTime();
        List<Float> flowList = bean.getFlowList();
        // 折线图
        Chart chart = binding.lineChart;
        // 构建折线数据
        ArrayList<Entry> yVals1 = new ArrayList<>();
        // The loop bound comes from strTime and reads flowList at the same index, so the two lists
        // are paired by position.
        for (int i = 0; i < strTime.size(); i++) {
            // For example, with strTime ["01","02"] and flowList [1.5, 2.0], this builds the
            // entries (0, 1.5) and (1, 2.0).
            yVals1.add(new Entry(i, flowList.get(i)));
        }
        XAxis xAxis = chart.getXAxis();
        // A new formatter is built on every call with the current labels, so the x labels always
        // belong to the data just set.
        WaterSupplyAxisValueFormatter lineChartFormatter = new WaterSupplyAxisValueFormatter(this, strTime);
        xAxis.setValueFormatter(lineChartFormatter);
        // 创建一个数据集,并给它一个类型,参数：值,显示在图例的标签
        LineDataSet set1 = new LineDataSet(yVals1, "水位");
        // 设置曲线的颜色
        set1.setCircleColor(0xff1e82fe);
        // 折线的宽度
        set1.setCircleRadius(3f);
        // 设置小圆点的颜色
        set1.setColor(0xff1e82fe);
        // The area under the line is filled in the lighter shade of the line colour.
        set1.setDrawFilled(true);
        set1.setFillColor(0xffbad9fe);
        // 创建一个折线的数据源,添加数据集
        ChartData<ILineDataSet> dataSets = new LineData(set1);
        // Numbers are not drawn at the points; only the line and its circles appear.
        dataSets.setDrawValues(false);
        // 给chart设置数据
        chart.setData(dataSets);
        // 添加动画
        ChartAnimator chartAnimator = chart.getAnimator();
        Easing.EasingFunction easing = Easing.Linear;
        // Two ObjectAnimators run phaseX and phaseY of the chart's animator from 0 to 1 over 1000
        // ms.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f);
        animatorX.setInterpolator(easing);
        long duration = 1000;
        animatorX.setDuration(duration);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        animatorY.setInterpolator(easing);
        animatorY.setDuration(duration);
        // Only the Y animator triggers a redraw. Both animators share the same duration and start
        // together, so each redraw picks up both phases.
        animatorY.addUpdateListener(animation -> chart.postInvalidate());
        animatorX.start();
        animatorY.start();
    }
}
