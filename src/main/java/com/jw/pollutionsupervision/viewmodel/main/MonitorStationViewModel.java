/*
 * Builds the monitoring-station screen from its menu. applyMenus walks the children of the first
 * menu and, for each key, requests the problem list, the alarm list, the device statistics or the
 * flow-balance index; the picture key and unknown keys start nothing. Each success sets its
 * section to VISIBLE only when the returned list has entries, and posts the data through its
 * event. Failures of the problem, alarm and flow-balance requests hide their section before
 * handleError. alarmCommand and problemCommand open the full alarm-record and problem-list
 * screens.
 */
package com.jw.pollutionsupervision.viewmodel.main;

import android.view.View;

import androidx.databinding.ObservableInt;

import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.jw.pollutionsupervision.activity.WisdomFoulingProblemListActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;
import com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean;
import com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean;
import com.jw.pollutionsupervision.bean.ParamBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 监测站的ViewModel
 */

public class MonitorStationViewModel extends BaseViewModel {

    /**
     * All four sections start hidden and become visible only after their request returns a
     * non-empty list.
     */
    public ObservableInt sewerageUserVisibility = new ObservableInt(View.GONE);

    public ObservableInt sensingDevicesVisibility = new ObservableInt(View.GONE);

    public ObservableInt alarmListVisibility = new ObservableInt(View.GONE);

    public ObservableInt problemListVisibility = new ObservableInt(View.GONE);

    public SingleLiveEvent<List<MonitorStationSewerageUserListBean>> sewerageUserEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<MonitorStationSensingDevicesListBean> sensingDevicesEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<MonitorStationAlarmListBean> alarmEvent = new SingleLiveEvent<>();

    public EventHandler alarmCommand = new EventHandler<>(this::openAlarmRecord);

    public SingleLiveEvent<MonitorStationProblemListBean> problemEvent = new SingleLiveEvent<>();

    public EventHandler problemCommand = new EventHandler<>(this::openProblemList);

    /**
     * 根据是否可见动态显示相应的菜单布局
     *
     * @param menuList 菜单集合
     */
    public final void applyMenus(List<MenuBean> menuList) {

        // A null or empty menu list leaves every section hidden and sends no requests.
        if (menuList == null || menuList.size() <= 0) {
            return;
        }

        MenuBean topMenuBean = menuList.get(0);
        List<MenuBean> children = topMenuBean.getChildren();
        for (MenuBean child : children) {
            String key = child.getKey();
            // The switch has no default, so keys other than those listed are ignored.
            switch (key) {
                case "Problemlist": // 问题清单
                    loadProblemList();
                    break;
                case "MonitoringAlarm": // 监测报警
                    loadAlarmList();
                    break;
                // The picture menu key is recognised but needs no data here.
                case "APicture_MonitoringStation": // A图实拍
                    break;
                case "EquipmentStatistics": // 设备统计
                    loadSensingDevices();
                    break;
                case "WaterBalance": // 水平衡
                    Disposable disposable = ApiClient.getService()
                            .getFlowBalanceIndex()
                            .compose(RxSchedulers::applySchedulers)
                            .compose(new ApiTransformer<>())
                            .subscribe(

                                    monitorStationSewerageUserListBeans -> {

                                        // An empty list hides the section and a non-empty one
                                        // shows it; the list is posted through sewerageUserEvent
                                        // either way.
                                        if (monitorStationSewerageUserListBeans.size() > 0) {

                                            sewerageUserVisibility.set(View.VISIBLE);
                                        } else {
                                            sewerageUserVisibility.set(View.GONE);
                                        }
                                        sewerageUserEvent.postValue(monitorStationSewerageUserListBeans);
                                    },
                                    throwable -> {

                                        // On failure the section is hidden before the error is
                                        // reported, and nothing is posted to sewerageUserEvent.
                                        sewerageUserVisibility.set(View.GONE);
                                        handleError(throwable.getMessage());
                                    }
                            );
                    addDisposable(disposable);
                    break;
            }
        }
    }

    /**
     * Failure handler for loadSensingDevices; unlike the other loaders' error paths, it leaves the
     * section's visibility as it was.
     */
    public void onError(Throwable throwable) throws Exception {

        handleError(throwable.getMessage());
    }

    public void loadAlarmList() {


        // Page 1 with two entries, in the page-number then page-size order the list ViewModels
        // pass to ParamBean.
        ParamBean paramBean = new ParamBean("1", "2");
        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        Disposable disposable = ApiClient.getService()
                .getMonitorStationAlarmList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        monitorStationAlarmListBean -> {

                            // Visibility follows whether getList() has entries; the bean is posted
                            // through alarmEvent either way.
                            if (monitorStationAlarmListBean.getList().size() > 0) {

                                alarmListVisibility.set(View.VISIBLE);
                            } else {
                                alarmListVisibility.set(View.GONE);
                            }
                            alarmEvent.postValue(monitorStationAlarmListBean);
                        },
                        throwable -> {

                            alarmListVisibility.set(View.GONE);
                            handleError(throwable.getMessage());
                        }
                );
        addDisposable(disposable);
    }

    public void loadProblemList() {

        // The same request shape: first page, two problems.
        ParamBean paramBean = new ParamBean("1", "2");
        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        Disposable disposable = ApiClient.getService()
                .getMonitorAlarmIssueList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        monitorStationProblemListBean -> {

                            if (monitorStationProblemListBean.getList().size() > 0) {

                                problemListVisibility.set(View.VISIBLE);
                            } else {
                                problemListVisibility.set(View.GONE);
                            }
                            problemEvent.postValue(monitorStationProblemListBean);
                        },
                        throwable -> {

                            problemListVisibility.set(View.GONE);
                            handleError(throwable.getMessage());
                        }
                );
        addDisposable(disposable);
    }


    public void loadSensingDevices() {

        Disposable disposable = ApiClient.getService()
                .getMonitorStationDevices()
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        monitorStationSensingDevicesListBean -> {

                            // Shows the device section only when the list has entries, then posts
                            // the bean either way.
                            if (monitorStationSensingDevicesListBean.getList().size() > 0) {

                                sensingDevicesVisibility.set(View.VISIBLE);
                            } else {
                                sensingDevicesVisibility.set(View.GONE);
                            }
                            sensingDevicesEvent.postValue(monitorStationSensingDevicesListBean);
                        },
                        this::onError
                );
        addDisposable(disposable);
    }

    public void openAlarmRecord() {

        // Opens the full alarm record list with no extras.
        navigateTo(AlarmRecordListActivity.class, null);
    }

    public void openProblemList() {

        // Opens the full problem list with no extras.
        navigateTo(WisdomFoulingProblemListActivity.class, null);
    }
}
