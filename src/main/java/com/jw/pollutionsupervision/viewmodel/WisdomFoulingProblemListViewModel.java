package com.jw.pollutionsupervision.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.common.rx.helper.RxLoadingHelper;
import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import app.repository.ManholeRepository;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.ProblemParamBean;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Pages through problems with two optional filters: a drainer chosen from drainerList by
 * drainerIndex, and a status chosen by statusIndex. Unlike the other lists, pageIndex counts pages
 * already loaded. refresh sets it to 0, loadProblems asks for pageIndex + 1, and only a successful
 * load advances it. The drainer list is loaded once and cached in the same way as on the cover
 * list screen. Pages, or null on any error, are posted to listEvent.
 */
public class WisdomFoulingProblemListViewModel extends BaseListViewModel {

    public EventHandler drainersCommand = new EventHandler(this::fetchDrainers);//加载全部排水户

    /**
     * 0 means every status and sends no status filter. Any other index is sent as its number in
     * text, for example 2 is sent as "2".
     */
    public ObservableInt statusIndex = new ObservableInt();
    public ObservableField<String> statusLabel = new ObservableField<>("全部状态");

    public List<DrainersSelectListBean> drainerList = new ArrayList<>();
    /**
     * -1 means every drainer. A value of 0 or more must index into drainerList, or loadProblems
     * throws.
     */
    public ObservableInt drainerIndex = new ObservableInt(-1);
    public ObservableField<String> drainerLabel = new ObservableField<>("全部排水户");

    public SingleLiveEvent<WisdomFoulingProblemListBean> listEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> dataChangedEvent = new SingleLiveEvent<>();

    @Override
    public void handleError(String msg) {
        super.handleError(msg);
        listEvent.postValue(null);
    }

    @Override
    public void loadMore() {
        loadProblems();
    }

    @Override
    public void refresh() {
        //刷新列表重置pageIndex
        pageIndex = 0;
        loadProblems();
    }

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
            dataChangedEvent.setValue(null);
        }
    }

    public void onFetchStart(Disposable disposable) throws Exception {
        if (toastEvent != null) toastEvent.postValue("");
    }

    public void onDrainersLoaded(List<DrainersSelectListBean> list) throws Exception {
        if (list == null || list.size() == 0) {
            ToastUtils.showToast("未查询到排水户信息");
        } else {
            drainerList.clear();
            drainerList.addAll(list);
            dataChangedEvent.setValue(null);
        }
    }

    public void loadProblems() {
        // The server pages count from 1 while pageIndex counts loaded pages. For example, after
        // two successful loads pageIndex is 2 and this requests page "3" with pageSize as text.
        ProblemParamBean params = new ProblemParamBean(String.valueOf(pageIndex + 1)
                , String.valueOf(pageSize));
        int drainerIndex = this.drainerIndex.get();
        // Looks up the chosen drainer's id from the cached list. With drainerIndex 1, the id of
        // the second cached drainer is sent.
        if (drainerIndex >= 0) {
            params.setDrainersId(drainerList.get(drainerIndex).getId());
        }
        int statusIndex = this.statusIndex.get();
        // Status 0 leaves issueStatus unset, so the server applies no status filter.
        if (statusIndex != 0) {
            params.setIssueStatus(String.valueOf(statusIndex));
        }
        RequestBody body = RxSchedulers.toRequestBody(params);
        addDisposable(ApiClient.getService()
                .getWisdomFoulingProblemList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onListLoaded//加载列表内容
                        , e -> handleError(e.getMessage())));
    }

    /**
     * pageIndex is advanced only on success and before the data is posted, so the next loadMore
     * asks for the following page.
     */
    public final void onListLoaded(WisdomFoulingProblemListBean bean) {
        pageIndex++;
        //列表数据处理
        listEvent.postValue(bean);
    }
}
