/*
 * Shows a paged list of alarm records for the manholeId passed in the launching intent. Tapping a
 * row opens AlarmDetailActivity, and popups anchored to primaryText and secondaryText filter the
 * list by drainer and by alarm status. Pages arrive from the view model through recordLiveData
 * into showRecordList, which replaces or appends rows by viewModel.pageIndex and stops load-more
 * once the row count reaches total. A filter change, or an EventBus "processedAlarm" event
 * received between initData and onDestroy, calls autoRefresh on refreshLayout.
 */
package com.jw.pollutionsupervision.activity.alarm;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.model.TitleHolder;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.lxj.xpopup.core.PopupInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.AlarmRecordListByEquipmentAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.AlarmRecordListByEquipmentBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.databinding.ActivityAlarmRecordListByEquipmentBinding;
import com.jw.pollutionsupervision.viewmodel.alarm.AlarmRecordListByEquipmentViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 根据设别查询报警记录列表
 */
public class AlarmRecordListByEquipmentActivity extends BaseActivity<ActivityAlarmRecordListByEquipmentBinding, AlarmRecordListByEquipmentViewModel> {
    /**
     * Created in initData. The click handler and the page-count check read rows back from its data
     * list by position.
     */
    public AlarmRecordListByEquipmentAdapter adapter;
    //排水户弹窗
    public BasePopupView drainersPopup;
    /**
     * Built on the first tap of secondaryText and reused after that.
     */
    public BasePopupView statusPopup;
    /**
     * Created by showToast, and dismissed by onShowLoading and onDestroy.
     */
    public BasePopupView loadingPopup;
    /**
     * Read from the intent extras in initBeforeLayout. It stays null when the extra is absent.
     */
    public String manholeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_record_list_by_equipment;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public AlarmRecordListByEquipmentViewModel createViewModel() {
        return new ViewModelProvider(this).get(AlarmRecordListByEquipmentViewModel.class);
    }

    @Override
    public void initView() {
        binding.secondaryText.setOnClickListener(v -> this.showStatusPopup());
        binding.primaryText.setOnClickListener(v -> this.showDrainersPopup());
        // Each result goes to showRecordList. A refreshEvent opens the drainer popup, which stays
        // closed while drainersList is empty.
        viewModel.recordLiveData.observe(this, this::showRecordList);
        viewModel.refreshEvent.observe(this, v -> this.showDrainersPopup());
    }

