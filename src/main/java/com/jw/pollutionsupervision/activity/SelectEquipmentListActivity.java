/*
 * Shows a pageable list of equipment to pick from, optionally narrowed to one drainer whose id
 * comes in the launching intent. initBeforeLayout reads that id, and it has to be read before
 * initObservers runs, or no filter is applied. initData wires the list, the item-click listener
 * and the search-action listener. initView routes the view model's listEvent into showList, and
 * initObservers sets the title, applies the filter and starts the first automatic refresh.
 * showList then settles the refresh and load-more state of refreshLayout, using the view model's
 * pageIndex and the total returned with each page.
 */
package com.jw.pollutionsupervision.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.SelectEquipmentItemClickListener;
import app.listeners.SelectEquipmentSearchListener;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.SelectEquipmentListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.SelectEquipmentListBean;
import com.jw.pollutionsupervision.databinding.ActivitySelectEquipmentListBinding;
import com.jw.pollutionsupervision.viewmodel.SelectEquipmentListViewModel;

public class SelectEquipmentListActivity extends BaseActivity {
    /**
     * Created in initData, and showList writes into it, so initData must run before the first list
     * event arrives.
     */
    public SelectEquipmentListAdapter adapter;
    /**
     * Null or empty when the intent carries no "drainersId" extra; in that case initObservers sets
     * no filter.
     */
    public String drainersId;

    @Override
    public void initObservers() {
        ((SelectEquipmentListViewModel) viewModel).title.set("选择设备");
        // Only a non-empty id is written to drainerIdFilter; otherwise the view model keeps
        // whatever filter value it already holds.
        if (!TextUtils.isEmpty(drainersId)) {
            ((SelectEquipmentListViewModel) viewModel).drainerIdFilter.set(drainersId);
        }
        ((ActivitySelectEquipmentListBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void initBeforeLayout() {
        drainersId = getIntent().getStringExtra("drainersId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((ActivitySelectEquipmentListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectEquipmentListAdapter();
        ((ActivitySelectEquipmentListBinding) binding).recyclerView.setAdapter(adapter);
        // Both listeners receive this activity.
        adapter.setOnItemClickListener(new SelectEquipmentItemClickListener(this));
        ((ActivitySelectEquipmentListBinding) binding).searchEdit.setOnEditorActionListener(new SelectEquipmentSearchListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        return new ViewModelProvider(this).get(SelectEquipmentListViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_equipment_list;
    }

    @Override
    public void initView() {
        ((SelectEquipmentListViewModel) viewModel).listEvent.observe(this, this::showList);
    }

    /**
     * A null bean is treated as a failed load; any other bean is treated as a loaded page.
     */
    public final void showList(SelectEquipmentListBean selectEquipmentListBean) {
        //加载或刷新完成
        if (((SelectEquipmentListViewModel) viewModel).pageIndex <= 1) {//下拉刷新,停止刷新
            ((ActivitySelectEquipmentListBinding) binding).refreshLayout.finishRefresh();
        }
        if (selectEquipmentListBean != null) {
            // A pageIndex above 1 sends the rows to adapter.addData; pageIndex 1 or below sends them to
            // adapter.setList.
            if (((SelectEquipmentListViewModel) viewModel).pageIndex > 1) {//加载更多标示
                adapter.addData(selectEquipmentListBean.getList());
            } else {
                // setList replaces all rows, so a refresh discards every page loaded before it.
                adapter.setList(selectEquipmentListBean.getList());
            }

            // Example: with a total of 25 and pages of 10, the list holds 20 rows after the second
            // page, so load-more stays open; the third page brings it to 25, which ends it. An
            // empty result with a total of 0 also ends it, because 0 >= 0.
            if (adapter.getData().size() >= selectEquipmentListBean.getTotal()) {//加载更多结束
                ((ActivitySelectEquipmentListBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                ((ActivitySelectEquipmentListBinding) binding).refreshLayout.finishLoadMore(true);//继续加载更多
            }
        } else {
            ((ActivitySelectEquipmentListBinding) binding).refreshLayout.finishLoadMore(false);//加载失败,继续加载更多
        }
    }
}
