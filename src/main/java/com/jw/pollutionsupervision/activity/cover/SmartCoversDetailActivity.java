/*
 * Shows the detail screen for one smart manhole cover, whose id comes in through the launching
 * Intent. loadData hands that id to the view model, then fires a detail request, a chart request
 * and the alarm and problem list loads. The observers registered in initObservers route the
 * resulting LiveData into the two lists and the three line charts. All three charts get the same
 * static styling in initView before any data arrives. The activity registers with EventBus in
 * initView and unregisters in onDestroy, so the lists reload when another screen posts a matching
 * event.
 */
package com.jw.pollutionsupervision.activity.cover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.common.util.rx.RxSchedulers;
import com.common.rx.helper.RxLoadingHelper;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.adapter.MonitorStationProblemListAdapter;
import com.jw.pollutionsupervision.adapter.SmartCoversAlarmListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailChartBean;
import com.jw.pollutionsupervision.databinding.ActivitySmartCoversDetailBinding;
import app.model.ContentHolder;
import app.model.TitleHolder;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.viewmodel.SmartCoversDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartCoversDetailActivity extends BaseActivity<ActivitySmartCoversDetailBinding, SmartCoversDetailViewModel>{

	@Override
	public int getLayoutId() {
		return R.layout.activity_smart_covers_detail;
	}
	
	@Override
	public int getVariableId() {
		return 29;
	}
	
	/**
	 * Read from the Intent before layout; it is null when the launching Intent carries no
	 * "manholeId" extra.
	 */
	public String manholeId;
	
	public SmartCoversAlarmListAdapter alarmListAdapter;
	
	public MonitorStationProblemListAdapter problemListAdapter;

	/**
	 * The id travels under "manholeId", the same key initBeforeLayout reads back.
	 */
	public static void start(Context context, String id) {
		Intent intent = new Intent(context, SmartCoversDetailActivity.class);
		intent.putExtra("manholeId", id);
		context.startActivity(intent);
	}
	
	@Override
	public void initBeforeLayout() {
		manholeId = getIntent().getStringExtra("manholeId");
	}

	@Override
	public void initView() {
		// Kept paired with unregister(this) in onDestroy; the two annotated handlers below depend
		// on it.
		EventBus.getDefault().register(this);
		
		// Only styling is applied here; showChartData later decides which of the three charts
		// receive data.
		initChart(binding.thirdChart);
		initChart(binding.firstChart);
		initChart(binding.secondChart);
		
		alarmListAdapter = new SmartCoversAlarmListAdapter();
		binding.firstList.setLayoutManager(new LinearLayoutManager(this));
		// With nested scrolling off, the list does not handle scroll gestures as a nested child.
		binding.firstList.setNestedScrollingEnabled(false);
		binding.firstList.setAdapter(alarmListAdapter);
		
		alarmListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// The position indexes the adapter's current data, so the event id passed on
				// belongs to the row that was tapped.
				AlarmDetailActivity.start(SmartCoversDetailActivity.this, alarmListAdapter.getData().get(position).getEventId());
			}
		});
		
		problemListAdapter = new MonitorStationProblemListAdapter();
		binding.secondList.setLayoutManager(new LinearLayoutManager(this));
		binding.secondList.setNestedScrollingEnabled(false);
		binding.secondList.setAdapter(problemListAdapter);
		
		problemListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// Works like the alarm row click, but opens the problem detail screen for the
				// tapped row's event id.
				WisdomFoulingProblemDetailActivity.start(SmartCoversDetailActivity.this, problemListAdapter.getData().get(position).getEventId());
			}
		});
	}
	
	@Override
	public void loadData() {
		viewModel.title.set("智能井盖详情");
		// Both requests below and the two list loads use viewModel.manholeId, so it has to be
		// assigned before any of them.
		viewModel.manholeId = manholeId;
		
		// 井盖详情
		// The detail and chart requests run independently; either can fail without stopping the
		// other, and each error goes to its own view model callback.
		viewModel.addDisposable(RxLoadingHelper.withLoading(ApiClient.getService().getManholeDetail(viewModel.manholeId).compose(RxSchedulers::applySchedulers))
				.subscribe(bean -> viewModel.onDetailLoaded((SewageManholeListDetailBean) bean),
						throwable -> viewModel.onDetailError(throwable)));
		
		// 曲线数据
		viewModel.addDisposable(RxLoadingHelper.withLoading(ApiClient.getService().getManholeChart(viewModel.manholeId).compose(RxSchedulers::applySchedulers))
				.subscribe(bean -> viewModel.onChartLoaded((SewageManholeListDetailChartBean) bean),
						throwable -> viewModel.onChartError(throwable)));
		
		// The list results come back through the alarmList and problemList LiveData observed in
		// initObservers, not as return values.
		viewModel.loadAlarmList();
		viewModel.loadProblemList();
	}

	@Override
	public SmartCoversDetailViewModel createViewModel() {
		return new ViewModelProvider(this).get(SmartCoversDetailViewModel.class);
	}

	@Override
	public void initObservers() {
		// Each chart bean this LiveData emits redraws the charts through showChartData.
		viewModel.chartLiveData.observe(this, new Observer<SewageManholeListDetailChartBean>() {
			@Override
			public void onChanged(SewageManholeListDetailChartBean bean) {
				showChartData(bean);
			}
		});
		
		viewModel.alarmList.observe(this, new Observer<MonitorStationAlarmListBean>() {
			@Override
			public void onChanged(MonitorStationAlarmListBean bean) {
				showAlarmList(bean);
			}
		});
		
		viewModel.problemList.observe(this, new Observer<MonitorStationProblemListBean>() {
			@Override
			public void onChanged(MonitorStationProblemListBean bean) {
				showProblemList(bean);
			}
		});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	// 处理告警后刷新列表
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onProcessedAlarmEvent(TitleHolder event) {
		// Only the "processedAlarm" title triggers a reload; other TitleHolder events are ignored.
		// MAIN thread mode keeps the reload on the UI thread.
		if ("processedAlarm".equals(event.getTitle())) {
			viewModel.loadAlarmList();
		}
	}
	
	// 处理完问题点刷新列表
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHandledProblemEvent(ContentHolder event) {
		// Only the "handledProblem" content triggers a reload; other ContentHolder events are
		// ignored.
		if ("handledProblem".equals(event.getContent())) {
			viewModel.loadProblemList();
		}
	}
	
	public final void initChart(LineChart chart) {
		chart.getDescription().setEnabled(false);
		chart.setBackgroundColor(Color.WHITE);               //设置背景色
		chart.setDrawGridBackground(false);                  //设置绘制背景
		chart.setNoDataText("暂无数据");                      //设置无数据提示语
		
		// With touch off, the charts are static pictures, so the drag and scale settings below
		// have no effect while touch stays disabled.
		chart.setTouchEnabled(false);                        //设置禁用所有交互事件
		chart.setDragEnabled(false);                         //设置触摸拖动
		chart.setScaleEnabled(false);                        //设置缩放
		
		Legend legend = chart.getLegend();               //获取图例曲线说明
		legend.setEnabled(true);                                      //设置是否显示图例
		legend.setForm(Legend.LegendForm.CIRCLE);              //设置图例形状
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);            //设置图例显示的位置:水平居中
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);             //设置图例显示的位置:底部显示
		legend.setFormSize(10f);
		legend.setTextColor(0xFF333333);                                    //设置字体颜色
		legend.setTextSize(12f);                                       //设置字体大小为12

		chart.getAxisRight().setEnabled(false);              //禁用右Y轴
		
		com.github.mikephil.charting.components.YAxis axisLeft = chart.getAxisLeft();
		// The Y axis is pinned at 0, so drawLineChart only has to choose the maximum.
		axisLeft.setAxisMinimum(0f);                                   //设置Y轴的值最小不能小于0
		axisLeft.setGridColor(0xFFF0F0F0);                                     //设置网格Y轴的颜色
		axisLeft.setTextColor(0xFF999999);                               //设置左边Y轴的字体颜色
		axisLeft.setAxisLineColor(0xFFF8F8F8);
		
		XAxis xAxis = chart.getXAxis();
		xAxis.setDrawGridLines(false);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);          //设置X轴位置
		// Granularity 1 keeps the X labels on whole numbers, which matches the integer x positions
		// drawLineChart gives each entry and lets the formatter turn them into list indexes.
		xAxis.setGranularity(1f);                                         //设置X轴两个相邻点之间的最小间隔
		xAxis.setAxisLineColor(0xFF7B7B7B);
		xAxis.setTextColor(0xFF999999);                               //设置X轴字体颜色
	}
	
	public final void showAlarmList(MonitorStationAlarmListBean bean) {
		// A null bean leaves the list showing its previous content.
		if (bean != null) {
			alarmListAdapter.setList(bean.getList());
		}
	}
	
	public final void showProblemList(MonitorStationProblemListBean bean) {
		if (bean != null) {
			problemListAdapter.setList(bean.getList());
		}
	}
	
	public final void showChartData(SewageManholeListDetailChartBean bean) {
		float alarmValue;
		// An unparseable or missing threshold becomes 0, which drawLineChart reads as "no warning
		// line". For example, "3.5" draws a line at 3.5, while "abc" draws none.
		try {
			alarmValue = Float.parseFloat(bean.getWaterLevelAlarm());
		} catch (NumberFormatException | NullPointerException e) {
			e.printStackTrace();
			alarmValue = 0f;
		}
		
		List<String> dateTimeList = bean.getDateTimeList();
		List<Float> waterLevelRecord = bean.getWaterLevelRecord();
		// The water-level chart is drawn for every manhole type; the switch below adds at most one
		// more chart.
		drawLineChart(binding.thirdChart, dateTimeList, waterLevelRecord, alarmValue, "水位", "警戒线");
		
		List<Float> qualityOrFlowRecord = bean.getQualityOrFlowRecord();
		// Types 1 and 3 plot conductivity on firstChart with their own threshold. Types 2 and 4
		// plot flow on secondChart with no warning line. Any other type leaves both of those
		// charts without data, so they keep the "暂无数据" text.
		switch (bean.getManholeType()) {
		case 1:
		case 3:
			float qualityAlarm;
			try {
				qualityAlarm = Float.parseFloat(bean.getWaterQualityAlarm());
			} catch (NumberFormatException | NullPointerException e) {
				e.printStackTrace();
				qualityAlarm = 0f;
			}
			drawLineChart(binding.firstChart, dateTimeList, qualityOrFlowRecord, qualityAlarm, "电导率", "警戒线");
			break;
		case 2:
		case 4:
			// Passing 0 as the alarm value skips the limit line, because only values above 0 draw
			// one.
			drawLineChart(binding.secondChart, dateTimeList, qualityOrFlowRecord, 0, "流量", "警戒线");
			break;
		default:
			break;
		}
	}
	
	/**
	 * 绘制折线数据图表
	 * @param alarmValue0 告警线数值，<=0时不显示
	 */
	public final void drawLineChart(LineChart chart, List<String> dateTimeList, List<Float> dataRecords,
							   float alarmValue0, String label, String alarmLineLabel) {
		
		// A red limit line is added to the left axis only for a positive threshold.
		if (alarmValue0 > 0) { // 有警戒线
			LimitLine alarmLimitLine = new LimitLine(alarmValue0, alarmLineLabel);
			alarmLimitLine.setLineColor(0xFFFF4B4B);
			AxisBase axisLeft = chart.getAxisLeft();
			axisLeft.addLimitLine(alarmLimitLine);
			axisLeft.getLimitLines().size();
		}
        
        ArrayList<Entry> values = new ArrayList<>();
        // Each entry's x is its index in dateTimeList, so dataRecords.get(i) needs dataRecords to
        // hold at least as many values as dateTimeList has labels.
        for (int i = 0; i < dateTimeList.size(); i++) {
        	values.add(new Entry(i, dataRecords.get(i)));
		}
        
        // 设置X轴坐标值
		chart.getXAxis().setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				// Maps an axis value back to its time label. With 5 labels, a value of 2 returns
				// label 2, and a value of 7 wraps to label 2 through the modulo. A negative value
				// gives a negative index and returns an empty string.
				int index = ((int) value) % dateTimeList.size();
				if (index >= 0 && index < dateTimeList.size()) {
					return dateTimeList.get(index);
				}
				return "";
			}
		});
		
        LineDataSet set1 = new LineDataSet(values, label);
        set1.setCircleColor(0xFF1E82FE);                             //设置线的颜色 0xFF:不透明度 000000:RGB
        set1.setCircleRadius(3f);                                               //设置线宽
        set1.setColor(0xFF1E82FE);                             //设置圆的颜色
		set1.setDrawFilled(true);
        set1.setFillColor(0xFFBAD9FE);
		// The axis top is the larger of the data maximum and the threshold, plus 5 of headroom, so
		// the warning line stays visible. For example, a data max of 12 and alarm 20 give 25,
		// while a data max of 30 and alarm 20 give 35.
		if (set1.getYMax() < alarmValue0) {
			chart.getAxisLeft().setAxisMaximum(alarmValue0 + 5f); //设置值最大不能超过的值
		} else {
			chart.getAxisLeft().setAxisMaximum(set1.getYMax() + 5f);
		}

		LineData data = new LineData(set1);
		data.setDrawValues(false);
		// setData replaces the chart's data, and invalidate makes the chart redraw with it.
		chart.setData(data);
        chart.invalidate();
	}

}
