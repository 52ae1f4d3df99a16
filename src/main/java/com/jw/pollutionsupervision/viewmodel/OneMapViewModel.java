/*
 * Keeps a drainer list, the chosen index and its label, and requests one-map data for the chosen
 * drainer. onDrainersLoaded fills the list, selects entry 0 and calls loadOneMap. loadOneMap turns
 * drainers and selectedIndex into the request id, then passes the response to a OneMapObserver and
 * errors to handleError. refreshCommand calls requestReload, which fires reloadEvent only once
 * drainers are held.
 */
package com.jw.pollutionsupervision.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import com.app.common.observer.OneMapObserver;
import com.jw.pollutionsupervision.utils.ToastUtils;
import lib.common.util.rx.RxSchedulers;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.OneMapBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OneMapViewModel extends BaseViewModel {

    public EventHandler refreshCommand = new EventHandler(() -> requestReload());
    public List<DrainersSelectListBean> drainers = new ArrayList<>();
    /**
     * -1 means no drainer is chosen; loadOneMap then sends an empty id.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableField<String> drainerName = new ObservableField<>("排水户名称");
    public SingleLiveEvent<OneMapBean> oneMapData = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();

    public void loadOneMap() {
        int selectedIndex = this.selectedIndex.get();
        // With 3 drainers and index -1, or with an empty list, the id is ""; any index that is set
        // must stay below drainers.size().
        String drainersId = (drainers.size() > 0 && selectedIndex >= 0) ? drainers.get(selectedIndex).getId() : "";
        Disposable disposable = ApiClient.getService()
                .getOneMap(drainersId)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::dismissDialog)
                .subscribe(new OneMapObserver(this), throwable -> handleError(throwable.getMessage()));
        addDisposable(disposable);
    }

    /**
     * Replaces the earlier entries with the new list. It always selects index 0 and loads its
     * map at once.
     */
    public void onDrainersLoaded(List<DrainersSelectListBean> drainers) throws Exception {
        if (drainers != null && drainers.size() != 0) {
            this.drainers.clear();
            this.drainers.addAll(drainers);
            this.selectedIndex.set(0);
            this.drainerName.set(drainers.get(0).getName());
            loadOneMap();
        } else {
            ToastUtils.showToast("未查询到排水户信息");
        }
    }

    public void onLoadError(Throwable throwable) throws Exception {
        handleError(throwable.getMessage());
    }

    /**
     * Fits doOnSubscribe's Consumer<Disposable>; the disposable is ignored, and postValue lets
     * this run off the main thread.
     */
    public void showLoading(Disposable disposable) throws Exception {
        if (null != showDialogEvent) {
            showDialogEvent.postValue("");
        }
    }

    /**
     * A refresh before any drainers arrive does nothing.
     */
    public final void requestReload() {
        if (drainers.size() > 0) {
            reloadEvent.setValue(null);
        }
    }
}
