package com.jw.pollutionsupervision.activity.todo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ContentHolder;
import app.model.TitleHolder;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.jw.pollutionsupervision.activity.WisdomFoulingProblemDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.adapter.ToDoListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.databinding.ActivityToDoListBinding;
import com.jw.pollutionsupervision.viewmodel.todo.ToDoListViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ToDoListActivity extends BaseActivity {
    public ToDoListAdapter adapter;

    @Override
    public int getLayoutId() {
        EventBus.getDefault().register(this);
        return 2131427398;
    }

    @Override
    public void initObservers() {
        String title = viewModel.getAppResources().getString(2131689647);
        viewModel.title.set(title);
        ((ActivityToDoListBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((ActivityToDoListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ToDoListAdapter();
        ((ActivityToDoListBinding) binding).recyclerView.setAdapter(adapter);
        // Rows of type 1 open the alarm detail and rows of type 2 open the problem detail, each
        // given the event id as a string. Any other type does nothing on tap.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ToDoListBean.ListBean item = (ToDoListBean.ListBean) adapter.getItem(position);
            int eventId = item.getEventId();
            int type = item.getType();
            if (type == 1) {
                AlarmDetailActivity.start(ToDoListActivity.this, String.valueOf(eventId));
            } else if (type == 2) {
                WisdomFoulingProblemDetailActivity.start(ToDoListActivity.this, String.valueOf(eventId));
            }
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(ToDoListViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public void initView() {
        ((ToDoListViewModel) viewModel).toDoListData.observe(this, this::showList);
    }

    /**
     * Unregistering pairs with the registration in getLayoutId. Without it, the default EventBus
     * keeps a reference to the destroyed activity and goes on delivering events to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivery on the main thread lets the handler touch the refresh layout directly. Only a
     * ContentHolder whose content equals "handledProblem" reloads. The constant-first equals keeps
     * a null content from throwing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandledProblemEvent(ContentHolder holder) {
        String content = holder.getContent();
        if ("handledProblem".equals(content)) {
            ((ActivityToDoListBinding) binding).refreshLayout.autoRefresh();
        }
    }

    /**
     * Same pattern as the content event: only the title "processedAlarm" triggers a reload, and a
     * null title is simply ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProcessedAlarmEvent(TitleHolder holder) {
        String title = holder.getTitle();
        if ("processedAlarm".equals(title)) {
            ((ActivityToDoListBinding) binding).refreshLayout.autoRefresh();
        }
    }

    /**
     * A pageIndex value of 1 or below counts as a first load. Later pages take the other branch and
     * keep the rows already shown.
     */
    public final void showList(ToDoListBean bean) {
        // The refresh spinner is stopped only for a first-page load. Later pages end through the
        // finishLoadMore calls below.
        if (((ToDoListViewModel) viewModel).pageIndex <= 1) {
            ((ActivityToDoListBinding) binding).refreshLayout.finishRefresh();
        }
        // A null bean counts as a failed load, so the else branch ends load-more as unsuccessful.
        if (bean != null) {
            List<ToDoListBean.ListBean> list = bean.getList();
            if (((ToDoListViewModel) viewModel).pageIndex > 1) {
                adapter.addData(list);
            } else {
                // An empty first page shows a toast and still clears the rows through setList.
                if (list.size() == 0) {
                    ToastUtils.showToast(getString(2131689530));
                }
                adapter.setList(list);
            }
            int total = bean.getTotal();
            // Example: with total 25 and 20 rows shown, another load-more is allowed. Once a
            // second page brings the count to 25, the footer switches to no-more-data.
            if (adapter.getData().size() < total) {
                ((ActivityToDoListBinding) binding).refreshLayout.finishLoadMore(true);
            } else {
                ((ActivityToDoListBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ((ActivityToDoListBinding) binding).refreshLayout.finishLoadMore(false);
        }
    }
}