    @Override
    public void initObservers() {
        viewModel.title.set(viewModel.getAppResources().getString(2131689504));
        // Uses the manholeId captured in initBeforeLayout, so that step must come first. The value
        // reaches the view model before the first autoRefresh.
        viewModel.manholeId = manholeId;
        //刷新列表
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initBeforeLayout() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            manholeId = bundle.getString("manholeId");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Matched by the unregister in onDestroy, which stops onEvent from being called after the
        // screen is gone.
        EventBus.getDefault().register(this);

        adapter = new AlarmRecordListByEquipmentAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's data list. Here the alarm id is already a
                // String and is passed on as is.
                String alarmId = AlarmRecordListByEquipmentActivity.this.adapter.getData().get(position).getAlarmId();
                AlarmDetailActivity.start(AlarmRecordListByEquipmentActivity.this, alarmId);
            }
        });
    }

    /**
     * 展示报警记录列表
     *
     * @param recordBean 报警记录列表
     */
    public final void showRecordList(AlarmRecordListByEquipmentBean recordBean) {
        //刷新成功
        if (viewModel.pageIndex <= 1) binding.refreshLayout.finishRefresh();

        // A null bean marks load-more as failed. The refresh for page 1 has already been finished
        // above.
        if (recordBean != null) {
            List<AlarmRecordListByEquipmentBean.ListBean> data = recordBean.getList();
            // Pages after the first are appended to the current rows. Page 1 or below replaces all
            // rows and shows a toast if that page is empty.
            if (viewModel.pageIndex > 1) {
                adapter.addData(data);
            } else {
                if (data.size() == 0) {
                    ToastUtils.showToast(getString(2131689530));
                }
                adapter.setList(data);
            }

            //加载更多中
            int total = recordBean.getTotal();
            // The row count held by the adapter is compared with the server total. For example, 10
            // rows against a total of 30 keep load-more open, and 30 rows against 30 report that
            // no more data exists.
            if (adapter.getData().size() < total) {
                binding.refreshLayout.finishLoadMore(true);
            } else {
                //数据全部加载完毕
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 排水户弹窗
     */
    public final void showDrainersPopup() {
        // Built once and cached. With a null or empty drainersList it returns without showing
        // anything. The names are copied only on this first build.
        if (this.drainersPopup == null) {
            List<DrainersSelectListBean> drainersList = this.viewModel.drainersList;
            if (drainersList == null || drainersList.size() == 0) {
                return;
            }
            //获取弹窗列表数据
            int size = drainersList.size();
            String[] values = new String[size];
            for (int i = 0; i < size; i++) {
                values[i] = drainersList.get(i).getName();
            }
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.atView = binding.primaryText;
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.setStringData(values, null);
            popupView.setContentGravity(Gravity.CENTER);
            popupView.setOnSelectListener((position, text) -> {
                // Reselecting the current entry is ignored. Otherwise the name (全部 is stored as
                // 全部排水户) and the position go into the view model, and autoRefresh reloads the
                // list, e.g. moving from index 0 to 3.
                if (position != this.viewModel.drainersIndex.get()) {
                    //2、设置名称
                    //3、记录索引
                    String dText = "全部".equals(text) ? "全部排水户" : text;
                    this.viewModel.drainersName.set(dText);
                    this.viewModel.drainersIndex.set(position);
                    //刷新列表
                    binding.refreshLayout.autoRefresh();
                }
            });
            popupView.popupInfo = popupInfo;
            popupView.show();
            this.drainersPopup = popupView;
        } else {
            this.drainersPopup.show();
        }
    }

    /**
     * 报警状态弹窗
     */
    public final void showStatusPopup() {
        // Three fixed entries, so alarmStatus ends up as 0, 1 or 2. The popup is built once and
        // shown again on later taps.
        if (this.statusPopup == null) {
            //获取弹窗列表数据
            String[] values = new String[]{getString(2131689499), getString(2131689502), getString(2131689503)};
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.atView = binding.secondaryText;
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.setStringData(values, null);
            popupView.setContentGravity(Gravity.CENTER);
            popupView.setOnSelectListener((position, text) -> {
                if (position != this.viewModel.alarmStatus.get()) {
                    //2、设置名称
                    //3、记录索引
                    this.viewModel.statusName.set(text);
                    this.viewModel.alarmStatus.set(position);
                    //刷新列表
                    binding.refreshLayout.autoRefresh();
                }
            });
            popupView.popupInfo = popupInfo;
            popupView.show();
            this.statusPopup = popupView;
        } else {
            this.statusPopup.show();
        }
    }

    @Override
    public void showToast(String message) {
        // The message becomes the title only when the view is first created. Later calls show that
        // same view again with its first title.
        if (this.loadingPopup == null) {
            PopupInfo popupInfo = new PopupInfo();
            LoadingPopupView popupView = new LoadingPopupView(this, 0);
            popupView.setTitle(message);
            popupView.popupInfo = popupInfo;
            popupView.show();
            this.loadingPopup = popupView;
        } else {
            this.loadingPopup.show();
        }
    }

    @Override
    public void onShowLoading() {
        // Dismisses the view built by showToast, and only while that view is visible.
        if (this.loadingPopup != null && this.loadingPopup.isShow()) {
            this.loadingPopup.smartDismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each popup is checked for existence and visibility first, so any popup that was never
        // built is skipped.
        if (this.statusPopup != null && this.statusPopup.isShow()) {
            this.statusPopup.dismiss();
        }
        if (this.drainersPopup != null && this.drainersPopup.isShow()) {
            this.drainersPopup.dismiss();
        }
        if (this.loadingPopup != null && this.loadingPopup.isShow()) {
            this.loadingPopup.dismiss();
        }
    }

    /**
     * 刷新报警记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TitleHolder title) {
        // Only a TitleHolder titled processedAlarm triggers a reload. MAIN thread mode keeps the
        // autoRefresh call on the main thread.
        if ("processedAlarm".equals(title.getTitle())) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
