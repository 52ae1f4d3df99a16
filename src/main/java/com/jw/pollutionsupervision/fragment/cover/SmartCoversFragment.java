/*
 * Pages a manhole cover list from SmartCoversListViewModel, with each reload started through the
 * refresh layout's autoRefresh. The first resume attaches the LiveData observer and refreshes.
 * After that, "refreshManhole" EventBus messages store the drainersId and code filters in the view
 * model. They refresh at once while the fragment is resumed, or set pendingRefresh so the next
 * onResume refreshes. updateManholeList replaces or appends rows by pageIndex and ends load-more
 * when the loaded rows reach the reported total.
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
import com.jw.pollutionsupervision.databinding.FragmentSmartCoversBinding;
import app.model.RequestParams;
import app.cover.click.SmartCoverClickListener;
import com.jw.pollutionsupervision.viewmodel.cover.SmartCoversListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartCoversFragment extends BaseFragment {
    /**
     * Stays true until the first onResume. While true, refresh messages only store their filters.
     */
    public boolean firstLoad = true;
    /**
     * A deferred refresh request, consumed by the next onResume. The first resume clears its
     * initial true value.
     */
    public boolean pendingRefresh = true;
    /**
     * Tracks the span between onResume and onPause, and decides whether a message refreshes
     * immediately.
     */
    public boolean isVisible = false;
    public WisdomFoulingManholeCoverListAdapter manholeCoverAdapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // The subscription runs from view inflation until onDestroyView.
        EventBus.getDefault().register(this);
        return 2131427437;
    }

    @Override
    public int getVariableId() {
        return 30;
    }

    @Override
    public void initData(Bundle bundle) {
        ((FragmentSmartCoversBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        manholeCoverAdapter = new WisdomFoulingManholeCoverListAdapter();
        ((FragmentSmartCoversBinding) binding).recyclerView.setAdapter(manholeCoverAdapter);
        // SmartCoverClickListener handles taps and is given this fragment.
        manholeCoverAdapter.setOnItemClickListener(new SmartCoverClickListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(SmartCoversListViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        isVisible = true;
        // The first resume attaches the observer once and loads, so any pending flag is redundant
        // and cleared.
        if (firstLoad) {
            firstLoad = false;
            pendingRefresh = false;
            ((SmartCoversListViewModel) viewModel).manholeLiveData.observe(this, this::updateManholeList);
            refreshData();
        } else {
            // Later resumes reload only when a message arrived during the pause.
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
        // Refresh messages received after this point are deferred until the next resume.
        isVisible = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RequestParams params) {
        if ("refreshManhole".equals(params.url)) {
            // Filters update even before the first load, so that load uses them.
            if (params.params != null) {
                ((ObservableField) ((SmartCoversListViewModel) viewModel).drainersIdFilter).set(params.params.get("drainersId"));
                ((ObservableField) ((SmartCoversListViewModel) viewModel).codeFilter).set(params.params.get("code"));
            }
            // The first onResume refreshes anyway, so nothing is triggered before then.
            if (!firstLoad) {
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
     * Triggers the refresh layout's auto refresh instead of requesting data itself.
     */
    public void refreshData() {
        ((FragmentSmartCoversBinding) binding).refreshLayout.autoRefresh();
    }

    public final void updateManholeList(SewageManholeListBean sewageManholeListBean) {
        // Only page 1 or below counts as a refresh, so only then does the refresh spinner stop.
        if (((SmartCoversListViewModel) viewModel).pageIndex <= 1) {
            ((FragmentSmartCoversBinding) binding).refreshLayout.finishRefresh();
        }

        // A null result leaves the rows unchanged and reports load-more as failed.
        if (sewageManholeListBean != null) {
            if (((SmartCoversListViewModel) viewModel).pageIndex > 1) {
                manholeCoverAdapter.addData(sewageManholeListBean.getList());
            } else {
                manholeCoverAdapter.setList(sewageManholeListBean.getList());
            }

            // For example, 40 rows against a total of 40 ends paging, while 20 of 40 allows
            // loading more.
            if (manholeCoverAdapter.getData().size() >= sewageManholeListBean.getTotal()) {
                ((FragmentSmartCoversBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                ((FragmentSmartCoversBinding) binding).refreshLayout.finishLoadMore(true);
            }
        } else {
            ((FragmentSmartCoversBinding) binding).refreshLayout.finishLoadMore(false);
        }
    }
}
