/*
 * Shows a paged list of problems that can be filtered by status and by drainer, inside a
 * pull-to-refresh layout. Each filter popup stores the chosen label and index in the view model
 * and calls autoRefresh. Loaded pages arrive through listEvent in onListLoaded, which uses the
 * view model's pageIndex to choose between replacing and appending, and compares the loaded count
 * with the total to decide whether more pages remain. Tapping an item opens the detail screen for
 * a result, and a RESULT_OK return refreshes the list again.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jw.pollutionsupervision.utils.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.WisdomFoulingProblemListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingProblemListBinding;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemListViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;

import java.util.List;

/**
 * 智污 - 问题列表
 */

public class WisdomFoulingProblemListActivity extends BaseActivity {

    public WisdomFoulingProblemListAdapter adapter; // 问题列表适配器
    public BasePopupView categoryPopup;
    public BasePopupView statusPopup;

    public static void start(Context context) {
        Intent intent = new Intent(context, WisdomFoulingProblemListActivity.class);
        context.startActivity(intent);
    }

    /**
     * A pageIndex of 1 or less is a refresh: the refresh spinner stops, the list is replaced, and
     * an empty page shows the "no more data" toast. Higher pages are appended. Example: with a
     * total of 25 and 10 items per page, page 1 leaves 10 < 25, so loading more stays enabled;
     * page 3 brings the count to 25, which ends paging with no more data. A null bean ends
     * load-more as failed.
     */
    public final void onListLoaded(WisdomFoulingProblemListBean wisdomFoulingProblemListBean) {
        if (((WisdomFoulingProblemListViewModel) viewModel).pageIndex <= 1)
            ((ActivityWisdomFoulingProblemListBinding) binding).refreshLayout.finishRefresh();
        if (wisdomFoulingProblemListBean != null) {
            List<WisdomFoulingProblemListBean.ListBean> list = wisdomFoulingProblemListBean.getList();
            if (((WisdomFoulingProblemListViewModel) viewModel).pageIndex > 1) {
                adapter.addData(list);
            } else {
                // An empty first page still goes through setList, so rows from the previous filter
                // are cleared.
                if (list.size() == 0) ToastUtils.showToast(getString(R.string.error_no_more_data));
                adapter.setList(list);
            }
            // 刷新
            int total = wisdomFoulingProblemListBean.getTotal();
            // The comparison uses everything now in the adapter, not only the page just received.
            if (adapter.getData().size() < total) ((ActivityWisdomFoulingProblemListBinding) binding).refreshLayout.finishLoadMore(true);
            else ((ActivityWisdomFoulingProblemListBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            ((ActivityWisdomFoulingProblemListBinding) binding).refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * The position indexes adapter data directly. Request code 100 pairs with the check in
     * onActivityResult.
     */
    private void openDetail(int position) {
        startActivityForResult(new Intent(this, WisdomFoulingProblemDetailActivity.class)
                .putExtra("issueId", adapter.getData().get(position).getIssueId()), 100);
    }

    /**
     * Builds the drainer picker once, from drainerList, and caches it. It does nothing while the
     * list is null or empty, so a later dataChangedEvent can build it. The popup is anchored to
     * statusTextView, the view whose click opens this picker in initView.
     */
    public final void showCategoryPopup() {
        if (categoryPopup == null) {
            final List<DrainersSelectListBean> drainers = ((WisdomFoulingProblemListViewModel) viewModel).drainerList;
            if (drainers == null || drainers.size() == 0)
                return;
            int drainersSize = drainers.size();
            String[] categoriesArray = new String[drainersSize];
            for (int i = 0; i < drainersSize; i++) {
                categoriesArray[i] = drainers.get(i).getName();
            }
            final PopupInfo options = new PopupInfo();
            options.atView = ((ActivityWisdomFoulingProblemListBinding) binding).statusTextView;
            OnSelectListener listener = new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // Reselecting the current drainer is ignored. "全部" is stored with the label
                    // "全部排水户", and any other choice keeps its own text, before the refresh is
                    // triggered.
                    if (position != ((WisdomFoulingProblemListViewModel) viewModel).drainerIndex.get()) {
                        String defaultLabel;
                        if ("全部".equals(text)) defaultLabel = "全部排水户";
                        else defaultLabel = text;
                        ((WisdomFoulingProblemListViewModel) viewModel).drainerLabel.set(defaultLabel);
                        ((WisdomFoulingProblemListViewModel) viewModel).drainerIndex.set(position);
                        ((ActivityWisdomFoulingProblemListBinding) binding).refreshLayout.autoRefresh();
                    }
                }
            };
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.setStringData(categoriesArray, null);
            popupView.setContentGravity(17);
            popupView.setOnSelectListener(listener);
            popupView.popupInfo = options;
            popupView.show();
            categoryPopup = popupView;
        } else {
            categoryPopup.show();
        }
    }

    /**
     * The three status entries are fixed, so the selected position maps directly to statusIndex.
     * The popup is anchored to headerTextView, whose click opens it.
     */
    public final void showStatusPopup() {
        if (statusPopup == null) {
            String[] statusList = {
                    getString(R.string.wisdom_fouling_problem_status_wait),
                    getString(R.string.wisdom_fouling_problem_status_processing),
                    getString(R.string.wisdom_fouling_problem_status_done)
            };
            final PopupInfo options = new PopupInfo();
            options.atView = ((ActivityWisdomFoulingProblemListBinding) binding).headerTextView;
            OnSelectListener listener = new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // A refresh starts only when the status actually changes. The shown label
                    // becomes the tapped entry's text.
                    if (position != ((WisdomFoulingProblemListViewModel) viewModel).statusIndex.get()) {
                        ((WisdomFoulingProblemListViewModel) viewModel).statusLabel.set(text);
                        ((WisdomFoulingProblemListViewModel) viewModel).statusIndex.set(position);
                        ((ActivityWisdomFoulingProblemListBinding) binding).refreshLayout.autoRefresh();
                    }
                }
            };
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.setStringData(statusList, null);
            popupView.setContentGravity(17);
            popupView.setOnSelectListener(listener);
            popupView.popupInfo = options;
            popupView.show();
            statusPopup = popupView;
        } else {
            statusPopup.show();
        }
    }

