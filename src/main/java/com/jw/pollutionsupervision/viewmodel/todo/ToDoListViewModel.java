package com.jw.pollutionsupervision.viewmodel.todo;

import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.ParamBean;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * 待办事项列表的ViewModel
 */

public class ToDoListViewModel extends BaseListViewModel {

    public SingleLiveEvent<ToDoListBean> toDoListData = new SingleLiveEvent<>();

    /**
     * 上拉加载更多
     */
    @Override
    public void loadMore() {
        loadToDoList();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        pageIndex = 0;
        loadToDoList();
    }

    /**
     * 加载待办事项列表数据
     */
    public void loadToDoList() {
        // Server pages are numbered from 1: after a refresh pageIndex is 0, so page "1" is
        // requested, and after two successes page "3" is requested.
        ParamBean paramBean = new ParamBean(String.valueOf(pageIndex + 1), String.valueOf(pageSize));
        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        Disposable disposable = ApiClient.getService()
                .getTodoList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(
                        toDoListBean -> {
                            pageIndex++;
                            toDoListData.postValue(toDoListBean);
                        },
                        throwable -> {
                            // Posting null gives the observer a value even on failure; handleError
                            // then receives the message.
                            toDoListData.postValue(null);
                            handleError(throwable.getMessage());
                        }
                );
        // Registered with the base class so this subscription is tracked along with the view
        // model's others.
        addDisposable(disposable);
    }
}
