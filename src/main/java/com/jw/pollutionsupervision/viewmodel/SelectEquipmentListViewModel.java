/*
 * Pages through equipment for selection, posting each page, or null on any error, to listEvent.
 * refresh and loadMore set pageIndex (1, or one more), and fetchList turns the filters into the
 * request. The request parameters are logged as JSON before they are sent.
 */
package com.jw.pollutionsupervision.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.logging.util.Logger;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.google.gson.Gson;
import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.PatrolRecordListParamBean;
import com.jw.pollutionsupervision.bean.SelectEquipmentListBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import okhttp3.RequestBody;

public class SelectEquipmentListViewModel extends BaseListViewModel {

    public ObservableField<String> drainerIdFilter = new ObservableField<>("0");

    public ObservableField<String> codeFilter = new ObservableField<>();

    public SingleLiveEvent<SelectEquipmentListBean> listEvent = new SingleLiveEvent<>();

    @Override
    public void handleError(String msg) {
        // Any error also posts null to listEvent after the base class has handled it.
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
        // The page number is captured so that onPageFailed is told the page of this request, not
        // whatever pageIndex has become by the time it fails.
        final int requestedPage = pageIndex;
        paramBean.setPageNum(pageIndex);
        paramBean.setPageSize(pageSize);
        if (!TextUtils.isEmpty(codeFilter.get()))
            paramBean.setCode(codeFilter.get());
        // The drainer filter is sent exactly as held, so the default "0" is sent as "0" and is not
        // turned into an empty string. A null or empty filter sends nothing.
        if (!TextUtils.isEmpty(drainerIdFilter.get()))
            paramBean.setDrainersId(drainerIdFilter.get());
        // Writes the request bean as JSON to the debug log before it is converted into the request
        // body.
        Logger.debug(new Gson().toJson(paramBean));
        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        addDisposable(ApiClient.getService()
                .getIssueEquipmentList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(bean -> listEvent.postValue(bean)
                        , e -> {
                            onPageFailed(requestedPage);
                            handleError(e.getMessage());
                        }));
    }
}
