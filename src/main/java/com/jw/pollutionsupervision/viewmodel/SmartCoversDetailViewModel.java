package com.jw.pollutionsupervision.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.event.EventHandler;
import common.support.app.helper.LocationHelper;

import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListByEquipmentActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailChartBean;

/**
 * Manhole detail screen. Detail and chart data arrive separately and are handled independently.
 */
public class SmartCoversDetailViewModel extends BaseViewModel {

    /**
     * Must be set before openAlarmRecords runs, since its value goes into the bundle as is, null
     * included.
     */
    public String manholeId;

    public MutableLiveData<SewageManholeListDetailBean> detailLiveData = new MutableLiveData<>();

    public EventHandler checkDevicesCommand = new EventHandler(this::checkDeviceList);

    public EventHandler locationCommand = new EventHandler(this::openLocation);

    /**
     * Both start hidden. onChartLoaded makes at most one of them visible per call.
     */
    public ObservableInt typeOneVisibility = new ObservableInt(View.GONE);
    public ObservableInt typeTwoVisibility = new ObservableInt(View.GONE);

    public MutableLiveData<SewageManholeListDetailChartBean> chartLiveData = new MutableLiveData<>();

    public EventHandler alarmCommand = new EventHandler(this::openAlarmRecords);

    public EventHandler mapCommand = new EventHandler(new LocationHelper(this));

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

    /**
     * A null chart is ignored. Visibility and chartLiveData then stay unchanged.
     */
    public final void onChartLoaded(SewageManholeListDetailChartBean bean) {
        if (bean == null) return;
        // Types 1 and 3 show typeOne, types 2 and 4 show typeTwo, and any other type hides both. A
        // matching case leaves the other flag at its previous value.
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
        // Posted after the flags are set, so observers see the chart with visibility already
        // decided.
        chartLiveData.postValue(bean);
    }

    public void onDetailError(Throwable e) throws Exception {
        handleError(e.getMessage());
    }

    public void onChartError(Throwable e) throws Exception {
        handleError(e.getMessage());
    }

    /**
     * Returns early when no detail is loaded or when either coordinate is null.
     */
    public final void openLocation() {
        SewageManholeListDetailBean detailBean = detailLiveData.getValue();
        if (detailBean == null || detailBean.getLatitude() == null || detailBean.getLongitude() == null)
            return;
        detailBean.getAddress();
    }

    /**
     * manholeId is passed under the "manholeId" extra.
     */
    public final void openAlarmRecords() {
        Bundle bundle = new Bundle();
        bundle.putString("manholeId", manholeId);
        navigateTo(AlarmRecordListByEquipmentActivity.class, bundle);
    }
}
