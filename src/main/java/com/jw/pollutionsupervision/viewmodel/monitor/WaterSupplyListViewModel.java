/*
 * Pages through a water supply list filtered by an optional drainer and search keyword. refresh
 * resets pageIndex to 0 and loadMore keeps it, and both call loadWaterSupplyList.
 * loadWaterSupplyList asks for page pageIndex + 1; on success it advances pageIndex and posts the
 * page to waterSupplyListData, and after an error it posts null. The refreshCommand declared here
 * hides the inherited field of the same name and runs loadDrainers.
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
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.MonitorParamBean;
import com.jw.pollutionsupervision.bean.WaterSupplyListBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class WaterSupplyListViewModel extends BaseListViewModel {
    /**
     * A drainer label click fetches drainers only while the list is empty; afterwards it just fires reloadEvent.
     */
    public EventHandler refreshCommand = new EventHandler(this::loadDrainers);
    /**
     * super reaches the inherited field that refreshCommand above hides. Base class construction
     * ends before this initializer runs, so the value read is the one the base set up.
     */
    public EventHandler pullRefreshCommand = super.refreshCommand;
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public List<DrainersSelectListBean> drainers = new ArrayList<>();
    /**
     * -1 means no drainer filter; no method here changes it.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableField<String> drainerLabel = new ObservableField<>("全部排水户");
    public ObservableField<String> searchKeyword = new ObservableField<>();
    public SingleLiveEvent<WaterSupplyListBean> waterSupplyListData = new SingleLiveEvent<>();

    public void loadWaterSupplyList() {
        // Server pages start at 1: after refresh pageIndex is 0 and page "1" is sent, then "2"
        // after one success.
        MonitorParamBean param = new MonitorParamBean(String.valueOf(pageIndex + 1), String.valueOf(pageSize));
        int selected = selectedIndex.get();
        if (drainers.size() > 0 && selected >= 0) {
            String drainersId = drainers.get(selected).getId();
            // Logged only with a drainer filter; the keyword may be null here.
            Logger.debug("drainersId = " + drainersId + "\n" + "searchContent = " + searchKeyword.get());
            param.setDrainersId(drainersId);
        }
        String keyword = searchKeyword.get();
        // Null and "" both leave the name/code filter unset.
        if (!TextUtils.isEmpty(keyword)) {
            param.setNameOrCode(keyword);
        }
        RequestBody body = RxSchedulers.toRequestBody(param);
        Disposable disposable = ApiClient.getService().getWaterSupplyList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onWaterSupplyListLoaded, throwable -> {
                    handleError(throwable.getMessage());
                    // pageIndex is not advanced, so the next loadMore repeats the failed page.
                    waterSupplyListData.postValue(null);
                });
        addDisposable(disposable);
    }

    /**
     * Consumer<Disposable> for doOnSubscribe in loadDrainers; the disposable is ignored.
     */
    public void showLoading(Disposable disposable) throws Exception {
        if (null != showDialogEvent) {
            showDialogEvent.postValue("");
        }
    }

    /**
     * Keeps selectedIndex and starts no load. Null or empty input only shows a toast and leaves
     * the held list.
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
        loadWaterSupplyList();
    }

    @Override
    public void refresh() {
        // Reset first so the request asks for page 1.
        pageIndex = 0;
        loadWaterSupplyList();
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

    public final void onWaterSupplyListLoaded(WaterSupplyListBean data) {
        // Advanced only on success, so pageIndex equals the number of pages loaded since the last
        // refresh.
        pageIndex++;
        waterSupplyListData.postValue(data);
    }
}
