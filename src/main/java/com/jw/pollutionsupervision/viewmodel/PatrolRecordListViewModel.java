/*
 * Pages through patrol records from the server. refresh starts again at page 1 and loadMore moves
 * on by one page. Both then build the request in fetchList from pageIndex, pageSize and the two
 * filter fields. Each result is posted to listEvent, and on any error null is posted instead. The
 * subscription is registered with addDisposable.
 */
package com.jw.pollutionsupervision.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.PatrolRecordListBean;
import com.jw.pollutionsupervision.bean.PatrolRecordListParamBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import okhttp3.RequestBody;

public class PatrolRecordListViewModel extends BaseListViewModel {

    public ObservableField<String> drainerIdFilter = new ObservableField<>("0");

    public ObservableField<String> codeFilter = new ObservableField<>();

    public SingleLiveEvent<PatrolRecordListBean> listEvent = new SingleLiveEvent<>();

    @Override
    public void handleError(String msg) {
        super.handleError(msg);
        listEvent.postValue(null);
    }

    /**
     * pageIndex is raised before the request and lowered again if that page fails, so the next
     * loadMore asks for it again.
     */
    @Override
    public void loadMore() {
        //加载下一页
        pageIndex++;
        fetchList();
    }

    @Override
    public void refresh() {
        //刷新列表重置pageIndex
        pageIndex = 1;
        fetchList();
    }

    public void fetchList() {
        PatrolRecordListParamBean paramBean = new PatrolRecordListParamBean();
        // The page is copied because pageIndex can move again, by another loadMore or a refresh,
        // before this request fails. onPageFailed must get the page this call actually asked for.
        final int requestedPage = pageIndex;
        paramBean.setPageNum(pageIndex);
        paramBean.setPageSize(pageSize);
        // A null or empty code leaves code unset, so the server gets no code filter.
        if (!TextUtils.isEmpty(codeFilter.get()))
            paramBean.setCode(codeFilter.get());
        // A null or empty drainer id leaves drainersId unset. The default "0" is sent as an empty
        // string, and any other id is sent as given, for example "15" goes out as "15".
        if (!TextUtils.isEmpty(drainerIdFilter.get())) {
            //全部传0，使用空字符串替代
            if ("0".equals(drainerIdFilter.get()))
                paramBean.setDrainersId("");
            else paramBean.setDrainersId(drainerIdFilter.get());
        }

        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        addDisposable(ApiClient.getService()
                .getPatrolRecordList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(bean -> listEvent.postValue(bean)
                        , e -> {
                            // onPageFailed runs before handleError, so the page number is restored
                            // by the time listEvent receives null.
                            onPageFailed(requestedPage);
                            handleError(e.getMessage());
                        }));
    }
}
