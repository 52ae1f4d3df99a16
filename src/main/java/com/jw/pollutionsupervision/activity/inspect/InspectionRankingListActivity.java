package com.jw.pollutionsupervision.activity.inspect;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.InspectionRankingListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.InspectionRankingListBean;
import com.jw.pollutionsupervision.databinding.ActivityInspectionRankingListBinding;
import com.jw.pollutionsupervision.viewmodel.inspect.InspectionRankingListViewModel;

/**
 * Paged list of inspection rankings. Each load result arrives through rankingEvent, and
 * viewModel.pageIndex decides whether it replaces or extends the adapter contents.
 */
public class InspectionRankingListActivity extends BaseActivity<ActivityInspectionRankingListBinding, InspectionRankingListViewModel> {
    public InspectionRankingListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_ranking_list;
    }

    @Override
    public int getVariableId() {
        return 9;
    }

    @Override
    public void initObservers() {
        String titleStr = viewModel.getAppResources().getString(2131689552);
        viewModel.title.set(titleStr);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InspectionRankingListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public InspectionRankingListViewModel createViewModel() {
        return new ViewModelProvider(this).get(InspectionRankingListViewModel.class);
    }

    @Override
    public void initView() {
        viewModel.rankingEvent.observe(this, this::onRankingLoaded);
    }

    /**
     * A page of 1 or less is a fresh load, so its list goes to adapter.setList. Later pages go to
     * adapter.addData. A null result takes the last branch.
     */
    public final void onRankingLoaded(InspectionRankingListBean it) {
        if (viewModel.pageIndex <= 1) {
            binding.refreshLayout.finishRefresh();
        }
        if (it != null) {
            if (viewModel.pageIndex > 1) {
                adapter.addData(it.getList());
            } else {
                adapter.setList(it.getList());
            }

            int total = it.getTotal();
            // For example, a total of 25 with the adapter data holding 20 takes the first branch. A
            // size of 25 or more takes the second.
            if (adapter.getData().size() < total) {
                binding.refreshLayout.finishLoadMore(true);
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

}
