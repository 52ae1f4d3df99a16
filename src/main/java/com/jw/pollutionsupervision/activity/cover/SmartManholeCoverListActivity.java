/*
 * Lists smart manhole covers of one type, with pull-to-refresh, paging, a search box and a drainer
 * filter popup. The type comes from the launching Intent, and initView copies it into both the
 * adapter and the view model, falling back to "2". Loading starts whenever
 * binding.refreshLayout.autoRefresh() is called: in loadData, on a search action, and on a new
 * filter choice. Results arrive through the listData LiveData into showListData, which either
 * replaces or appends depending on viewModel.pageIndex. showListData then ends the refresh or
 * load-more state by comparing the loaded count with the reported total. A reloadEvent emission
 * opens the filter popup, which is built from viewModel.drainers.
 */
package com.jw.pollutionsupervision.activity.cover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.PopupInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.adapter.SmartManholeCoverListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.SmartManholeCoverListBean;
import com.jw.pollutionsupervision.databinding.ActivitySmartManholeCoverListBinding;
import app.util.ActivityUtil;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.jw.pollutionsupervision.viewmodel.cover.SmartManholeCoverListViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

/**
 * 智能井盖物列表
 */
public class SmartManholeCoverListActivity extends BaseActivity<ActivitySmartManholeCoverListBinding, SmartManholeCoverListViewModel> {
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_smart_manhole_cover_list;
	}
	
	@Override
	public int getVariableId() {
		return 35;
	}
	
	/**
	 * 雨水井或污水井，"2"为雨水井，其他为污水井
	 */
	public String manholeType;
	
	/**
	 * The filter popup is built once by showFilterPopup, then reused, and dismissed in onDestroy
	 * if it is showing.
	 */
	public BasePopupView attachListPopup;
	
	/**
	 * The loading popup is created on the first showLoading call and shown again on later calls.
	 */
	public BasePopupView loadingPopup;
	
	public SmartManholeCoverListAdapter listAdapter;
	
	/**
	 * The type travels in a Bundle under "type", which initBeforeLayout reads back.
	 */
	public static void start(Context context, String type) {
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		Intent intent = new Intent(context, SmartManholeCoverListActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	@Override
	public void initBeforeLayout() {
		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				// A missing "type" key defaults to "2". If there are no extras at all, manholeType
				// stays null and initView applies the same default.
				manholeType = bundle.getString("type", "2");
			}
		}
	}

	@Override
	public void initView() {
		listAdapter = new SmartManholeCoverListAdapter();
		// A null or empty type falls back to "2" for both the adapter and the view model, so they
		// always agree on the list type.
		listAdapter.listType = TextUtils.isEmpty(manholeType) ? "2" : manholeType;
		viewModel.listType = TextUtils.isEmpty(manholeType) ? "2" : manholeType;
		
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(listAdapter);
		// Only taps on the location icon are routed to openLocationMap; a tap elsewhere on the row
		// goes to onItemClick.
		listAdapter.addChildClickViewIds(R.id.locationImage);
		listAdapter.setOnItemChildClickListener((adapter, view, position) -> openLocationMap(position));
		
		listAdapter.setOnItemClickListener(this::onItemClick);
	}
	
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		SmartCoversDetailActivity.start(this, String.valueOf(listAdapter.getData().get(position).getManholeId()));
	}
	
	@Override
	public void loadData() {
		String title = "2".equals(manholeType) ? "智能井盖(雨水井)" : "智能井盖(污水井)";
		viewModel.title.set(title);
		binding.refreshLayout.autoRefresh(); // 加载数据
	}

	@Override
	public SmartManholeCoverListViewModel createViewModel() {
		return new ViewModelProvider(this).get(SmartManholeCoverListViewModel.class);
	}

	@Override
	public void initObservers() {
		binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// An ENTER key event or an editor action with no KeyEvent reloads. For a key, the
				// key-down is consumed and the key-up does the work, so one press reloads once.
				if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
					
					if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
						if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
							return true;
						}
						
						ActivityUtil.hideKeyboard(SmartManholeCoverListActivity.this);
						binding.refreshLayout.autoRefresh(); // 加载数据
						return true;
					}
				}
				// Any other editor action returns false, so the default handling still runs.
				return false;
			}
		});
		
		viewModel.listData.observe(this, new Observer<SmartManholeCoverListBean>() {
			@Override
			public void onChanged(SmartManholeCoverListBean bean) {
				showListData(bean);
			}
		});
		
		viewModel.reloadEvent.observe(this, new Observer<Object>() {
			@Override
			public void onChanged(Object o) {
				showFilterPopup();
			}
		});
	}
	
	@Override
	public void showLoading(String msg) {
		// The msg sets the title only when the popup is first created; later calls reshow it with
		// that original title.
		if (loadingPopup == null) {
			PopupInfo popupInfo = new PopupInfo();
			LoadingPopupView loadingView = new LoadingPopupView(this, 0);
			loadingView.setTitle(msg);
			loadingView.popupInfo = popupInfo;
			loadingView.show();
			loadingPopup = loadingView;
		} else {
			loadingPopup.show();
		}
	}
	
	@Override
	public void dismissLoading() {
		if (loadingPopup != null && loadingPopup.isShow()) {
			loadingPopup.smartDismiss();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (attachListPopup != null && attachListPopup.isShow()) {
			attachListPopup.dismiss();
		}
		if (loadingPopup != null && loadingPopup.isShow()) {
			loadingPopup.dismiss();
		}
	}
	
	public final void showListData(SmartManholeCoverListBean bean) {
		// A page index of 1 or less marks a pull-to-refresh, so the refresh spinner is closed
		// here. Higher pages are load-more requests.
		if (viewModel.pageIndex <= 1) {
			binding.refreshLayout.finishRefresh();
		}
		
		if (bean != null) {
			List<SmartManholeCoverListBean.ListBean> list = bean.getList();
			
			// 判断刷新数据或加载更多数据
			if (viewModel.pageIndex > 1) { // 加载更多
				listAdapter.addData(list);
			} else {
				// Only an empty first page shows the no-data toast. An empty later page appends
				// nothing and is then judged against the total.
				if (list.size() == 0) ToastUtils.showToast(getString(R.string.common_no_data));
				listAdapter.setList(list);
			}
			
			int total = bean.getTotal();
			// For example, if the total is 25 and 20 rows are loaded, paging stays open. At 25
			// loaded rows, load-more is marked as finished.
			if (listAdapter.getData().size() < total) { // 没到末页
				binding.refreshLayout.finishLoadMore(true);
			} else {
				binding.refreshLayout.finishLoadMoreWithNoMoreData();
			}
		} else {
			// A null bean ends load-more as failed, and the rows already shown are kept.
			binding.refreshLayout.finishLoadMore(false);
		}
	}
	
	public final void showFilterPopup() {
		// 弹出下拉列表
		if (attachListPopup == null) {
			List<DrainersSelectListBean> drainers = viewModel.drainers;
			if (drainers == null || drainers.size() == 0) {
				return;
			}
			
			int size = drainers.size();
			String[] typesText = new String[size];
			int i = 0;
			for (DrainersSelectListBean drainer : drainers) {
				// The labels follow the order of the drainers list, so a popup position is also
				// the index into viewModel.drainers.
				typesText[i++] = drainer.getName();
			}
			
			PopupInfo popupInfo = new PopupInfo();
			popupInfo.atView = binding.summaryTextView;
			
			com.lxj.xpopup.interfaces.OnSelectListener selectListener = new com.lxj.xpopup.interfaces.OnSelectListener() {
				@Override
				public void onSelect(int position, String text) {
					// 判断当前选中的类型
					int index = viewModel.selectedIndex.get();
					// Choosing the entry that is already selected does nothing. Any other choice
					// updates the label and the index, then reloads.
					if (position == index) return;
					
					// "全部" is shown as "全部排水户"; every other name is shown unchanged.
					String label = "全部".equals(text) ? "全部排水户" : text;
					viewModel.drainerLabel.set(label);
					viewModel.selectedIndex.set(position);
					binding.refreshLayout.autoRefresh(); // 加载数据
				}
			};
			
			AttachListPopupView listPopupView = new AttachListPopupView(this, 0, 0);
			listPopupView.setStringData(typesText, null);
			listPopupView.setContentGravity(Gravity.CENTER);
			listPopupView.setOnSelectListener(selectListener);
			listPopupView.popupInfo = popupInfo;
			listPopupView.show();
			
			attachListPopup = listPopupView;
		} else {
			attachListPopup.show();
		}
	}
	
	public final void openLocationMap(int position) {
		SmartManholeCoverListBean.ListBean item = listAdapter.getData().get(position);

		
		try {
			// Coordinates that are not numbers throw NumberFormatException, which is caught below
			// and shows a toast instead of opening the map.
			double latitude = Double.parseDouble(item.getLat());
			double longitude = Double.parseDouble(item.getLon());
			String target = item.getAddress();
			PointMapActivity.start(this, latitude, longitude, target);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			ToastUtils.showToast("数据异常");

		}
	}

}