    @Override
    public int getVariableId() {
        return 34;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wisdom_fouling_problem_list;
    }

    @Override
    public void initObservers() {
        ((WisdomFoulingProblemListViewModel) viewModel).title.set("智污问题");
        ((ActivityWisdomFoulingProblemListBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new WisdomFoulingProblemListAdapter();
        ((ActivityWisdomFoulingProblemListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityWisdomFoulingProblemListBinding) binding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                          @NonNull View view, int position) {
                openDetail(position);
            }
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(WisdomFoulingProblemListViewModel.class);
    }

    @Override
    public void initView() {
        // 选择状态
        ((ActivityWisdomFoulingProblemListBinding) binding).headerTextView.setOnClickListener(v -> showStatusPopup());
        // 选择排水户
        ((ActivityWisdomFoulingProblemListBinding) binding).statusTextView.setOnClickListener(v -> showCategoryPopup());
        // 问题 list observe
        ((WisdomFoulingProblemListViewModel) viewModel).listEvent.observe(this, this::onListLoaded);
        ((WisdomFoulingProblemListViewModel) viewModel).dataChangedEvent.observe(this, aBoolean -> showCategoryPopup());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns RESULT_OK only after its handling screen did, so the list
        // reloads only after a problem was actually handled.
        if (requestCode == 100 && resultCode == RESULT_OK)
            ((ActivityWisdomFoulingProblemListBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each cached popup is closed only if it is currently showing.
        if (statusPopup != null && statusPopup.isShow()) statusPopup.dismiss();
        if (categoryPopup != null && categoryPopup.isShow()) categoryPopup.dismiss();
    }
}
