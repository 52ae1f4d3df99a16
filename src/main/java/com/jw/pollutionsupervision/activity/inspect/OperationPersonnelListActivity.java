/*
 * Shows a paged, searchable list of operation personnel. initData installs the adapter and
 * initObservers sets the title and starts the first refresh. initView subscribes onPersonnelLoaded
 * to viewModel.personnelEvent and turns a keyboard search into another refresh. Each result either
 * replaces or extends the adapter list, depending on viewModel.pageIndex. Comparing the adapter
 * size with the reported total then decides whether loading more stays enabled.
 */
package com.jw.pollutionsupervision.activity.inspect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.OperationPersonnelAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.OperationPersonnelBean;
import com.jw.pollutionsupervision.databinding.ActivityOperationPersonnelListBinding;
import app.util.ActivityUtil;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.jw.pollutionsupervision.viewmodel.inspect.OperationPersonnelListViewModel;

import java.util.List;

public class OperationPersonnelListActivity extends BaseActivity<ActivityOperationPersonnelListBinding, OperationPersonnelListViewModel> {
    /**
     * Holds every row loaded across pages. onPersonnelLoaded compares its data size with the
     * server total to decide whether more pages exist.
     */
    public OperationPersonnelAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_operation_personnel_list;
    }

    @Override
    public int getVariableId() {
        return 17;
    }

    @Override
    public void initObservers() {
        String titleStr = viewModel.getAppResources().getString(2131689614);
        viewModel.title.set(titleStr);
        // Starting the refresh right after the title is set makes the screen open in a loading
        // state rather than empty.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new OperationPersonnelAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public OperationPersonnelListViewModel createViewModel() {
        return new ViewModelProvider(this).get(OperationPersonnelListViewModel.class);
    }

    @Override
    public void initView() {
        viewModel.personnelEvent.observe(this, this::onPersonnelLoaded);
        // 监听软键盘搜索事件
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId 0 is IME_NULL and 3 is IME_ACTION_SEARCH. The keyboard's search
                // action comes with no key event and searches too.
                if (actionId == 0 || actionId == 3) {
                    //点击搜索要做的事情
                    if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // Of an Enter key press, only the ACTION_UP half hides the keyboard and
                        // refreshes, so one press does not refresh twice. The ACTION_DOWN half
                        // still returns true, so the key is consumed either way.
                        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                            ActivityUtil.hideKeyboard(OperationPersonnelListActivity.this);
                            binding.refreshLayout.autoRefresh();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Handles one page result. For example, pageIndex 1 with an empty list shows a toast and
     * clears the adapter, while pageIndex 3 appends. A null result only ends load-more as failed;
     * a page-1 refresh has already been finished above.
     */
    public final void onPersonnelLoaded(OperationPersonnelBean it) {
        if (viewModel.pageIndex <= 1) {
            binding.refreshLayout.finishRefresh();
        }
        if (it != null) {
            List<OperationPersonnelBean.ListBean> list = it.getList();
            if (viewModel.pageIndex > 1) {
                adapter.addData(list);
            } else {
                // Only an empty first page shows the toast. An empty later page appends nothing
                // without notice.
                if (list.size() == 0) {
                    ToastUtils.showToast(getString(2131689530));
                }
                adapter.setList(list);
            }

            int total = it.getTotal();
            // With 20 rows loaded and a total of 20, the list is marked complete. With a total of
            // 35, load-more stays enabled.
            if (adapter.getData().size() < total) {
                binding.refreshLayout.finishLoadMore(true);
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OperationPersonnelListActivity.class);
        context.startActivity(intent);
    }
}
