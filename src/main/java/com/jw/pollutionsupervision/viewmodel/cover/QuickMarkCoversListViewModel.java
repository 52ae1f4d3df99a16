/*
 * Pages through manhole covers for the state held in `stateFilter`, which starts at "2", with
 * optional code and drainer filters. `pageIndex` here is the page being requested: `refresh` sets
 * it to 1, and `loadMore` increments it before loading. Each result is posted to
 * `manholeLiveData`. On failure, the requested page number goes to `onPageFailed`, and null is
 * posted through `handleError`.
 */
package com.jw.pollutionsupervision.viewmodel.cover;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.SewageManholeListBean;
import com.jw.pollutionsupervision.bean.SewageManholeListParamBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;
import com.jw.pollutionsupervision.network.ApiTransformer;
import app.repository.ManholeRepository;

import lib.common.util.rx.RxSchedulers;

/**
 * 快标在线
 */
public class QuickMarkCoversListViewModel extends BaseListViewModel {
    /**
     * Default state sent with every request unless it is changed.
     */
    public ObservableField<String> stateFilter = new ObservableField<>("2");//井盖状态

    public ObservableField<String> drainersIdFilter = new ObservableField<>();//所属排水户ID
    public ObservableField<String> codeFilter = new ObservableField<>();

    public SingleLiveEvent<SewageManholeListBean> manholeLiveData = new SingleLiveEvent<>();

    @Override
    public void refresh() {
        // Pages are 1-based here, so a refresh requests page "1".
        pageIndex = 1;
        loadCovers();
    }

    @Override
    public void loadMore() {
        // Advances before the request, so the page counter moves even if this load fails.
        pageIndex++;
        loadCovers();
    }

    @Override
    public void handleError(String errorMessage) {
        super.handleError(errorMessage);
        // Posts null so the list observer also sees the failure.
        manholeLiveData.postValue(null);
    }

    public void loadCovers() {
        SewageManholeListParamBean paramBean = new SewageManholeListParamBean();
        // Captured so the error callback reports the page that was actually sent, even if
        // `pageIndex` changes before it fails.
        final int requestedPage = pageIndex;
        paramBean.setPageNum(String.valueOf(pageIndex));
        paramBean.setPageSize(String.valueOf(pageSize));
        // Null or empty filters are left off the request.
        if (!TextUtils.isEmpty(codeFilter.get())) {
            paramBean.setCode(codeFilter.get());
        }

        if (!TextUtils.isEmpty(drainersIdFilter.get())) {
            paramBean.setDrainersId(drainersIdFilter.get());
        }
        // The state is always sent, including when it is null.
        paramBean.setManholeState(stateFilter.get());
        addDisposable(ManholeRepository.getInstance().fetchSewageManholes(RxSchedulers.toRequestBody(paramBean))
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(result -> {
                    manholeLiveData.postValue(result);
                }, throwable -> {
                    onPageFailed(requestedPage);
                    handleError(throwable.getMessage());
                }));
    }
}
