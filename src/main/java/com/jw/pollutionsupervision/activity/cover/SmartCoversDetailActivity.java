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

import c.f.a.v.n;
import c.h.a.a.c.a;
import c.h.a.a.c.e_2;
import c.h.a.a.c.g_2;
import c.h.a.a.c.h_2;
import c.h.a.a.d.i_2;
import c.h.a.a.d.l_2;
import c.h.a.a.d.m_2;
import c.h.a.a.e.d_2;
import c.h.a.a.g.b.f_2;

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
import com.jw.pollutionsupervision.event.HandledProblemEvent;
import com.jw.pollutionsupervision.event.ProcessedAlarmEvent;
import com.jw.pollutionsupervision.net.RetrofitClient;
import com.jw.pollutionsupervision.repository.DataRepository;
import com.jw.pollutionsupervision.viewmodel.SmartCoversDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import m.a.a.c_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one manhole: a water level chart, then either a conductivity or a flow chart
 * depending on the manhole type, plus its alarm and problem lists. The lists reload when the
 * matching event arrives.
 */
public class SmartCoversDetailActivity extends BaseActivity<ActivitySmartCoversDetailBinding, SmartCoversDetailViewModel>{

	@Override
	public int getLayoutId() {
		return R.layout.activity_smart_covers_detail;
	}
	
	@Override
	public int getBindingVariable() {
		return 33;
	}
	
	public String manholeId;
	
	public SmartCoversAlarmListAdapter alarmListAdapter;
	
	public MonitorStationProblemListAdapter problemListAdapter;

	/**
	 * The id travels under "manholeId", the same key initIntentData reads back.
	 */
	public static void start(Context context, String id) {
		Intent intent = new Intent(context, SmartCoversDetailActivity.class);
		intent.putExtra("manholeId", id);
		context.startActivity(intent);
	}
	
	@Override
	public void initIntentData() {
		manholeId = getIntent().getStringExtra("manholeId");
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// Kept paired with c_2.b().l(this) in onDestroy; the two annotated handlers below depend
		// on it.
		c_2.b().j(this);
		
		initChart(binding.waterLevelChart);
		initChart(binding.conductivityChart);
		initChart(binding.flowChart);
		
		alarmListAdapter = new SmartCoversAlarmListAdapter();
		binding.alarmRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.alarmRecyclerView.setNestedScrollingEnabled(false);
		binding.alarmRecyclerView.setAdapter(alarmListAdapter);
		
		alarmListAdapter.setOnItemClickListener(new c.a.a.a.a.j.d_2() {
			@Override
			public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				AlarmDetailActivity.start(SmartCoversDetailActivity.this, alarmListAdapter.a_4.get(position).getEventId());
			}
		});
		
		problemListAdapter = new MonitorStationProblemListAdapter();
		binding.problemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.problemRecyclerView.setNestedScrollingEnabled(false);
		binding.problemRecyclerView.setAdapter(problemListAdapter);
		
