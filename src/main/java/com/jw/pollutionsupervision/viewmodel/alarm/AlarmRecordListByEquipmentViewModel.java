/*
 * Pages through alarm records for one manhole, with an optional drainer filter and an optional
 * status filter. `pageCommand` fetches the drainer list once into `drainersList`, and after that
 * it only fires `refreshEvent`. `pageIndex` counts pages already received: a request asks for
 * `pageIndex + 1`, and only `onRecordLoaded` advances it. A failed load therefore leaves the next
 * request on the same page. Each result is posted to `recordLiveData`, and a failure posts null
 * there.
 */
package com.jw.pollutionsupervision.viewmodel.alarm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.AlarmParamBean;
import com.jw.pollutionsupervision.bean.AlarmRecordListByEquipmentBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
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
public class AlarmRecordListByEquipmentViewModel extends BaseListViewModel {
    // 状态
    public ObservableInt alarmStatus = new ObservableInt();
    /**
     * Label for the status filter, kept apart from `alarmStatus`, whose default 0 means no status
     * filter.
     */
    public ObservableField<String> statusName = new ObservableField<>("全部状态");

    /**
     * Cache of the drainer options, refilled only when a fetch returns a non-empty list.
     */
    public List<DrainersSelectListBean> drainersList = new ArrayList<>();

    /**
     * -1 means no drainer filter; any other value indexes `drainersList`, so it must stay below
     * the list size.
     */
    public ObservableInt drainersIndex = new ObservableInt(-1);
    public ObservableField<String> drainersName = new ObservableField<>("全部排水户");

    /**
     * Sent on every request, even when null.
     */
    public String manholeId;

    public SingleLiveEvent<AlarmRecordListByEquipmentBean> recordLiveData = new SingleLiveEvent<>();


    public EventHandler pageCommand = new EventHandler(this::loadDrainers);

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public AlarmRecordListByEquipmentViewModel() {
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
        // Posts null so observers of the record stream also learn of the failure.
        recordLiveData.postValue(null);
    }


    @Override
    public void loadMore() {
        // Does not advance the page; `onRecordLoaded` does that after a successful response.
        loadRecords();
    }

    public void onLoadStart(Disposable disposable) throws Exception {
        if (toastEvent != null) {
            toastEvent.postValue("");
        }
    }

    /**
     * A non-empty list replaces the cache and fires `refreshEvent`; a null or empty list leaves
     * the cache untouched and shows a toast.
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
        // An empty cache triggers a fetch; otherwise the cached list is reused at once.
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

    public final void onRecordLoaded(AlarmRecordListByEquipmentBean result) {
        // Example: `pageIndex` 0 requests "1", success sets it to 1, and the next `loadMore`
        // requests "2".
        pageIndex++;
        recordLiveData.postValue(result);
    }

    public void loadRecords() {
        // Page numbers are 1-based and sent as strings.
        AlarmParamBean paramBean = new AlarmParamBean(String.valueOf((pageIndex + 1)), String.valueOf(pageSize));

        int index = drainersIndex.get();

        if (index >= 0) {
            // An index outside the list throws `IndexOutOfBoundsException` here, before any
            // request is made.
            paramBean.setDrainersId(drainersList.get(index).getId());
        }


        int status = alarmStatus.get();

        // 0 sends no status; any other value is sent as its decimal string.
        if (status != 0) {
            paramBean.setAlarmStatus(String.valueOf(status));
        }
        paramBean.setManholeId(manholeId);

        addDisposable(ApiClient.getService().getAlarmRecordListByEquipment(RxSchedulers.toRequestBody(paramBean))
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onRecordLoaded, throwable -> handleError(throwable.getMessage())));
    }
}
