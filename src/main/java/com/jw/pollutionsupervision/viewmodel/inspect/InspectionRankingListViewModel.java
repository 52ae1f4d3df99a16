/*
 * Pages through the inspection ranking list for a refreshable list view. refresh resets pageIndex
 * to zero and loadMore keeps it, and both then send page pageIndex + 1 with pageSize to
 * getInspectionRanking. Each successful page advances pageIndex and is posted through
 * rankingEvent. A failure goes through handleError, which also posts null.
 */
package com.jw.pollutionsupervision.viewmodel.inspect;

import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.InspectionRankingListBean;
import com.jw.pollutionsupervision.bean.ParamBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * 巡查排行的ViewModel
 */

public class InspectionRankingListViewModel extends BaseListViewModel {

    public SingleLiveEvent<InspectionRankingListBean> rankingEvent = new SingleLiveEvent<>();

    @Override
    public void handleError(String errorMsg) {
        super.handleError(errorMsg);

        // Posting null after the base handling gives rankingEvent observers a signal for the
        // failure, since no page will arrive for this request.
        rankingEvent.postValue(null);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void loadMore() {
        loadRankingList();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        // Resetting before the request makes the next call ask for page 1; for example, after
        // three loaded pages pageIndex is 3, and refresh sends "1" instead of "4".
        pageIndex = 0;
        loadRankingList();
    }

    /**
     * 加载巡查排行列表数据
     */
    public void loadRankingList() {
        ParamBean paramBean = new ParamBean(String.valueOf(pageIndex + 1), String.valueOf(pageSize));
        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        Disposable disposable = ApiClient.getService()
                .getInspectionRanking(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        inspectionRankingListBean -> {

                            // Only a successful response advances the counter, so a failed
                            // load-more asks for the same page again on the next try.
                            pageIndex++;

                            rankingEvent.postValue(inspectionRankingListBean);
                        },
                        throwable -> {

                            handleError(throwable.getMessage());
                        }
                );
        // Handed to addDisposable so the base ViewModel tracks this subscription alongside its
        // others.
        addDisposable(disposable);
    }
}