		problemListAdapter.setOnItemClickListener(new c.a.a.a.a.j.d_2() {
			@Override
			public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				WisdomFoulingProblemDetailActivity.start(SmartCoversDetailActivity.this, problemListAdapter.a_4.get(position).getEventId());
			}
		});
	}
	
	@Override
	public void loadData() {
		viewModel.title.set("智能井盖详情");
		// The two requests below read the id from the view model, so it has to be copied there
		// before they are built.
		viewModel.manholeId = manholeId;
		
		// 井盖详情
		DataRepository.getInstance();
		// The detail and chart requests run independently; either can fail without stopping the
		// other, and each error goes to its own view model callback.
		viewModel.addSubscribe(c.c.a.a.a.m(RetrofitClient.getApiService().getSewageManholeDetail(viewModel.manholeId).compose(n::V))
				.subscribe(bean -> viewModel.onDetailSuccess((SewageManholeListDetailBean) bean),
						throwable -> viewModel.onDetailError((Throwable) throwable)));
		
		// 曲线数据
		DataRepository.getInstance();
		viewModel.addSubscribe(c.c.a.a.a.m(RetrofitClient.getApiService().getSewageManholeDetailChart(viewModel.manholeId).compose(n::V))
				.subscribe(bean -> viewModel.onChartSuccess((SewageManholeListDetailChartBean) bean),
						throwable -> viewModel.onChartError((Throwable) throwable)));
		
		viewModel.loadAlarmList();
		viewModel.loadProblemList();
	}

	@Override
	public BaseViewModel createViewModel() {
		return new ViewModelProvider(this).get(SmartCoversDetailViewModel.class);
	}

	@Override
	public void observeData() {
		viewModel.chartData.observe(this, new Observer<SewageManholeListDetailChartBean>() {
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
		c_2.b().l(this);
	}
	
	// 处理告警后刷新列表
	@m.a.a.m_2(threadMode = ThreadMode.MAIN)
	public void onProcessedAlarmEvent(ProcessedAlarmEvent event) {
		// Only this exact message triggers a reload; other messages of the same event type are
		// ignored.
		if ("processedAlarm".equals(event.getMessage())) {
			viewModel.loadAlarmList();
		}
	}
	
	// 处理完问题点刷新列表
	@m.a.a.m_2(threadMode = ThreadMode.MAIN)
	public void onHandledProblemEvent(HandledProblemEvent event) {
		if ("handledProblem".equals(event.getMessage())) {
			viewModel.loadProblemList();
		}
	}
	
	/**
	 * Styles a chart before any data arrives. Touch, drag and scale are all off, so the charts are
	 * display only. A chart that never receives data keeps showing the no-data text.
	 */
	public final void initChart(LineChart chart) {
		chart.getDescription().a_4 = false;
		chart.setBackgroundColor(Color.WHITE);               //设置背景色
		chart.setDrawGridBackground(false);                  //设置绘制背景
		chart.setNoDataText("暂无数据");                      //设置无数据提示语
		
		chart.setTouchEnabled(false);                        //设置禁用所有交互事件
		chart.setDragEnabled(false);                         //设置触摸拖动
		chart.setScaleEnabled(false);                        //设置缩放
		
		c.h.a.a.c.e_2 legend = chart.getLegend();               //获取图例曲线说明
		legend.a_4 = true;                                      //设置是否显示图例
		legend.n = e_2.b.CIRCLE;              //设置图例形状
		legend.i = e_2.c_2.CENTER;            //设置图例显示的位置:水平居中
		legend.j = e_2.e_3.BOTTOM;             //设置图例显示的位置:底部显示
		legend.o = 10f;
		legend.f = 0xFF333333;                                    //设置字体颜色
		legend.a(12f);                                       //设置字体大小为12

		chart.getAxisRight().a_4 = false;              //禁用右Y轴
		
		c.h.a.a.c.i_2 axisLeft = chart.getAxisLeft();
		axisLeft.h(0f);                                   //设置Y轴的值最小不能小于0
		axisLeft.h = 0xFFF0F0F0;                                     //设置网格Y轴的颜色
		axisLeft.f = 0xFF999999;                               //设置左边Y轴的字体颜色
		axisLeft.j = 0xFFF8F8F8;
		
		h_2 xAxis = chart.getXAxis();
		xAxis.t = false;
		xAxis.P = h_2.a.BOTTOM;          //设置X轴位置
		xAxis.i(1f);                                         //设置X轴两个相邻点之间的最小间隔
		xAxis.j = 0xFF7B7B7B;
		xAxis.f = 0xFF999999;                               //设置X轴字体颜色
	}
	
	public final void showAlarmList(MonitorStationAlarmListBean bean) {
		if (bean != null) {
			alarmListAdapter.x(bean.getList());
		}
	}
	
	public final void showProblemList(MonitorStationProblemListBean bean) {
		if (bean != null) {
			problemListAdapter.x(bean.getList());
		}
	}
	
	/**
	 * A threshold that does not parse becomes 0, which drawLineChart treats as "no alarm line".
	 */
	public final void showChartData(SewageManholeListDetailChartBean bean) {
		float alarmValue;
		try {
			alarmValue = Float.parseFloat(bean.getWaterLevelAlarm());
		} catch (NumberFormatException e) {
			e.printStackTrace();
			alarmValue = 0f;
		}
		
		List<String> dateTimeList = bean.getDateTimeList();
		List<Float> waterLevelRecord = bean.getWaterLevelRecord();
		drawLineChart(binding.waterLevelChart, dateTimeList, waterLevelRecord, alarmValue, "水位", "警戒线");
		
		List<Float> qualityOrFlowRecord = bean.getQualityOrFlowRecord();
		// Types 1 and 3 fill the conductivity chart with its alarm line. Types 2 and 4 fill the
		// flow chart with no alarm line. Any other type draws only the water level chart.
		switch (bean.getManholeType()) {
		case 1:
		case 3:
			float qualityAlarm;
			try {
				qualityAlarm = Float.parseFloat(bean.getWaterQualityAlarm());
			} catch (NumberFormatException e) {
				e.printStackTrace();
				qualityAlarm = 0f;
			}
			drawLineChart(binding.conductivityChart, dateTimeList, qualityOrFlowRecord, qualityAlarm, "电导率", "警戒线");
			break;
		case 2:
		case 4:
			drawLineChart(binding.flowChart, dateTimeList, qualityOrFlowRecord, 0, "流量", "警戒线");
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
		
		// Only a positive threshold draws a line, so the 0 fallback from showChartData hides it.
		if (alarmValue0 > 0) { // 有警戒线
			g_2 alarmLimitLine = new g_2(alarmValue0, alarmLineLabel);
			alarmLimitLine.i = 0xFFFF4B4B;
			a axisLeft = chart.getAxisLeft();
			axisLeft.z.add(alarmLimitLine);
			axisLeft.z.size();
		}
        
        ArrayList<Entry> values = new ArrayList<>();
        // Each point's x is its index into dateTimeList, which the axis formatter uses to find the
        // time label. dataRecords must hold at least as many values as dateTimeList.
        for (int i = 0; i < dateTimeList.size(); i++) {
        	values.add(new Entry(i, dataRecords.get(i)));
		}
        
        // 设置X轴坐标值
		chart.getXAxis().j(new d_2() {
			@Override
			public String b(float value) {
				// Maps an x value back to a time label. With 24 times, x = 25 wraps to index 1. A
				// negative x gives a negative remainder and an empty label.
				int index = ((int) value) % dateTimeList.size();
				if (index >= 0 && index < dateTimeList.size()) {
					return dateTimeList.get(index);
				}
				return "";
			}
		});
		
        m_2 set1 = new m_2(values, label);
        set1.W0(0xFF1E82FE);                             //设置线的颜色 0xFF:不透明度 000000:RGB
        set1.X0(3f);                                               //设置线宽
        set1.R0(0xFF1E82FE);                             //设置圆的颜色
		set1.F = true;
        set1.B = 0xFFBAD9FE;
        set1.C = null;
		// The axis top is 5 above the larger of the two values, so the alarm line stays in view.
		// For example, alarm 30 and 20 give a top of 35; alarm 0 and 20 give 25.
		if (set1.s < alarmValue0) {
			chart.getAxisLeft().g(alarmValue0 + 5f); //设置值最大不能超过的值
		} else {
			chart.getAxisLeft().g(set1.s + 5f);
		}

		i_2<f_2> data = new l_2(set1);
		data.j(false);
		chart.setData(data);
        chart.invalidate();
	}

}
