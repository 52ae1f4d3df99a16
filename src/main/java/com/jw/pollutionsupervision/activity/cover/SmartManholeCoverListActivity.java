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

import c.k.b.c.e_2;
import c.k.b.e.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.adapter.SmartManholeCoverListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.SmartManholeCoverListBean;
import com.jw.pollutionsupervision.databinding.ActivitySmartManholeCoverListBinding;
import com.jw.pollutionsupervision.util.KeyboardUtils;
import com.jw.pollutionsupervision.util.ToastUtils;
import com.jw.pollutionsupervision.viewmodel.cover.SmartManholeCoverListViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

/**
 * 智能井盖物列表
 */
public class SmartManholeCoverListActivity extends BaseActivity<ActivitySmartManholeCoverListBinding, SmartManholeCoverListViewModel> {
	
	/**
	 * Screen listing smart manhole covers of one type, with search, a drainer filter popup and
	 * paged loading.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.activity_smart_manhole_cover_list;
	}
	
	@Override
	public int getBindingVariable() {
		return 35;
	}
	
	/**
	 * 雨水井或污水井，"2"为雨水井，其他为污水井
	 */
	public String manholeType;
	
	public BasePopupView attachListPopup;
	
	public BasePopupView loadingPopup;
	
	public SmartManholeCoverListAdapter listAdapter;
	
	/**
	 * The type travels in a Bundle under "type", which initIntentData reads back.
	 */
	public static void start(Context context, String type) {
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		Intent intent = new Intent(context, SmartManholeCoverListActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	@Override
	public void initIntentData() {
		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				// "2" is used only when the key is missing. With no extras at all, manholeType
				// stays null.
				manholeType = bundle.getString("type", "2");
			}
		}
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		listAdapter = new SmartManholeCoverListAdapter();
		// A null or empty type falls back to "2", so the adapter and the view model always get the
		// same type.
		listAdapter.listType = TextUtils.isEmpty(manholeType) ? "2" : manholeType;
		viewModel.listType = TextUtils.isEmpty(manholeType) ? "2" : manholeType;
		
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(listAdapter);
		listAdapter.a(R.id.locationImage);
		listAdapter.setOnItemChildClickListener((adapter, view, position) -> openLocationMap(position));
		
		listAdapter.setOnItemClickListener(this::onItemClick);
	}
	
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The detail screen takes the id as a string.
		SmartCoversDetailActivity.start(this, String.valueOf(listAdapter.a_4.get(position).getManholeId()));
	}
	
	@Override
	public void loadData() {
		String title = "2".equals(manholeType) ? "智能井盖(雨水井)" : "智能井盖(污水井)";
		viewModel.title.set(title);
		binding.refreshLayout.h(); // 加载数据
	}

	@Override
	public BaseViewModel createViewModel() {
		return new ViewModelProvider(this).get(SmartManholeCoverListViewModel.class);
	}

	@Override
	public void observeData() {
		binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only an ENTER key event reloads. The key-down is consumed and the key-up does
				// the work, so one press reloads once. A call with no KeyEvent is not handled.
				if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
					
					if (event == null)
						return false;
					
					if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
						if (event.getAction() != KeyEvent.ACTION_UP) {
							return true;
						}
						
						KeyboardUtils.hideSoftInput(SmartManholeCoverListActivity.this);
						binding.refreshLayout.h(); // 加载数据
						return true;
					}
				}
				return false;
			}
		});
		
		viewModel.listData.observe(this, new Observer<SmartManholeCoverListBean>() {
			@Override
			public void onChanged(SmartManholeCoverListBean bean) {
				showListData(bean);
			}
		});
		
		// Each emission of reloadEvent opens the drainer filter popup.
		viewModel.reloadEvent.observe(this, new Observer<Object>() {
			@Override
			public void onChanged(Object o) {
				showFilterPopup();
			}
		});
	}
	
	/**
	 * The loading popup is built once and reused, so msg only takes effect on the first call.
	 */
	@Override
	public void showLoading(String msg) {
		if (loadingPopup == null) {
			e_2 popupInfo = new e_2();
			LoadingPopupView loadingView = new LoadingPopupView(this, 0);
			loadingView.E = msg;
			if (loadingView.C != null) {
				loadingView.post(new a(loadingView));
			}
			loadingView.d = popupInfo;
			loadingView.r();
			loadingPopup = loadingView;
		} else {
			loadingPopup.r();
		}
	}
	
	@Override
	public void dismissPopups() {
		if (loadingPopup != null && loadingPopup.l()) {
			loadingPopup.t();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (attachListPopup != null && attachListPopup.l()) {
			attachListPopup.d();
		}
		if (loadingPopup != null && loadingPopup.l()) {
			loadingPopup.d();
		}
	}
	
	/**
	 * pageNum <= 1 means a fresh load: the list is replaced and an empty result shows a toast. A
	 * larger pageNum appends.
	 */
	public final void showListData(SmartManholeCoverListBean bean) {
		if (viewModel.pageNum <= 1) {
			binding.refreshLayout.l();
		}
		
		if (bean != null) {
			List<SmartManholeCoverListBean.ListBean> list = bean.getList();
			
			// 判断刷新数据或加载更多数据
			if (viewModel.pageNum > 1) { // 加载更多
				listAdapter.b(list);
			} else {
				if (list.size() == 0) ToastUtils.show(getString(R.string.common_no_data));
				listAdapter.x(list);
			}
			
			int total = bean.getTotal();
			// More pages remain while fewer rows are shown than the total. For example, 20 shown
			// of 25 keeps loading enabled.
			if (listAdapter.a_4.size() < total) { // 没到末页
				binding.refreshLayout.j(true);
			} else {
				binding.refreshLayout.k();
			}
		} else {
			binding.refreshLayout.j(false);
		}
	}
	
	/**
	 * The popup is built once from the drainers loaded at that time, with names in list order so a
	 * position matches a drainer index. If no drainers exist yet, nothing is shown and the next
	 * call tries again.
	 */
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
				typesText[i++] = drainer.getName();
			}
			
			e_2 popupInfo = new e_2();
			popupInfo.f = binding.summaryTextView;
			
			c.k.b.f.e_2 selectListener = new c.k.b.f.e_2() {
				@Override
				public void a(int position, String text) {
					// 判断当前选中的类型
					int index = viewModel.selectedIndex.get();
					// Picking the already selected entry does nothing and avoids a reload.
					if (position == index) return;
					
					// The "全部" entry is labelled "全部排水户" in the summary.
					String label = "全部".equals(text) ? "全部排水户" : text;
					viewModel.drainerLabel.set(label);
					viewModel.selectedIndex.set(position);
					binding.refreshLayout.h(); // 加载数据
				}
			};
			
			AttachListPopupView listPopupView = new AttachListPopupView(this, 0, 0);
			listPopupView.M = typesText;
			listPopupView.N = null;
			listPopupView.L = Gravity.CENTER;
			listPopupView.O = selectListener;
			listPopupView.d = popupInfo;
			listPopupView.r();
			
			attachListPopup = listPopupView;
		} else {
			attachListPopup.r();
		}
	}
	
	public final void openLocationMap(int position) {
		SmartManholeCoverListBean.ListBean item = listAdapter.a_4.get(position);
		
		// Coordinates that are not numeric show a toast instead of opening the map.
		try {
			double latitude = Double.parseDouble(item.getLat());
			double longitude = Double.parseDouble(item.getLon());
			String target = item.getAddress();
			PointMapActivity.start(this, latitude, longitude, target);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			ToastUtils.show("数据异常");
		}
	}

}
