/*
 * Keeps the drainer list, selected index and labels that filter the smart manhole cover list,
 * along with keyword and code fields. fetchDrainersCommand fetches the drainers from the
 * repository only the first time and caches them. After that it just fires dataChangedEvent for
 * the view to rebuild its choices. Errors go to handleError.
 */
package com.jw.pollutionsupervision.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.common.rx.helper.RxLoadingHelper;
import app.event.EventHandler;
import app.repository.ManholeRepository;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WisdomFoulingManholeCoverListViewModel extends BaseViewModel {

    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public EventHandler fetchDrainersCommand  = new EventHandler(this::fetchDrainers);

    /**
     * -1 stands for no single drainer, which pairs with defaultDrainerLabel.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableField<String> defaultDrainerLabel = new ObservableField<>("全部排水户");
    public List<DrainersSelectListBean> drainerList = new ArrayList<>();

    public SingleLiveEvent<Void> dataChangedEvent = new SingleLiveEvent<>();

    /**
     * The fetch happens only while drainerList is empty. Once it holds entries, no further request
     * is made and only the change event fires.
     */
    public final void fetchDrainers() {
        if (drainerList.size() == 0) {
            addDisposable(RxLoadingHelper.withLoading(ManholeRepository.getInstance()
                    .fetchDrainers()
                    .compose(RxSchedulers::applySchedulers))
                    .doOnSubscribe(this::onFetchStart)
                    .doFinally(this::showLoading)
                    .subscribe(this::onDrainersLoaded//加载排水户
                            , e -> handleError(e.getMessage())));
        } else {
            // Fired synchronously with setValue, so this path must run on the main thread.
            dataChangedEvent.setValue(null);
        }
    }

    public void onFetchStart(Disposable disposable) throws Exception {
        if (toastEvent != null) toastEvent.postValue("");
    }

    /**
     * Empty or null results show a toast and leave drainerList empty, so a later fetch tries
     * again. Otherwise the list is replaced and the event fires.
     */
    public void onDrainersLoaded(List<DrainersSelectListBean> list) throws Exception {
        if (list == null || list.size() == 0) {
            ToastUtils.showToast("未查询到排水户信息");
        } else {
            drainerList.clear();
            drainerList.addAll(list);
            dataChangedEvent.setValue(null);
        }
    }
}
