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

import c.e.a.e.b;
import c.e.a.e.f_2;
import c.f.a.v.n;
import c.h.a.a.c.e_2;
import c.h.a.a.c.h_2;
import c.h.a.a.c.i_2;
import c.h.a.a.d.l_2;
import c.h.a.a.d.m_2;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.WaterSupplyDetailBean;
import com.jw.pollutionsupervision.bean.WaterSupplyDetailChartBean;
import com.jw.pollutionsupervision.databinding.ActivityWaterSupplyDetailBinding;
import com.jw.pollutionsupervision.net.RetrofitClient;
import com.jw.pollutionsupervision.repository.DataRepository;
import com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Detail screen for one water supply device: device details plus a monthly flow chart, with the
 * month chosen by a year-month picker.
 */
public class WaterSupplyDetailActivity extends BaseActivity<ActivityWaterSupplyDetailBinding,
        WaterSupplyDetailViewModel> {

    public f_2 timePicker;
    public Calendar calendar = Calendar.getInstance();
    public String waterEquipmentId;

    /**
     * The id travels under "waterEquipmentId", the same key initIntent reads.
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
    public int getBindingVariable() {
        return 39;
    }

    @Override
    public WaterSupplyDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(WaterSupplyDetailViewModel.class);
    }

    @Override
    public void initIntent() {
        // Null if the activity was started without the extra.
        waterEquipmentId = getIntent().getStringExtra("waterEquipmentId");
    }

    @Override
    public void initData() {
        String contentTitle = viewModel.getContext().getString(2131689667);
        viewModel.title.set(contentTitle);
        // This must be set before the request below, which reads the id back from the view model.
        viewModel.waterEquipmentId = waterEquipmentId;

        // 请求设备详情
        WaterSupplyDetailViewModel model = viewModel;
        DataRepository.getInstance();
        String equipmentId = model.waterEquipmentId;
        // Success and failure are both handed to the view model, which owns the result.
        model.addDisposable(c.c.a.a.a.m(RetrofitClient.getApiService().getWaterSupplyDetail(equipmentId).compose(n::V))
                .subscribe(bean -> model.onDetailSuccess((WaterSupplyDetailBean) bean),
                        throwable -> model.onRequestError((Throwable) throwable)));

        // 默认显示当前月份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        // Formats as a four-digit year and a two-digit month, and the same string is shown and
        // sent as the chart query.
        String timeStr = sdf.format(System.currentTimeMillis());
        binding.tvDate.setText(timeStr);
        // The current month's chart is requested at once; the picker supplies other months later.
        viewModel.getChartData(timeStr);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 折线图
        LineChart lineChart = binding.lineChart;
        // 不显示图表描述
        lineChart.getDescription().a_4 = false;
        // 设置背景颜色
        lineChart.setBackgroundColor(Color.WHITE);
        // 禁止显示网格
        lineChart.setDrawGridBackground(false);
        // 无数据时提示文本
        lineChart.setNoDataText("暂无数据");
        // 禁用触摸移动手势和缩放功能
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        // 设置显示图例说明
        e_2 legend = lineChart.getLegend();
        boolean isLegend = true;
        legend.a_4 = isLegend;
        legend.n = e_2.b.CIRCLE;
        legend.i = e_2.c_2.CENTER;
        legend.j = e_2.e_3.BOTTOM;
        legend.o = 10f;
        legend.f = 0xff333333;
        legend.a(12f);

        // 设置右侧的坐标轴不显示（显示的话，一个图表会显示两组坐标）
        i_2 valAxiosRight = lineChart.getAxisRight();
        valAxiosRight.a_4 = false;
        // 构建左侧坐标轴
        i_2 valAxiosLeft = lineChart.getAxisLeft();
        // 设置左侧纵坐标轴从0开始绘制
        valAxiosLeft.h(0f);
        // 网络线的颜色
        valAxiosLeft.h = 0xfff0f0f0;
        // y轴字体颜色
        valAxiosLeft.f = 0xff999999;
        // 轴颜色
        valAxiosLeft.j = 0xfff8f8f8;
        // 构建X轴坐标轴
        final h_2 xAxis = lineChart.getXAxis();
        xAxis.t = false;
        // 设置X轴的显示位置
        xAxis.P = h_2.a.BOTTOM;
        // 设置x轴显示最小间隔
        xAxis.i(1f);
        xAxis.j = 0xff7b7b7b;
        xAxis.f = 0xff999999;

        // 选择开始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2022, 1, 1);
        // 选择结束时间
        Calendar endDate = Calendar.getInstance();
        // 时间选择回调
        WaterSupplyTimeSelectListener timeSelectListener = new WaterSupplyTimeSelectListener(this);
        c.e.a.b.a options = new c.e.a.b.a(2);
        options.B = this;
        options.a = timeSelectListener;
        // 只显示年、月
        options.e = new boolean[]{true, true, false, false, false, false};
        options.M = 18;
        // The picker opens on the calendar field, which starts at the current time; the end bound
        // is also now.
        options.f = calendar;
        options.g = startDate;
        options.h = endDate;
        // Built once here and reused by every date click.
        timePicker = new f_2(options);
        // 选择时间
        binding.tvDate.setOnClickListener(this::showTimePicker);
    }

    @Override
    public void initListener() {
        viewModel.chartLiveData.observe(this, this::showChart);
    }

    /**
     * Uses the picker built in initView. In dialog mode, nothing appears if the dialog is null.
     */
    public void showTimePicker(View v) {
        b picker = timePicker;
        if (picker.h.S) {
            // 以对话框形式显示
            Dialog dialog = picker.o;
            if (dialog != null) {
                dialog.show();
            }
        } else if (!picker.d()) {
            picker.m = true;
            ViewGroup rootView = picker.f;
            picker.h.z.addView(rootView);
            if (picker.p) {
                picker.e.startAnimation(picker.l);
            }
            picker.f.requestFocus();
        }
    }

    /**
     * strTime sets the point count; flowList is read at the same indexes, so it needs at least as
     * many values.
     */
    public final void showChart(WaterSupplyDetailChartBean bean) {
        List<String> strTime = bean.getStrTime();
        List<Float> flowList = bean.getFlowList();
        // 折线图
        Chart chart = binding.lineChart;
        // 构建折线数据
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < strTime.size(); i++) {
            // x is the position in strTime, and the formatter maps it back to a label. For
            // example, x = 2 shows strTime.get(2).
            yVals1.add(new Entry(i, flowList.get(i)));
        }
        h_2 xAxis = chart.getXAxis();
        // A new formatter is set on each call so the labels follow the newly loaded months.
        WaterSupplyAxisValueFormatter lineChartFormatter = new WaterSupplyAxisValueFormatter(this, strTime);
        xAxis.j(lineChartFormatter);
        // 创建一个数据集,并给它一个类型,参数：值,显示在图例的标签
        m_2 set1 = new m_2(yVals1, "水位");
        // 设置曲线的颜色
        set1.W0(0xff1e82fe);
        // 折线的宽度
        set1.X0(3f);
        // 设置小圆点的颜色
        set1.R0(0xff1e82fe);
        set1.F = true;
        set1.B = 0xffbad9fe;
        set1.C = null;
        // 创建一个折线的数据源,添加数据集
        c.h.a.a.d.i_2<c.h.a.a.g.b.f_2> dataSets = new l_2(set1);
        dataSets.j(false);
        // 给chart设置数据
        chart.setData(dataSets);
        // 添加动画
        c.h.a.a.a.a chartAnimator = chart.x;
        c.h.a.a.a.b.d_2 easing = c.h.a.a.a.b.a;
        // Both phases run from 0 to 1 over the same 1000 ms with the same easing, so the update
        // listener on the Y animator alone spans the whole animation.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f);
        animatorX.setInterpolator(easing);
        long duration = 1000;
        animatorX.setDuration(duration);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        animatorY.setInterpolator(easing);
        animatorY.setDuration(duration);
        animatorY.addUpdateListener(chartAnimator.a);
        animatorX.start();
        animatorY.start();
    }
}
