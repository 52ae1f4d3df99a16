/*
 * Holds the state of a smart manhole cover detail screen: the cover detail, its chart data, and
 * its alarm and problem lists. Detail and chart data arrive through onDetailLoaded and
 * onChartLoaded. onChartLoaded also decides which of two chart sections is visible from the
 * manhole type. The alarm and problem lists are fetched here, keyed by manholeId, which must be
 * set before they are loaded or before alarm records are opened. Errors from each source go to
 * handleError.
 */
package com.jw.pollutionsupervision.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.event.EventHandler;
import common.support.app.helper.LocationHelper;

import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListByEquipmentActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.AlarmParamBean;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailChartBean;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import lib.common.util.rx.RxSchedulers;

public class SmartCoversDetailViewModel extends BaseViewModel {

    /**
     * Must be set before loadAlarmList, loadProblemList or openAlarmRecords, since each sends it
     * as given, null included.
     */
    public String manholeId;

    public MutableLiveData<SewageManholeListDetailBean> detailLiveData = new MutableLiveData<>();

    public EventHandler checkDevicesCommand = new EventHandler(this::checkDeviceList);

    public EventHandler locationCommand = new EventHandler(this::openLocation);

    /**
     * Both sections start hidden, and only onChartLoaded makes one of them visible.
     */
    public ObservableInt typeOneVisibility = new ObservableInt(View.GONE);
    public ObservableInt typeTwoVisibility = new ObservableInt(View.GONE);

    public MutableLiveData<SewageManholeListDetailChartBean> chartLiveData = new MutableLiveData<>();

    public EventHandler alarmCommand = new EventHandler(this::openAlarmRecords);

    public EventHandler mapCommand = new EventHandler(new LocationHelper(this));

    /**
     * This manhole's alarms and problems, shown below the charts.
     */
    public MutableLiveData<MonitorStationAlarmListBean> alarmList = new MutableLiveData<>();
    public MutableLiveData<MonitorStationProblemListBean> problemList = new MutableLiveData<>();

    /**
     * Loads the alarms of this manhole, as the monitor station loads its alarm list, with manholeId
     * added to the request.
     */
    public void loadAlarmList() {
        // The two constructor values are fixed and the same for alarms and problems. Only
        // manholeId narrows the request to this cover.
        AlarmParamBean paramBean = new AlarmParamBean("1", "2");
        paramBean.setManholeId(manholeId);
        addDisposable(ApiClient.getService().getMonitorStationAlarmList(RxSchedulers.toRequestBody(paramBean))
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(alarmList::postValue, throwable -> handleError(throwable.getMessage())));
    }

    /**
     * Loads the problems of this manhole, as the monitor station loads its problem list, with
     * manholeId added to the request.
     */
    public void loadProblemList() {
        AlarmParamBean paramBean = new AlarmParamBean("1", "2");
        paramBean.setManholeId(manholeId);
        // Uses the same parameter shape as loadAlarmList but a different endpoint, and posts the
        // result to problemList. Errors go to handleError.
        addDisposable(ApiClient.getService().getMonitorAlarmIssueList(RxSchedulers.toRequestBody(paramBean))
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(problemList::postValue, throwable -> handleError(throwable.getMessage())));
    }

    public final void checkDeviceList() {
        SewageManholeListDetailBean value = detailLiveData.getValue();
        if (value != null) {
            value.getDeviceList().size();
        }
    }

    /**
     * A null detail is ignored, so detailLiveData keeps its last value.
     */
    public final void onDetailLoaded(SewageManholeListDetailBean bean) {
        if (bean == null) return;
        detailLiveData.postValue(bean);
    }

    public final void onChartLoaded(SewageManholeListDetailChartBean bean) {
        if (bean == null) return;
        // Types 1 and 3 show the type-one section, and types 2 and 4 show the type-two section.
        // Any other type hides both. For example, manholeType 4 sets typeTwoVisibility to VISIBLE
        // and leaves typeOneVisibility as it was.
        switch (bean.getManholeType()) {
            default:
                typeOneVisibility.set(View.GONE);
                typeTwoVisibility.set(View.GONE);
                break;
            case 1:
            case 3:
                typeOneVisibility.set(View.VISIBLE);
                break;
            case 2:
            case 4:
                typeTwoVisibility.set(View.VISIBLE);
                break;
        }
        // Chart data is posted after the visibility is set, so the section is already visible or
        // hidden when observers draw the chart.
        chartLiveData.postValue(bean);
    }

    public void onDetailError(Throwable e) throws Exception {
        handleError(e.getMessage());
    }

    public void onChartError(Throwable e) throws Exception {
        handleError(e.getMessage());
    }

    /**
     * Returns at once until a detail with both latitude and longitude has been loaded.
     */
    public final void openLocation() {
        SewageManholeListDetailBean detailBean = detailLiveData.getValue();
        if (detailBean == null || detailBean.getLatitude() == null || detailBean.getLongitude() == null)
            return;
        detailBean.getAddress();
    }

    public final void openAlarmRecords() {
        // The receiving screen gets the cover id under "manholeId". It is null if manholeId was
        // never set.
        Bundle bundle = new Bundle();
        bundle.putString("manholeId", manholeId);
        navigateTo(AlarmRecordListByEquipmentActivity.class, bundle);
    }
}
