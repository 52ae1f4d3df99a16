/*
 * Pages through a device list filtered by an optional drainer and search keyword. refresh resets
 * pageIndex to 0 and loadMore keeps it, and both call loadMonitorList. loadMonitorList requests
 * page pageIndex + 1; on success it advances pageIndex and posts the page to deviceListData, and
 * after an error it posts null. loadDrainers fills drainers through onDrainersLoaded, and
 * otherwise fires reloadEvent.
 */
package com.jw.pollutionsupervision.viewmodel.monitor;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import com.jw.pollutionsupervision.utils.ToastUtils;
import lib.common.util.rx.RxSchedulers;
import com.logging.util.Logger;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.DeviceListBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.MonitorParamBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MonitorListViewModel extends BaseListViewModel {
    /**
     * A drainer label click fetches drainers only while none are held; after that it only fires reloadEvent.
     */
    public EventHandler drainerLabelClickCommand = new EventHandler(this::loadDrainers);
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public List<DrainersSelectListBean> drainers = new ArrayList<>();
    /**
     * -1 means no drainer filter; no method here changes it.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableField<String> drainerLabel = new ObservableField<>("全部排水户");
    public ObservableField<String> searchKeyword = new ObservableField<>();
    public SingleLiveEvent<DeviceListBean> deviceListData = new SingleLiveEvent<>();

    public void loadMonitorList() {
        // pageIndex counts loaded pages while the server expects 1-based pages: one successful
        // load after refresh makes it 1, so page "2" is sent next.
        MonitorParamBean param = new MonitorParamBean(String.valueOf(pageIndex + 1), String.valueOf(pageSize));
        int selected = selectedIndex.get();
        if (drainers.size() > 0 && selected >= 0) {
            String drainersId = drainers.get(selected).getId();
            // Logged only when a drainer filter applies; the keyword shown may be null.
            Logger.debug("drainersId = " + drainersId + "\n" + "searchContent = " + searchKeyword.get());
            param.setDrainersId(drainersId);
        }
        String keyword = searchKeyword.get();
        // Null and "" both leave the name/code filter unset.
        if (!TextUtils.isEmpty(keyword)) {
            param.setNameOrCode(keyword);
        }
        RequestBody body = RxSchedulers.toRequestBody(param);
        Disposable disposable = ApiClient.getService().getDeviceList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onDeviceListLoaded, throwable -> {
                    handleError(throwable.getMessage());
                    // Null tells deviceListData observers the load failed; pageIndex stays as it
                    // was, so the page is requested again.
                    deviceListData.postValue(null);
                });
        addDisposable(disposable);
    }

    /**
     * Used as doOnSubscribe's Consumer<Disposable> in loadDrainers; the disposable is ignored.
     */
    public void showLoading(Disposable disposable) throws Exception {
        if (null != showDialogEvent) {
            showDialogEvent.postValue("");
        }
    }

    /**
     * Keeps selectedIndex and starts no load; reloadEvent lets the view act on the new list. Null
     * or empty input only shows a toast.
     */
    public void onDrainersLoaded(List<DrainersSelectListBean> drainers) throws Exception {
        if (drainers != null && drainers.size() != 0) {
            this.drainers.clear();
            this.drainers.addAll(drainers);
            reloadEvent.setValue(null);
        } else {
            ToastUtils.showToast("未查询到排水户信息");
        }
    }

    @Override
    public void loadMore() {
        loadMonitorList();
    }

    @Override
    public void refresh() {
        // Reset first so the request asks for page 1.
        pageIndex = 0;
        loadMonitorList();
    }

    public final void loadDrainers() {
        if (drainers.size() == 0) {
            // A failed fetch leaves drainers empty, so the next call fetches again.
            Disposable disposable = ApiClient.getService().getDrainersSelectList()
                    .compose(RxSchedulers::applySchedulers)
                    .compose(new ApiTransformer<>())
                    .doOnSubscribe(this::showLoading)
                    .doFinally(this::dismissDialog)
                    .subscribe(this::onDrainersLoaded, throwable -> handleError(throwable.getMessage()));
            addDisposable(disposable);
        } else {
            reloadEvent.setValue(null);
        }
    }

    public final void onDeviceListLoaded(DeviceListBean data) {
        // Advanced only on success, so a failure never skips a page.
        pageIndex++;
        deviceListData.postValue(data);
    }
}
