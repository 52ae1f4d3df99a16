/*
 * Pages through routine inspection records, using the same patrol record parameter bean and the
 * same paging as the patrol list. refresh resets to page 1 and loadMore adds one, and fetchList
 * builds the request from pageIndex, pageSize and the code and drainer filters. Results, or null
 * on any error, go to listEvent. clearData is overridden to open the patrol record list screen.
 */
package com.jw.pollutionsupervision.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;
import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.PatrolRecordListParamBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionListBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import okhttp3.RequestBody;

public class RoutineInspectionListViewModel extends BaseListViewModel {

    public ObservableField<String> drainerIdFilter = new ObservableField<>("0");

    public ObservableField<String> codeFilter = new ObservableField<>();

    public SingleLiveEvent<RoutineInspectionListBean> listEvent = new SingleLiveEvent<>();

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
        // Kept apart from pageIndex so that a failure reports the page this request asked for,
        // even if a later loadMore or refresh has already moved pageIndex.
        final int requestedPage = pageIndex;
        paramBean.setPageNum(pageIndex);
        paramBean.setPageSize(pageSize);
        if (!TextUtils.isEmpty(codeFilter.get()))
            paramBean.setCode(codeFilter.get());
        // The "0" default is sent as an empty string, while a null or empty value sends no drainer
        // filter at all. With drainerIdFilter "7", drainersId is "7".
        if (!TextUtils.isEmpty(drainerIdFilter.get())) {
            //全部传0，使用空字符串替代
            if ("0".equals(drainerIdFilter.get()))
                paramBean.setDrainersId("");
            else paramBean.setDrainersId(drainerIdFilter.get());
        }

        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        addDisposable(ApiClient.getService()
                .getRoutineInspectionList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(bean -> listEvent.postValue(bean)
                        , e -> {
                            // The page is handed back before handleError posts null, so paging
                            // state is settled first.
                            onPageFailed(requestedPage);
                            handleError(e.getMessage());
                        }));
    }

    @Override
    public void clearData() {
        navigateTo(PatrolRecordListActivity.class, null);
    }
}
