/*
 * Shows a paged, searchable list of monitoring devices, with a popup that filters the list by
 * drainer. Every reload starts from refreshLayout.autoRefresh(): when the screen opens, when a
 * search is submitted and when a new filter entry is picked. The view model posts each page to
 * deviceListData, and showDeviceList uses viewModel.pageIndex to decide whether that page replaces
 * the rows or is appended to them. The view model's reloadEvent opens the drainer popup, and the
 * choice made there is written back into selectedIndex and drainerLabel. Tapping a row opens the
 * device preview, and tapping a row's map icon opens PointMapActivity.
 */
package com.jw.pollutionsupervision.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.adapter.MonitorListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.DeviceListBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.databinding.ActivityMonitorListBinding;
import app.util.ActivityUtil;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.jw.pollutionsupervision.viewmodel.monitor.MonitorListViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

public class MonitorListActivity extends BaseActivity<ActivityMonitorListBinding,
        MonitorListViewModel> {

    /**
     * Stays null until the first showLoading call creates it; later calls show the same view
     * again.
     */
    public BasePopupView loadingPopup;
    /**
     * Built on the first showDrainerPopup call that finds a non-empty drainer list, then only
     * re-shown. Its labels are fixed at build time, so later changes to viewModel.drainers do not
     * reach it.
     */
    public BasePopupView listPopup;

    /**
     * Passes no extras, because this screen reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MonitorListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in initView. showDeviceList and both click handlers index into adapter.getData(), so
     * a click position always refers to the rows currently held here.
     */
    public MonitorListAdapter adapter;

    @Override
    public int getLayoutId() {
        return 2131427384;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public MonitorListViewModel createViewModel() {
        // A ViewModelProvider scoped to this activity returns the same view model after a
        // configuration change, so pageIndex and the filter survive a rotation.
        return new ViewModelProvider(this).get(MonitorListViewModel.class);
    }

    @Override
    public void initView() {
        adapter = new MonitorListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Only the iv_map child is registered for child clicks, so a tap anywhere else on a row
        // goes to onItemClick instead.
        adapter.addChildClickViewIds(R.id.iv_map);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            openMap(position);
        });
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String contentTitle = viewModel.getAppResources().getString(2131689577);
        viewModel.title.set(contentTitle);
        // 请求数据
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initObservers() {
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query runs for an Enter key event or for the keyboard's search action,
                // which comes with no event.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A hardware Enter press arrives as a down event and then an up event.
                    if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // Acting only on ACTION_UP, or on the IME action that has no event, runs
                        // one query per press instead of two.
                        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                            // 收起键盘
                            ActivityUtil.hideKeyboard(MonitorListActivity.this);
                            // 关键字查询
                            binding.refreshLayout.autoRefresh();
                        }
                        // Returning true for both the down and the up consumes Enter, so the
                        // editor does not handle it itself.
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
        // Each page posted by the view model goes through showDeviceList.
        viewModel.deviceListData.observe(this, this::showDeviceList);
        // The emitted value is ignored. Every emission simply opens or re-opens the drainer popup.
        viewModel.reloadEvent.observe(this, integer -> showDrainerPopup());
    }

    /**
     * 显示设备列表
     */
    public final void showDeviceList(DeviceListBean bean) {
        // pageIndex must already name the page this result belongs to. Page 1 or below replaces the
        // rows and later pages append.
        int pageIndex = viewModel.pageIndex;
        // A pageIndex of 1 or below means a pull-to-refresh, so the header is closed here. For
        // later pages only the load-more footer is finished further down.
        if (pageIndex <= 1) {
            // 结束刷新
            binding.refreshLayout.finishRefresh();
        }
        // A null result counts as a failed load. The footer is finished with success false and the
        // rows already shown stay as they are.
        if (bean != null) {
            List<DeviceListBean.ListBean> beanList = bean.getList();
            if (pageIndex > 1) {
                adapter.addData(beanList);
            } else {
                // The empty-result toast appears only for an empty first page. An empty later page
                // just appends nothing.
                if (beanList.size() == 0) {
                    ToastUtils.showToast(getString(2131689530));
                }
                adapter.setList(beanList);
            }
            int total = bean.getTotal();
            int size = adapter.getData().size();
            // For example, with total 25 and 10 rows per page, size is 10 after page 1, so more
            // can load. After page 3 adds 5 rows, size is 25, and the footer switches to the
            // no-more-data state.
            if (size < total) {
                binding.refreshLayout.finishLoadMore(true);
            } else {
                // 没有更多数据
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 显示排水户筛选弹窗
     */
    public final void showDrainerPopup() {
        if (listPopup == null) {
            List<DrainersSelectListBean> beans = viewModel.drainers;
            // With no drainers, nothing is shown and listPopup stays null, so the next reloadEvent
            // tries to build it again.
            if (beans == null || beans.size() == 0) {
                return;
            }
            int size = beans.size();
            String[] items = new String[size];
            // The labels keep the drainer order, so the position passed to onSelect is also an
            // index into viewModel.drainers.
            for (int i = 0; i < size; i++) {
                DrainersSelectListBean bean = beans.get(i);
                items[i] = bean.getName();
            }
            PopupInfo popupInfo = new PopupInfo();
            // 弹窗依附的视图
            popupInfo.atView = binding.statusText;
            OnSelectListener selectListener = new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // Re-picking the current entry does nothing, which avoids a second reload for
                    // the same filter.
                    if (position != viewModel.selectedIndex.get()) {
                        // Only the displayed label is lengthened. selectedIndex still records the
                        // raw position.
                        if ("全部".equals(text)) {
                            text = "全部排水户";
                        }
                        viewModel.drainerLabel.set(text);
                        viewModel.selectedIndex.set(position);
                        // 刷新列表
                        binding.refreshLayout.autoRefresh();
                    }
                }
            };
            // 构建popupView
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.data = items;
            popupView.iconIds = null;
            popupView.contentGravity = 17;
            popupView.selectListener = selectListener;
            popupView.popupInfo = popupInfo;
            // The view is shown before it is cached. From then on the else branch reuses this same
            // instance.
            popupView.show();
            listPopup = popupView;
        } else {
            listPopup.show();
        }
    }

    /**
     * 打开地图显示该点位置
     *
     * @param position 点位置索引
     */
    public final void openMap(int position) {
        // The row comes from the adapter's current data at the tapped position.
        DeviceListBean.ListBean bean = adapter.getData().get(position);
        String lng = bean.getLongitude();
        String lat = bean.getLatitude();
        String address = bean.getAddress();
        // Double.parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null. Both end in a toast, and the map does not open.
        try {
            double longitude = Double.parseDouble(lng);
            double latitude = Double.parseDouble(lat);
            // PointMapActivity.start takes latitude before longitude, which is the reverse of the
            // order the fields were read in above.
            PointMapActivity.start(this, latitude, longitude, address);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            ToastUtils.showToast("数据异常");
        }
    }

    @Override
    public void showLoading(String text) {
        // The text is applied only when the popup is first created. A later call re-shows the
        // popup with its first text.
        if (loadingPopup == null) {
            PopupInfo popupInfo = new PopupInfo();
            LoadingPopupView popupView = new LoadingPopupView(this, 0);
            popupView.title = text;
            // setTitle runs only if tv_title is already bound. Otherwise the title field assigned
            // just above carries the text.
            if (popupView.tv_title != null) {
                // 更新提示文字
                popupView.setTitle(text);
            }
            popupView.popupInfo = popupInfo;
            popupView.show();
            loadingPopup = popupView;
        } else {
            loadingPopup.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Calling this when the popup was never created, or is already hidden, does nothing.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.smartDismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popups that are still visible are dismissed here so they do not outlive the activity.
        if (listPopup != null && listPopup.isShow()) {
            listPopup.dismiss();
        }
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the parameter of the same name is the list's
        // BaseQuickAdapter. The int deviceId is sent to the preview as a String.
        DeviceListBean.ListBean bean = this.adapter.getData().get(position);
        int deviceId = bean.getDeviceId();
        String deviceName = bean.getDeviceName();
        MonitorPreviewActivity.start(this, String.valueOf(deviceId), deviceName);
    }
}
