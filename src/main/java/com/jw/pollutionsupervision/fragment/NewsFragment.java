/*
 * Shows a paged news list driven by NewsViewModel.newsEvent. On the first resume the fragment
 * attaches the observer and calls autoRefresh on the refresh layout, which starts loading.
 * updateNewsList replaces or appends items according to the view model's pageIndex. It then closes
 * the refresh or load-more state by comparing the number of loaded items with the server total.
 * Tapping an item opens a web view on a detail page built from the current token and the news id.
 */
package com.jw.pollutionsupervision.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jw.pollutionsupervision.activity.WebViewActivity;
import com.jw.pollutionsupervision.adapter.NewsAdapter;
import com.jw.pollutionsupervision.base.BaseFragment;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.NewsBean;
import com.jw.pollutionsupervision.databinding.FragmentNewsBinding;
import app.util.ActivityUtil;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.jw.pollutionsupervision.viewmodel.main.NewsViewModel;

import java.util.List;
import java.util.Locale;

/**
 * 消息列表
 */
public class NewsFragment extends BaseFragment {
    /**
     * Guards the one-time observer setup and automatic refresh in onResume.
     */
    public boolean firstLoad = true;
    public NewsAdapter newsAdapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return 2131427429;
    }

    @Override
    public int getVariableId() {
        return 16;
    }

    @Override
    public void initBeforeView() {
    }

    @Override
    public void initData(Bundle bundle) {
        ((FragmentNewsBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        newsAdapter = new NewsAdapter();
        ((FragmentNewsBinding) binding).recyclerView.setAdapter(newsAdapter);
        // Item taps pass only the position, and openNewsDetail looks up the row from it.
        newsAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            openNewsDetail(position);
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(NewsViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            ((NewsViewModel) viewModel).newsEvent.observe(this, this::updateNewsList);
            ((FragmentNewsBinding) binding).refreshLayout.autoRefresh();
        }
    }

    public final void updateNewsList(NewsBean newsBean) {
        // A pageIndex of 1 or less means this result answers a refresh, so only then is the
        // refresh spinner stopped.
        if (((NewsViewModel) viewModel).pageIndex <= 1) {
            ((FragmentNewsBinding) binding).refreshLayout.finishRefresh();
        }
        // A null bean leaves the list untouched and ends load-more as failed.
        if (newsBean != null) {
            List<NewsBean.ListBean> itemList = newsBean.getList();
            // Later pages are appended. The first page replaces the list, and a toast is shown if
            // that page is empty.
            if (((NewsViewModel) viewModel).pageIndex > 1) {
                newsAdapter.addData(itemList);
            } else {
                if (itemList.size() == 0) {
                    ToastUtils.showToast(getString(2131689530));
                }
                newsAdapter.setList(itemList);
            }
            int totalCount = newsBean.getTotal();
            // For example, 20 loaded of a total of 45 keeps load-more enabled, while 45 of 45 ends
            // it with no more data.
            if (newsAdapter.getData().size() < totalCount) {
                ((FragmentNewsBinding) binding).refreshLayout.finishLoadMore(true);
            } else {
                ((FragmentNewsBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ((FragmentNewsBinding) binding).refreshLayout.finishLoadMore(false);
        }
    }

    public final void openNewsDetail(int position) {
        // Without an attached activity there is nothing to launch from, so the tap is dropped.
        if (getActivity() == null) {
            return;
        }

        int id = newsAdapter.getData().get(position).getNewsId();
        String token = ActivityUtil.getToken();
        // The token goes in as a string and the id as a decimal number, both written into the
        // query of a fixed base address.
        String url = String.format(Locale.getDefault(), "%s/#/message/detail?token=%s&newsId=%d", "https://portal.example", token, id);
        // The web view title comes from a string resource.
        WebViewActivity.startWithUrl(getActivity(), url, getString(2131689611));
    }
}
