/*
 * Detail screen for one manhole whose id arrives as the "manholeId" extra. initObservers fires two
 * independent requests, one for detail and one for chart data, and hands each result or error to
 * its own view model callback. initData styles three line charts before any data exists. initView
 * routes chartLiveData to showChart, which always draws water level in thirdChart and draws the
 * quality-or-flow record in firstChart or secondChart depending on manhole type. drawLine builds
 * one data set whose x values are list positions. It maps each position back to a date label, adds
 * an optional alarm line and sets the left axis top above the data.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.repository.ManholeRepository;
import com.jw.pollutionsupervision.network.ApiTransformer;
import com.jw.pollutionsupervision.network.ApiClient;
import lib.common.util.rx.RxSchedulers;

import c.f.a.a.c.e_2;
import c.f.a.a.c.h_2;
import c.f.a.a.d.l_2;
import c.f.a.a.d.m_2;
import c.f.a.a.k.i_2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailChartBean;
import com.jw.pollutionsupervision.databinding.ActivitySmartCoversDetailBinding;
import com.jw.pollutionsupervision.viewmodel.SmartCoversDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class SmartCoversDetailActivity extends BaseActivity {
    public String manholeId;

    /**
     * Stores the id under the same key that initBeforeLayout reads back.
     */
    public static void start(Context context, String manholeId) {
        Intent starter = new Intent(context, SmartCoversDetailActivity.class);
        starter.putExtra("manholeId", manholeId);
        context.startActivity(starter);
    }

    @Override
    public void initObservers() {
        ((SmartCoversDetailViewModel) viewModel).title.set("智能井盖详情");
        SmartCoversDetailViewModel detailViewModel = (SmartCoversDetailViewModel) viewModel;
        // The id must be copied into the view model first, because both requests read it from
        // there.
        detailViewModel.manholeId = manholeId;
        //井盖详情
        ManholeRepository.getInstance();
        // The two requests are independent and can finish in either order; each one reports
        // failure only to its own error callback.
        detailViewModel.addDisposable(RxSchedulers.applySchedulers(ApiClient.getService()
                .getManholeDetail(detailViewModel.manholeId).compose(new ApiTransformer<>()))
                .subscribe(detail -> detailViewModel.onDetailLoaded((SewageManholeListDetailBean) detail),
                        throwable -> detailViewModel.onDetailError(throwable)));
        //图表数据
        ManholeRepository.getInstance();
        detailViewModel.addDisposable(RxSchedulers.applySchedulers(ApiClient.getService()
                .getManholeChart(detailViewModel.manholeId).compose(new ApiTransformer<>()))
                .subscribe(chart -> detailViewModel.onChartLoaded((SewageManholeListDetailChartBean) chart),
                        throwable -> detailViewModel.onChartError(throwable)));
    }

    @Override
    public void initBeforeLayout() {
        manholeId = getIntent().getStringExtra("manholeId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //图表样式设置
        styleChart(((ActivitySmartCoversDetailBinding) binding).thirdChart);
        // Styling is applied before any data arrives, so charts that never receive data show the
        // no-data text set in styleChart.
        styleChart(((ActivitySmartCoversDetailBinding) binding).firstChart);
        styleChart(((ActivitySmartCoversDetailBinding) binding).secondChart);
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(SmartCoversDetailViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 29;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_covers_detail;
    }

    @Override
    public void initView() {
        ((SmartCoversDetailViewModel) viewModel).chartLiveData.observe(this, this::showChart);
    }

    /**
     * Touch, drag and scale are all disabled, so every styled chart is static and shows the full
     * series at once.
     */
    public final void styleChart(LineChart lineChart) {
        // 不显示描述文字
        lineChart.getDescription().a_4 = false;
        // 设置背景色
        lineChart.setBackgroundColor(Color.WHITE);
        // 不绘制表格背景
        lineChart.setDrawGridBackground(false);
        // 设置当图表内无数据时的描述文字
        lineChart.setNoDataText("暂无数据");

        // 设置触摸事件
        lineChart.setTouchEnabled(false);
        // 设置拖动事件
        lineChart.setDragEnabled(false);
        // 设置缩放事件
        lineChart.setScaleEnabled(false);

        e_2 legend = lineChart.getLegend();
        // 图例开关
        legend.a_4 = true;
        // 图例形状为圆形
        legend.n = e_2.b.CIRCLE;
        legend.i = e_2.c_2.CENTER;
        // 显示位置 底部居中
        legend.j = e_2.e_3.BOTTOM;
        legend.o = 10f;
        // 设置图例文字颜色
        legend.f = -13421773;
        legend.e = i_2.d(12f);

        // 获得右侧y轴对象,设置为不显示
        lineChart.getAxisRight().a_4 = false;
        c.f.a.a.c.i_2 yAxis = lineChart.getAxisLeft();
        // 设置y轴的起始线,起始值是0
        yAxis.g(0f);
        // 设置网格线颜色
        yAxis.h = -986896;
        // 设置y轴文本颜色
        yAxis.f = -6710887;
        //y轴线的颜色
        yAxis.j = -460552;

        h_2 xAxis = lineChart.getXAxis();
        xAxis.t = false;
        xAxis.P = h_2.a.BOTTOM;
        xAxis.q = 1f;
        xAxis.r = true;
        //x轴线的颜色
        xAxis.j = -8684677;
        //x轴上的文本颜色
        xAxis.f = -6710887;
    }

    /**
     * The alarm strings are parsed with Float.parseFloat: a null value throws
     * NullPointerException, and a non-numeric value throws NumberFormatException.
     */
    public final void showChart(SewageManholeListDetailChartBean sewageManholeListDetailChartBean) {
        c.j.a.e_2.c(new Gson().toJson(sewageManholeListDetailChartBean));
        float alarmThirdChart = Float.parseFloat(sewageManholeListDetailChartBean.getWaterLevelAlarm());
        List<String> xData = sewageManholeListDetailChartBean.getDateTimeList();
        List<Float> yWater = sewageManholeListDetailChartBean.getWaterLevelRecord();

        //水位图
        drawLine(((ActivitySmartCoversDetailBinding) binding).thirdChart, xData, yWater, alarmThirdChart, "水位", "警戒线");

        List<Float> yGrid = sewageManholeListDetailChartBean.getQualityOrFlowRecord();
        float alarmSecond;
        float alarmFirst;

        // Types 1 and 3 draw the record with the parsed water-quality alarm in firstChart. Types 2
        // and 4 draw it in secondChart with an alarm of 0, which means no limit line. Any other
        // type leaves both of those charts empty.
        switch (sewageManholeListDetailChartBean.getManholeType()) {
            case 1:
                alarmFirst = Float.parseFloat(sewageManholeListDetailChartBean.getWaterQualityAlarm());
                //电导率
                drawLine(((ActivitySmartCoversDetailBinding) binding).firstChart, xData, yGrid, alarmFirst, "电导率", "警戒线");
                break;
            case 2:
                //流量
                alarmSecond = 0f;
                drawLine(((ActivitySmartCoversDetailBinding) binding).secondChart, xData, yGrid, alarmSecond, "流量", "警戒线");
                break;
            case 3:
                alarmFirst = Float.parseFloat(sewageManholeListDetailChartBean.getWaterQualityAlarm());
                //电导率
                drawLine(((ActivitySmartCoversDetailBinding) binding).firstChart, xData, yGrid, alarmFirst, "电导率", "警戒线");
                break;
            case 4:
                //流量
                alarmSecond = 0f;
                drawLine(((ActivitySmartCoversDetailBinding) binding).secondChart, xData, yGrid, alarmSecond, "流量", "警戒线");
                break;
            default:
        }
    }

    //画线
    public final void drawLine(LineChart mLineChart, List<String> xValues, List<Float> yValues, float alarm, String label, String alarmLabel) {
        // An alarm of zero or below draws no limit line; only positive alarms reach this block.
        if (alarm > 0) {
            // 设置警戒线
            c.f.a.a.c.g_2 limitLine = new c.f.a.a.c.g_2(alarm, alarmLabel);
            limitLine.i = -46261;
            c.f.a.a.c.a mLeftAxis = mLineChart.getAxisLeft();
            mLeftAxis.z.add(limitLine);
            mLeftAxis.z.size();
        }
        // 设置数据
        ArrayList<Entry> entries = new ArrayList<>();
        // The loop count comes from xValues, so yValues must have at least as many items, or get
        // throws IndexOutOfBoundsException. Entry x values are the positions 0 to size-1.
        int size = xValues.size();
        for (int i = 0; i < size; i++) {
            entries.add(new Entry(i, yValues.get(i)));
        }
        //设置x轴的样式
        c.f.a.a.c.h_2 mXAxis = mLineChart.getXAxis();
        // Turns an axis value back into a date label. The value is truncated to an int, then
        // wrapped by the list size. Example: with 5 labels, 3.7 becomes 3 and shows label 3, while
        // 7 wraps to 2. A negative value such as -1 gives -1, which falls outside the check and
        // returns "".
        mXAxis.g = new c.f.a.a.e.d_2() {
            @Override
            public String b(float value) {
                int ivalue = (int) value;
                int mod = ivalue % xValues.size();
                if (mod >= 0 && mod < xValues.size()) {
                    return xValues.get(mod);
                }
                return "";
            }
        };
        m_2 lineDataSet = new m_2(entries, label);
        //设置折线的颜色
        lineDataSet.U0(-14777602);
        //线宽
        lineDataSet.J = i_2.d(3f);//设置线宽
        //圆点
        lineDataSet.P0(-14777602);
        lineDataSet.F = true;
        //圆孔的颜色
        lineDataSet.B = -4531714;
        lineDataSet.C = null;

        // The axis top is set 5 above the larger of alarm and lineDataSet.s. Example: alarm 30
        // with s 20 gives 35; alarm 0 with s 12 gives 17.
        if (lineDataSet.s < alarm) {
            mLineChart.getAxisLeft().f(alarm + 5);
        } else {
            mLineChart.getAxisLeft().f(lineDataSet.s + 5);
        }
        l_2 lineData = new l_2(lineDataSet);
        //不显示值
        lineData.j(false);
        mLineChart.setData(lineData);
        // Forces a redraw so that the newly set data appears.
        mLineChart.invalidate();
    }
}
