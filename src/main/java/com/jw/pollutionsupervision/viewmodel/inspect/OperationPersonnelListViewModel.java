/*
 * Drives a searchable, paged list of operation personnel. The search box binding feeds
 * searchTextChange, which toggles clearVisibility, and clearCommand empties searchText. searchText
 * is read when each request is built, so a refresh after typing filters by the new text. refresh
 * resets pageIndex and loadMore keeps it. loadPersonnelList sends page pageIndex + 1, advances
 * pageIndex on success and posts the result through personnelEvent. A failure posts null after
 * handleError.
 */
package com.jw.pollutionsupervision.viewmodel.inspect;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.jw.pollutionsupervision.base.BaseListViewModel;
import com.jw.pollutionsupervision.bean.OperationPersonnelBean;
import com.jw.pollutionsupervision.bean.OperatorListParamBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * 作业人员的ViewModel
 */

public class OperationPersonnelListViewModel extends BaseListViewModel {

    /**
     * 搜索框文本发生变化时的命令
     */
    public EventHandler<String> searchTextChange = new EventHandler<>(this::updateClearVisibility);

    /**
     * “删除”按钮的可见性
     */
    public ObservableInt clearVisibility = new ObservableInt(View.GONE);

    /**
     * “删除”按钮被点击时的命令
     */
    public EventHandler clearCommand = new EventHandler<>(this::clearSearchText);

    /**
     * 输入的内容
     */
    public ObservableField<String> searchText = new ObservableField<>();

    public SingleLiveEvent<OperationPersonnelBean> personnelEvent = new SingleLiveEvent<>();

    @Override
    public void handleError(String errorMsg) {
        super.handleError(errorMsg);

        // Null tells personnelEvent observers that the request failed, since no page will follow
        // it.
        personnelEvent.postValue(null);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void loadMore() {
        loadPersonnelList();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        // Restarting at zero makes the next request send page "1", which is also what a changed
        // search filter needs so the filtered results start from their first page.
        pageIndex = 0;
        loadPersonnelList();

    }

    /**
     * 清空输入的内容
     */
    public final void clearSearchText() {
        // Only clears the field; the list is reloaded only by a later refresh or loadMore call.
        searchText.set("");

    }

    /**
     * 加载作业人员的列表数据
     */
    public void loadPersonnelList() {
        OperatorListParamBean paramBean = new OperatorListParamBean(String.valueOf(pageIndex + 1), String.valueOf(pageSize));

        String userNameOrContactWay = searchText.get();
        // Null or empty text leaves the filter unset, so the request carries no name or contact
        // condition; any non-empty text, e.g. "138", is sent as userNameOrContact.
        if (!TextUtils.isEmpty(userNameOrContactWay)) {
            paramBean.setUserNameOrContact(userNameOrContactWay);
        }

        RequestBody body = RxSchedulers.toRequestBody(paramBean);
        Disposable disposable = ApiClient.getService()
                .getOperationPersonnelList(body)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(

                        operationPersonnelListBean -> {

                            // Advancing only on success keeps a failed page as the next one
                            // requested.
                            pageIndex++;

                            personnelEvent.postValue(operationPersonnelListBean);
                        },
                        throwable -> {

                            handleError(throwable.getMessage());
                        }
                );
        addDisposable(disposable);
    }

    /**
     * 输入的文本发生变化，改变输入框右边“删除”图标的可见性
     *
     * @param text 输入的文本内容
     */
    public final void updateClearVisibility(String text) {
        // Example: "" or null gives GONE, "ab" gives VISIBLE.
        clearVisibility.set(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
