package com.jw.pollutionsupervision.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.k.b.c.e_2;
import c.k.b.e.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.adapter.WaterSupplyListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.WaterSupplyListBean;
import com.jw.pollutionsupervision.databinding.ActivityWaterSupplyListBinding;
import com.jw.pollutionsupervision.util.KeyboardUtils;
import com.jw.pollutionsupervision.util.ToastUtils;
import com.jw.pollutionsupervision.viewmodel.monitor.WaterSupplyListViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

/**
 * Water supply device list with keyword search, a drainer filter popup and paged loading. A row
 * click opens the device detail, and the map icon opens its location.
 */
public class WaterSupplyListActivity extends BaseActivity<ActivityWaterSupplyListBinding,
        WaterSupplyListViewModel> {

    public BasePopupView loadingPopup;
    public BasePopupView listPopup;

    /**
     * No extras are passed; the search and filter state is held by the view model.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WaterSupplyListActivity.class);
        context.startActivity(intent);
    }

    public WaterSupplyListAdapter adapter;

    @Override
    public int getLayoutId() {
        return 2131427405;
    }

    @Override
    public int getBindingVariable() {
        return 40;
    }

    @Override
    public WaterSupplyListViewModel createViewModel() {
        return new ViewModelProvider(this).get(WaterSupplyListViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new WaterSupplyListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.a(R.id.iv_map);
        // Child clicks open the map for that row's position; other clicks on the row go to
        // onItemClick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            openMap(position);
        });
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initData() {
        String contentTitle = viewModel.getContext().getString(2131689667);
        viewModel.title.set(contentTitle);
        // 请求数据
        binding.refreshLayout.h();
    }

    @Override
    public void initListener() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query runs only when an Enter key event is present. If the action matches
                // but the event is null, the method returns false.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Both key down and key up of Enter are consumed, but the query runs only on
                    // ACTION_UP, so one press searches once.
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            // 收起键盘
                            KeyboardUtils.hideSoftInput(WaterSupplyListActivity.this);
                            // 关键字查询
                            binding.refreshLayout.h();
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

        viewModel.waterSupplyListLiveData.observe(this, this::showWaterSupplyList);
        // The emitted value is ignored; any emission only shows the popup.
        viewModel.drainersLiveData.observe(this, integer -> showDrainerPopup());
    }

    /**
     * 显示供水设备列表
     */
    public final void showWaterSupplyList(WaterSupplyListBean bean) {
        // pageNum must already name the page this result belongs to. Page 1 or below replaces the
        // rows and later pages append.
        int pageIndex = viewModel.pageNum;
        if (pageIndex <= 1) {
            // 结束刷新
            binding.refreshLayout.l();
        }
        if (bean != null) {
            List<WaterSupplyListBean.ListBean> beanList = bean.getList();
            if (pageIndex > 1) {
                adapter.b(beanList);
            } else {
                // An empty first page still replaces the rows, so old results are cleared as well
                // as the toast being shown.
                if (beanList.size() == 0) {
                    ToastUtils.showToast(getString(2131689530));
                }
                adapter.x(beanList);
            }
            // More loading stays allowed while loaded rows are fewer than the server total. For
            // example, 10 rows of 30 allow more; 30 of 30 do not.
            int total = bean.getTotal();
            int size = adapter.a_4.size();
            if (size < total) {
                binding.refreshLayout.j(true);
            } else {
                // 没有更多数据
                binding.refreshLayout.k();
            }
        } else {
            // With no result, the adapter rows are left unchanged.
            binding.refreshLayout.j(false);
        }
    }

    /**
     * 显示排水户筛选弹窗
     */
    public final void showDrainerPopup() {
        // The popup is built once from the first non-empty drainer list; later calls reshow that
        // same popup with its original items.
        if (listPopup == null) {
            List<DrainersSelectListBean> beans = viewModel.drainersList;
            // Nothing is built for a null or empty list, so a later emission can still build the
            // popup.
            if (beans == null || beans.size() == 0) {
                return;
            }
            int size = beans.size();
            String[] items = new String[size];
            for (int i = 0; i < size; i++) {
                DrainersSelectListBean bean = beans.get(i);
                // Items keep the list order, so a popup position is also the index stored in
                // drainersIndex.
                items[i] = bean.getName();
            }
            e_2 popupInfo = new e_2();
            // 弹窗依附的视图
            popupInfo.f = binding.tvDrainers;
            c.k.b.f.e_2 selectListener = new c.k.b.f.e_2() {
                @Override
                public void a(int position, String text) {
                    // Picking the entry that is already selected triggers no reload.
                    if (position != viewModel.drainersIndex.get()) {
                        // The bare "全部" entry is shown as "全部排水户" in the label; the stored index
                        // is still its real position.
                        if ("全部".equals(text)) {
                            text = "全部排水户";
                        }
                        viewModel.drainersName.set(text);
                        viewModel.drainersIndex.set(position);
                        // 刷新列表
                        binding.refreshLayout.h();
                    }
                }
            };
            // 构建popupView
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.M = items;
            popupView.N = null;
            popupView.L = 17;
            popupView.O = selectListener;
            popupView.d = popupInfo;
            popupView.r();
            listPopup = popupView;
        } else {
            listPopup.r();
        }
    }

    /**
     * 打开地图显示该点位置
     *
     * @param position 点位置索引
     */
    public final void openMap(int position) {
        WaterSupplyListBean.ListBean bean = adapter.a_4.get(position);
        String latitude = bean.getLat();
        String longitude = bean.getLon();
        // If either coordinate is empty, the click does nothing and shows no message.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            try {
                // Latitude is passed before longitude. Text that is not a number shows "数据异常"
                // instead of opening the map.
                PointMapActivity.start(this, Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLon()), bean.getAddress());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.showToast("数据异常");
            }
        }
    }

    @Override
    public void showLoading(String text) {
        // One loading popup is created and reused. Its text is set only when it is first built, so
        // later calls reshow it with that first text.
        if (loadingPopup == null) {
            e_2 popupInfo = new e_2();
            LoadingPopupView popupView = new LoadingPopupView(this, 0);
            popupView.E = text;
            if (popupView.C != null) {
                // 更新提示文字
                popupView.post(new a(popupView));
            }
            popupView.d = popupInfo;
            popupView.r();
            loadingPopup = popupView;
        } else {
            loadingPopup.r();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading ever ran, since a null popup is skipped.
        if (loadingPopup != null && loadingPopup.l()) {
            loadingPopup.t();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popups still showing are released here because the activity holds them in fields.
        if (listPopup != null && listPopup.l()) {
            listPopup.d();
        }
        if (loadingPopup != null && loadingPopup.l()) {
            loadingPopup.d();
        }
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WaterSupplyListBean.ListBean bean = this.adapter.a_4.get(position);
        // Only the equipment id is passed, as a string; the detail screen loads everything else
        // itself.
        WaterSupplyDetailActivity.start(this, String.valueOf(bean.getEquipmentId()));
    }
}
