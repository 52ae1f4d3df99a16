/*
 * Pages a manhole cover list from QuickMarkCoversListViewModel, with each reload started through
 * the refresh layout's autoRefresh. firstLoad, isVisible and pendingRefresh coordinate the first
 * load with "refreshManhole" EventBus messages. Such a message stores the drainersId and code
 * filters in the view model. It then refreshes immediately while the fragment is resumed, or
 * leaves a pending refresh for the next onResume. updateManholeList replaces the list for page 1,
 * appends for later pages, and stops paging once the loaded count reaches the total.
 */
package com.jw.pollutionsupervision.fragment.cover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jw.pollutionsupervision.adapter.WisdomFoulingManholeCoverListAdapter;
import com.jw.pollutionsupervision.base.BaseFragment;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.SewageManholeListBean;
import com.jw.pollutionsupervision.databinding.FragmentQuickMarkCoversBinding;
import app.model.RequestParams;
import app.cover.click.QuickMarkCoverClickListener;
import com.jw.pollutionsupervision.viewmodel.cover.QuickMarkCoversListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickMarkCoversFragment extends BaseFragment {
    /**
     * Row taps go to QuickMarkCoverClickListener, which is given this fragment.
     */
    public WisdomFoulingManholeCoverListAdapter manholeCoverAdapter;
    /**
     * Cleared on the first resume; until then refresh messages only store filters.
     */
    public boolean firstLoad = true;
    /**
     * Marks a refresh requested while paused. The first resume clears it because it refreshes
     * anyway.
     */
    public boolean pendingRefresh = true;
    /**
     * True only between onResume and onPause.
     */
    public boolean isVisible = false;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Paired with the unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
        return 2131427434;
    }

    @Override
    public int getVariableId() {
        return 24;
    }

    @Override
    public void initData(Bundle bundle) {
        ((FragmentQuickMarkCoversBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        manholeCoverAdapter = new WisdomFoulingManholeCoverListAdapter();
        ((FragmentQuickMarkCoversBinding) binding).recyclerView.setAdapter(manholeCoverAdapter);
        manholeCoverAdapter.setOnItemClickListener(new QuickMarkCoverClickListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(QuickMarkCoversListViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        isVisible = true;
        // The observer is attached once here, before the first refresh, so the first page's result
        // is delivered.
        if (firstLoad) {
            firstLoad = false;
            pendingRefresh = false;
            ((QuickMarkCoversListViewModel) viewModel).manholeLiveData.observe(this, this::updateManholeList);
            refreshData();
        } else {
            // A later resume refreshes only if a message came in while the fragment was paused.
            if (pendingRefresh) {
                pendingRefresh = false;
                refreshData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // While paused, incoming refresh messages are deferred instead of reloading an unseen
        // list.
        isVisible = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RequestParams params) {
        if ("refreshManhole".equals(params.url)) {
            // Both filters are copied from the message's map even before the first load, so the
            // initial fetch respects them.
            if (params.params != null) {
                ((ObservableField) ((QuickMarkCoversListViewModel) viewModel).drainersIdFilter).set(params.params.get("drainersId"));
                ((ObservableField) ((QuickMarkCoversListViewModel) viewModel).codeFilter).set(params.params.get("code"));
            }
            // Before the first load no refresh is triggered, since the first onResume performs it.
            if (!firstLoad) {
                // When resumed, the refresh happens now and clears any stale pending flag;
                // otherwise it is deferred.
                if (isVisible) {
                    pendingRefresh = false;
                    refreshData();
                } else {
                    pendingRefresh = true;
                }
            }
        }
    }

    /**
     * Only asks the refresh layout to auto refresh; the actual fetch is not started in this
     * fragment.
     */
    public void refreshData() {
        ((FragmentQuickMarkCoversBinding) binding).refreshLayout.autoRefresh();
    }

    public final void updateManholeList(SewageManholeListBean sewageManholeListBean) {
        // Only a page-1 result closes the refresh spinner.
        if (((QuickMarkCoversListViewModel) viewModel).pageIndex <= 1) {
            ((FragmentQuickMarkCoversBinding) binding).refreshLayout.finishRefresh();
        }

        // A null result marks load-more as failed and keeps the current rows.
        if (sewageManholeListBean != null) {
            if (((QuickMarkCoversListViewModel) viewModel).pageIndex > 1) {
                manholeCoverAdapter.addData(sewageManholeListBean.getList());
            } else {
                manholeCoverAdapter.setList(sewageManholeListBean.getList());
            }

            // For example, 15 rows against a total of 15 disables further paging, while 10 of 15
            // keeps it enabled.
            if (manholeCoverAdapter.getData().size() >= sewageManholeListBean.getTotal()) {
                ((FragmentQuickMarkCoversBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                ((FragmentQuickMarkCoversBinding) binding).refreshLayout.finishLoadMore(true);
            }
        } else {
            ((FragmentQuickMarkCoversBinding) binding).refreshLayout.finishLoadMore(false);
        }
    }
}
