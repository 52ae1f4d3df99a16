/*
 * Pages through news items for a refreshable list. refresh resets pageIndex and loadMore keeps it,
 * and loadNews then requests page pageIndex + 1 of news type 1 with pageSize items. A successful
 * page advances pageIndex and is posted through newsEvent. A failure posts null to newsEvent
 * before handleError.
 */
package com.jw.pollutionsupervision.viewmodel.main;

import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.NewsBean;
import com.jw.pollutionsupervision.bean.NewsParamBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * 新闻列表的ViewModel
 */

public class NewsViewModel extends BaseListViewModel {

    public SingleLiveEvent<NewsBean> newsEvent = new SingleLiveEvent<>();

    /**
     * 上拉加载更多时的回调
     */
    @Override
    public void loadMore() {
        loadNews();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        // The next request sends page "1"; e.g. after two pages pageIndex is 2 and would otherwise
        // ask for page 3.
        pageIndex = 0;
        loadNews();
    }

    /**
     * 加载新闻列表
     */
    public void loadNews() {
        NewsParamBean paramBean = new NewsParamBean(String.valueOf(pageIndex + 1), String.valueOf(pageSize));
        paramBean.setNewsType(1);

        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        Disposable disposable = ApiClient.getService().getNewsList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(
                        newsBean -> {
                            // Incremented only on success, so a failed load-more asks for the same
                            // page again.
                            pageIndex++;
                            newsEvent.postValue(newsBean);
                        },
                        throwable -> {
                            // Null is posted before handleError, so newsEvent observers learn of
                            // the failure; this class does not override handleError.
                            newsEvent.postValue(null);
                            handleError(throwable.getMessage());
                        }
                );
        addDisposable(disposable);
    }
}
