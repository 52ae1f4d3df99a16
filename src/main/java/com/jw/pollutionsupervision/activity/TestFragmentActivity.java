/*
 * Three-tab screen of manhole-cover lists: smart covers, QR-code covers and ordinary covers, shown
 * as fragments in a pager. TabLayoutMediator keeps the tab row and the pager in step, and
 * TestFragmentTabConfigurator sets up each tab. Tapping the title, or a dataChangedEvent from the
 * view model, opens a drainer picker. Choosing a different drainer updates the view model and
 * posts a "refreshManhole" request carrying that drainer's id and the current code. showToast is
 * overridden to show a loading popup that the user cannot dismiss, and onShowLoading closes that
 * popup.
 */
package com.jw.pollutionsupervision.activity;

import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.TestFragmentSearchListener;
import app.listeners.TestFragmentTabConfigurator;
import app.model.RequestParams;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.ViewPagerFmAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.databinding.ActivityTestFragmentBinding;
import com.jw.pollutionsupervision.fragment.cover.OrdinaryCoversFragment;
import com.jw.pollutionsupervision.fragment.cover.QuickMarkCoversFragment;
import com.jw.pollutionsupervision.fragment.cover.SmartCoversFragment;
import com.jw.pollutionsupervision.viewmodel.TestFragmentViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:   展示Fragment
 */
public class TestFragmentActivity extends BaseActivity {
    /**
     * Listed in the same order as the fragments added in initObservers.
     */
    public String[] titles = new String[]{"智能井盖", "二维码井盖", "普通井盖"};
    public TabLayoutMediator tabLayoutMediator;
    public int tabTextSize = 16;//文字大小
    public int selectedColor = Color.parseColor("#1E82FE");//选中标签的颜色
    public int unselectedColor = Color.parseColor("#333333");//未选中标签的颜色
    public BasePopupView attachPopup;
    public BasePopupView loadingPopup;

    @Override
    public void onShowLoading() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.smartDismiss();
        }
    }

    @Override
    public void initObservers() {
        ((TestFragmentViewModel) viewModel).title.set("智污井盖");
        SmartCoversFragment smartCoversFragment = new SmartCoversFragment();
        QuickMarkCoversFragment quickMarkCoversFragment = new QuickMarkCoversFragment();
        OrdinaryCoversFragment ordinaryCoversFragment = new OrdinaryCoversFragment();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(smartCoversFragment);
        fragments.add(quickMarkCoversFragment);
        fragments.add(ordinaryCoversFragment);
        ViewPagerFmAdapter viewPagerFmAdapter = new ViewPagerFmAdapter(getSupportFragmentManager(), getLifecycle(), fragments);

        ((ActivityTestFragmentBinding) binding).viewPager.setAdapter(viewPagerFmAdapter);
        ((ActivityTestFragmentBinding) binding).viewPager.setOffscreenPageLimit(fragments.size());
        tabLayoutMediator = new TabLayoutMediator(((ActivityTestFragmentBinding) binding).tabLayout, ((ActivityTestFragmentBinding) binding).viewPager
                , new TestFragmentTabConfigurator(this));
        // Attaching creates the tabs now and keeps them in step with the pager until detach in
        // onDestroy.
        tabLayoutMediator.attach();

        ((ActivityTestFragmentBinding) binding).searchEditText.setOnEditorActionListener(new TestFragmentSearchListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(TestFragmentViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 31;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_fragment;
    }

    @Override
    public void initView() {
        ((ActivityTestFragmentBinding) binding).titleView.setOnClickListener(view -> showDrainersPopup());
        ((TestFragmentViewModel) viewModel).dataChangedEvent.observe(this, integer -> showDrainersPopup());
    }

    @Override
    public void onDestroy() {
        // The mediator is detached and the popups are closed before super.onDestroy runs.
        tabLayoutMediator.detach();
        if (attachPopup != null && attachPopup.isShow()) {
            attachPopup.dismiss();
        }
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String message) {
        // Built once with touch-outside and back-press dismissal turned off, so only onShowLoading
        // or onDestroy close it. Later calls re-show it with the first title.
        if (loadingPopup == null) {
            PopupInfo popupInfo = new PopupInfo();
            Boolean isHide = false;
            popupInfo.isDismissOnTouchOutside = isHide;
            popupInfo.isDismissOnBackPressed = isHide;
            LoadingPopupView loadingPopupView = new LoadingPopupView(this, 0);
            loadingPopupView.setTitle(message);
            loadingPopupView.popupInfo = popupInfo;
            loadingPopupView.show();
            loadingPopup = loadingPopupView;
        } else {
            loadingPopup.show();
        }
    }

    public final void showDrainersPopup() {
        // The picker is built only once, from drainerList as it stands at that moment. Later calls
        // re-show the same entries. With an empty or null list, nothing is built, so a later call
        // tries again.
        if (attachPopup == null) {
            List<DrainersSelectListBean> drainers = ((TestFragmentViewModel) viewModel).drainerList;
            if (drainers == null || drainers.size() == 0) {
                return;
            }
            int size = drainers.size();
            String[] texts = new String[size];
            for (int i = 0; i < size; i++) {
                texts[i] = drainers.get(i).getName();
            }
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.atView = ((ActivityTestFragmentBinding) binding).titleView;

            OnSelectListener selectListener = (position, text) -> {
                // Picking the entry that is already selected does nothing, so no duplicate refresh
                // is posted.
                if (position != ((TestFragmentViewModel) viewModel).selectedIndex.get()) {
                    // "全部" shows as "全部排水户" in the title, while the id still comes from that list
                    // entry.
                    if ("全部".equals(text)) {
                        text = "全部排水户";
                    }
                    ((TestFragmentViewModel) viewModel).defaultDrainerLabel.set(text);
                    ((TestFragmentViewModel) viewModel).selectedIndex.set(position);
                    ((TestFragmentViewModel) viewModel).keyword.set(drainers.get(position).getId());
                    // The posted request carries the selected drainer id, which is held in
                    // keyword, together with the current code.
                    HashMap<String, String> value = new HashMap<>();
                    value.put("drainersId", ((TestFragmentViewModel) viewModel).keyword.get());
                    value.put("code", ((TestFragmentViewModel) viewModel).code.get());
                    EventBus.getDefault().post(new RequestParams("refreshManhole", value));
                }
            };
            AttachListPopupView listPopupView = new AttachListPopupView(this, 0, 0);
            listPopupView.setStringData(texts, null);
            listPopupView.setContentGravity(Gravity.CENTER);
            listPopupView.setOnSelectListener(selectListener);
            listPopupView.popupInfo = popupInfo;
            listPopupView.show();
            attachPopup = listPopupView;
        } else {
            attachPopup.show();
        }
    }
}
