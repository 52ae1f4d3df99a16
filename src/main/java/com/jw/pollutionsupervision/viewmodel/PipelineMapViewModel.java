/*
 * Keeps a drainer list, the selected index and label, and a pipeline type choice, and fetches
 * pipeline map data for the selected drainer. onDrainersLoaded replaces the list, selects entry 0
 * and calls loadPipelineMap. loadPipelineMap builds the request id from drainers and selectedIndex
 * and hands the response to a PipelineObserver. postCoordinates publishes coordinate lists through
 * coordinatesData, and refreshCommand fires reloadEvent only once drainers exist. The loading and
 * error methods have the Consumer shapes that RxJava's doOnSubscribe and subscribe accept.
 */
package com.jw.pollutionsupervision.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import com.app.common.observer.PipelineObserver;
import com.jw.pollutionsupervision.utils.ToastUtils;
import lib.common.util.rx.RxSchedulers;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.PipelineMapBean;
import com.jw.pollutionsupervision.bean.PipelineOperatorBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PipelineMapViewModel extends BaseViewModel {

    public EventHandler refreshCommand = new EventHandler(() -> requestReload());
    /**
     * Starts at 0, alongside the initial name in pipelineTypeName.
     */
    public ObservableInt pipelineTypeIndex = new ObservableInt(0);
    public ObservableField<String> pipelineTypeName = new ObservableField<>("雨水管线");
    public List<DrainersSelectListBean> drainers = new ArrayList<>();
    /**
     * -1 until onDrainersLoaded selects entry 0; loadPipelineMap then sends an empty id.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableField<String> drainerName = new ObservableField<>("排水户名称");
    public SingleLiveEvent<PipelineMapBean> pipelineMapData = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<List<List<Double>>>> coordinatesData = new SingleLiveEvent<>();
    public SingleLiveEvent<PipelineOperatorBean> operatorData = new SingleLiveEvent<>();

    public void loadPipelineMap() {
        int selectedIndex = this.selectedIndex.get();
        // An empty list or index -1 yields ""; any index that is set must be below
        // drainers.size().
        String drainersId = (drainers.size() > 0 && selectedIndex >= 0) ? drainers.get(selectedIndex).getId() : "";
        Disposable disposable = ApiClient.getService()
                .getPipelineMap(drainersId)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .doOnSubscribe(this::showMapLoading)
                .doFinally(this::dismissDialog)
                .subscribe(new PipelineObserver(this), throwable -> handleError(throwable.getMessage()));
        addDisposable(disposable);
    }

    /**
     * Replaces the previous entries and always selects the first entry, then loads its pipeline map
     * immediately.
     */
    public void onDrainersLoaded(List<DrainersSelectListBean> drainers) throws Exception {
        if (drainers != null && drainers.size() != 0) {
            this.drainers.clear();
            this.drainers.addAll(drainers);
            this.selectedIndex.set(0);
            this.drainerName.set(drainers.get(0).getName());
            loadPipelineMap();
        } else {
            ToastUtils.showToast("未查询到排水户信息");
        }
    }

    public void onMapLoadError(Throwable throwable) throws Exception {
        handleError(throwable.getMessage());
    }

    public void showMapLoading(Disposable disposable) throws Exception {
        if (null != showDialogEvent) {
            showDialogEvent.postValue("");
        }
    }

    public void onPipelineLoadError(Throwable throwable) throws Exception {
        handleError(throwable.getMessage());
    }

    /**
     * Same body as showMapLoading: the disposable is ignored and only the dialog signal is posted.
     */
    public void showOperatorLoading(Disposable disposable) throws Exception {
        if (null != showDialogEvent) {
            showDialogEvent.postValue("");
        }
    }

    public void onOperatorLoadError(Throwable throwable) throws Exception {
        handleError(throwable.getMessage());
    }

    public final void requestReload() {
        if (drainers.size() > 0) {
            reloadEvent.setValue(null);
        }
    }

    /**
     * Null lists are dropped, so coordinatesData observers never get null. postValue works from
     * any thread, and LiveData delivers only the latest of several values posted before the main
     * thread runs.
     */
    public final void postCoordinates(List<List<List<Double>>> list) {
        if (null != list) {
            coordinatesData.postValue(list);
        }
    }
}
