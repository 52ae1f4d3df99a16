package com.jw.pollutionsupervision.viewmodel.alarm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.AlarmParamBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import app.event.EventHandler;
import com.jw.pollutionsupervision.event.SingleLiveEvent;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import app.repository.ManholeRepository;
import com.jw.pollutionsupervision.utils.ToastUtils;

import lib.common.util.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 预警记录
 */
public class AlarmRecordListViewModel extends BaseListViewModel {
    // 状态
    public ObservableInt alarmStatus = new ObservableInt();
    /**
     * Label for the status filter; `alarmStatus` 0 means no status is sent.
     */
    public ObservableField<String> statusName = new ObservableField<>("全部状态");

    /**
     * Cache of the drainer options, refilled only by a non-empty fetch result.
     */
    public List<DrainersSelectListBean> drainersList = new ArrayList<>();

    /**
     * -1 means no drainer filter; any other value must be a valid index into `drainersList`.
     */
    public ObservableInt drainersIndex = new ObservableInt(-1);
    public ObservableField<String> drainersName = new ObservableField<>("全部排水户");

    /**
     * Compared only against "1" to set `isDayBefore`; it is not sent as a manhole id.
     */
    public String manholeId;

    public SingleLiveEvent<ToDoListBean> toDoLiveData = new SingleLiveEvent<>();


    public EventHandler pageCommand = new EventHandler(this::loadDrainers);

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public AlarmRecordListViewModel() {
    }

    @Override
    public void refresh() {
        // Zero means nothing is received yet, so the request asks for page "1".
        pageIndex = 0;
        loadRecords();
    }

    @Override
    public void handleError(String errorMessage) {
        super.handleError(errorMessage);
        // Posts null so observers of the record stream also see the failure.
        toDoLiveData.postValue(null);
    }


    @Override
    public void loadMore() {
        // Leaves `pageIndex` alone; it moves only when a page arrives.
        loadRecords();
    }

    public void onLoadStart(Disposable disposable) throws Exception {
        if (toastEvent != null) {
            toastEvent.postValue("");
        }
    }

    /**
     * A null or empty list keeps the old cache and shows a toast instead of firing `refreshEvent`.
     */
    public void onDrainersLoaded(List<DrainersSelectListBean> list) throws Exception {
        if (list != null && list.size() != 0) {
            drainersList.clear();
            drainersList.addAll(list);
            refreshEvent.setValue(null);
        } else {
            ToastUtils.showToast("未查询到排水户信息");
        }
    }

    public final void loadDrainers() {
        // The fetch happens only while the cache is empty.
        if (drainersList.size() == 0) {
            addDisposable(ManholeRepository.getInstance().fetchDrainers()
                    .compose(RxSchedulers::applySchedulers)
                    .compose(new ApiTransformer<>())
                    .doOnSubscribe(this::onLoadStart)
                    .doFinally(this::showLoading)
                    .subscribe(this::onDrainersLoaded, throwable -> handleError(throwable.getMessage())));
        } else {
            refreshEvent.setValue(null);
        }
    }

    public final void onRecordLoaded(ToDoListBean result) {
        // Example: `pageIndex` 2 requests "3", and success sets it to 3.
        pageIndex++;
        toDoLiveData.postValue(result);
    }

    public void loadRecords() {
        AlarmParamBean paramBean = new AlarmParamBean(String.valueOf((pageIndex + 1)), String.valueOf(pageSize));

        int index = drainersIndex.get();

        if (index >= 0) {
            // Throws `IndexOutOfBoundsException` when the index exceeds the cached list.
            paramBean.setDrainersId(drainersList.get(index).getId());
        }


        int status = alarmStatus.get();

        if (status != 0) {
            // Sent as `status`, not as `alarmStatus`, and only when it is non-zero.
            paramBean.setStatus(String.valueOf(status));
        }

        // Exactly "1" yields "1"; null or any other value yields "0".
        paramBean.setIsDayBefore("1".equals(manholeId)?"1":"0");

        addDisposable(ApiClient.getService().getAlarmStatisticsList(RxSchedulers.toRequestBody(paramBean))
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onRecordLoaded, throwable -> handleError(throwable.getMessage())));
    }
}
