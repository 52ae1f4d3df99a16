/*
 * Pages through a manhole cover list filtered by an optional drainer and search keyword. refresh
 * resets pageIndex to 0 and loadMore keeps it, and both call loadCoverList. loadCoverList sends
 * page pageIndex + 1; on success it advances pageIndex and posts the page to listData, and after
 * an error it posts null. summaryClickCommand runs loadDrainers, which fetches drainers once and
 * otherwise fires reloadEvent. listType picks between two endpoints.
 */
package com.jw.pollutionsupervision.viewmodel.cover;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import com.jw.pollutionsupervision.utils.ToastUtils;
import lib.common.util.rx.RxSchedulers;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.base.BaseResponse;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.MonitorParamBean;
import com.jw.pollutionsupervision.bean.SmartManholeCoverListBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class SmartManholeCoverListViewModel extends BaseListViewModel {

    /**
     * Compared as a string, so any other value, such as "02", takes the second endpoint.
     */
    public String listType = "2";
    public EventHandler summaryClickCommand = new EventHandler(this::loadDrainers);
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public List<DrainersSelectListBean> drainers = new ArrayList<>();
    /**
     * -1 means all drainers, so no drainer id is sent; no method here changes it.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableField<String> drainerLabel = new ObservableField<>("全部排水户");
    public ObservableField<String> searchKeyword = new ObservableField<>();
    public SingleLiveEvent<SmartManholeCoverListBean> listData = new SingleLiveEvent<>();

    public void loadCoverList() {
        // Server pages start at 1 while pageIndex counts loaded pages: after refresh it is 0 and
        // page "1" is sent, and after two successful loads page "3" is sent.
        MonitorParamBean param = new MonitorParamBean(String.valueOf(pageIndex + 1), String.valueOf(pageSize));
        int selected = selectedIndex.get();
        if (drainers.size() > 0 && selected >= 0) {
            param.setDrainersId(drainers.get(selected).getId());
        }
        String keyword = searchKeyword.get();
        // TextUtils.isEmpty treats null and "" alike, so both leave the name/code filter unset.
        if (!TextUtils.isEmpty(keyword)) {
            param.setNameOrCode(keyword);
        }
        Observable<BaseResponse<SmartManholeCoverListBean>> observable;
        // list type "2" uses its own endpoint, every other type the second one
        if ("2".equals(listType)) {
            RequestBody body = RxSchedulers.toRequestBody(param);
            observable = ApiClient.getService().getManholeCovers(body);
        } else {
            RequestBody body = RxSchedulers.toRequestBody(param);
            observable = ApiClient.getService().getManholeCoversByType(body);
        }
        Disposable disposable = observable
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onCoverListLoaded, throwable -> {
                    handleError(throwable.getMessage());
                    // pageIndex is not advanced, so the next loadMore asks for the same page
                    // again.
                    listData.postValue(null);
                });
        addDisposable(disposable);
    }

    public void showLoading(Disposable disposable) throws Exception {
        if (null != showDialogEvent) {
            showDialogEvent.postValue("");
        }
    }

    /**
     * Unlike the map view models, this keeps selectedIndex and starts no load: it stores the list
     * and fires reloadEvent. Null or empty input only shows a toast.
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
        loadCoverList();
    }

    @Override
    public void refresh() {
        // Reset first so the request asks for page 1.
        pageIndex = 0;
        loadCoverList();
    }

    public final void loadDrainers() {
        if (drainers.size() == 0) {
            // A failed fetch leaves drainers empty, so the next click tries again.
            Disposable disposable = ApiClient.getService().getDrainersSelectList()
                    .compose(RxSchedulers::applySchedulers).compose(new ApiTransformer<>()).doOnSubscribe(this::showLoading).doFinally(this::dismissDialog)
                    .subscribe(this::onDrainersLoaded, throwable -> handleError(throwable.getMessage()));
            addDisposable(disposable);
        } else {
            reloadEvent.setValue(null);
        }
    }

    public final void onCoverListLoaded(SmartManholeCoverListBean data) {
        // Advanced only on success, so pageIndex equals the number of pages loaded since the last
        // refresh.
        pageIndex++;
        listData.postValue(data);
    }
}
