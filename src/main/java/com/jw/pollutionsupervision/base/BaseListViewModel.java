package com.jw.pollutionsupervision.base;

import app.event.EventHandler;

/**
 * Paged list base. Subclasses move pageIndex in refresh and loadMore.
 */
public abstract class BaseListViewModel extends BaseViewModel {
    // 当前加载到哪一页数据
    public int pageIndex = 0;
    // 每页请求多少条数据
    public int pageSize = 10;

    /**
     * The method references dispatch at call time, so subclass overrides of refresh and loadMore
     * are the ones run.
     */
    public EventHandler refreshCommand = new EventHandler<>(this::refresh);
    public EventHandler loadMoreCommand = new EventHandler<>(this::loadMore);

    /**
     * 加载更多
     */
    public abstract void loadMore();

    /**
     * 刷新
     */
    public abstract void refresh();

    /**
     * A failed request for requestedPage lowers pageIndex again, unless a refresh has reset it
     * since, so the next loadMore asks for that page again.
     */
    public void onPageFailed(int requestedPage) {
        if (requestedPage > 1 && pageIndex == requestedPage) {
            pageIndex--;
        }
    }

}
