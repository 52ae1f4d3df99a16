/*
 * Shows manhole covers in three tabs (smart, QR-code and ordinary cover fragments) inside a
 * ViewPager linked to a TabLayout, together with a search box and a drainer filter. The filter
 * popup is built from the view model's drainerList when the title is tapped or when the view
 * model's dataChangedEvent fires. Picking a different entry updates the view model's label, index
 * and keyword, then posts a "refreshManhole" RequestParams event carrying drainersId and code on
 * the default EventBus. showToast opens a loading popup that onShowLoading later dismisses.
 * onDestroy detaches the tab mediator and closes any popup still showing.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.model.RequestParams;
import app.listeners.WisdomFoulingManholeCoverListEditorActionListener;
import app.listeners.WisdomFoulingTabConfigurator;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.ViewPagerFmAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingManholeCoverListBinding;
import com.jw.pollutionsupervision.fragment.cover.OrdinaryCoversFragment;
import com.jw.pollutionsupervision.fragment.cover.QuickMarkCoversFragment;
import com.jw.pollutionsupervision.fragment.cover.SmartCoversFragment;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingManholeCoverListViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 智污井盖列表
 */

public class WisdomFoulingManholeCoverListActivity extends BaseActivity {

    public TabLayoutMediator tabLayoutMediator;
    public BasePopupView categoryPopup;
    public BasePopupView loadingPopup;
    /**
     * Tab titles in page order; they match the order in which initData adds the three fragments,
     * so title i labels page i.
     */
    public String[] tabTitles = {"智能井盖", "二维码井盖", "普通井盖"};
    public int textSize = 16;
    public int selectedColor = Color.parseColor("#1E82FE");
    public int normalTextColor = Color.parseColor("#333333");

    public static void start(Context context) {
        Intent intent = new Intent(context, WisdomFoulingManholeCoverListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the drainer picker once and caches it in categoryPopup. Later calls only show the
     * cached popup, so entries added to drainerList after the first build do not appear. When the
     * list is null or empty, nothing is built or shown, and the next call (for example from
     * dataChangedEvent) tries again.
     */
    public final void showDrainerPopup() {
        if (categoryPopup == null) {
            final List<DrainersSelectListBean> drainers = ((WisdomFoulingManholeCoverListViewModel) viewModel).drainerList;
            if (drainers == null || drainers.size() == 0) {
                return;
            }
            int drainersSize = drainers.size();
            String[] categoriesArray = new String[drainersSize];
            // Row i shows the name of drainers[i], so a selected position indexes straight back
            // into drainers.
            for (int i = 0; i < drainersSize; i++) {
                categoriesArray[i] = drainers.get(i).getName();
            }
            final PopupInfo options = new PopupInfo();
            options.atView = ((ActivityWisdomFoulingManholeCoverListBinding) binding).titleView;
            OnSelectListener listener = new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // Choosing the entry that is already selected does nothing. Example: with
                    // selectedIndex at 2, tapping row 2 changes nothing; tapping row 0 labelled
                    // "全部" sets the label to "全部排水户", sets selectedIndex to 0, and sets keyword to
                    // drainers[0]'s id.
                    if (position != ((WisdomFoulingManholeCoverListViewModel) viewModel).selectedIndex.get()) {
                        String defaultLabel;
                        if ("全部".equals(text)) {
                            defaultLabel = "全部排水户";
                        } else {
                            defaultLabel = text;
                        }
                        ((WisdomFoulingManholeCoverListViewModel) viewModel).defaultDrainerLabel.set(defaultLabel);
                        ((WisdomFoulingManholeCoverListViewModel) viewModel).selectedIndex.set(position);
                        ((WisdomFoulingManholeCoverListViewModel) viewModel).keyword.set(drainers.get(position).getId());
                        // The event map carries the drainer id just stored in keyword and the view
                        // model's current code value.
                        HashMap params = new HashMap<>();
                        params.put("drainersId", ((WisdomFoulingManholeCoverListViewModel) viewModel).keyword.get());
                        params.put("code", ((WisdomFoulingManholeCoverListViewModel) viewModel).code.get());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RequestParams("refreshManhole", params));
                    }
                }
            };
            // The popup options are assigned directly; atView anchors the list below the title
            // view.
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

    @Override
    public void onShowLoading() {
        // Dismisses the popup opened by showToast if it is currently showing. Nothing happens if
        // that popup was never created.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.smartDismiss();
        }
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wisdom_fouling_manhole_cover_list;
    }

    @Override
    public void initObservers() {
        ((WisdomFoulingManholeCoverListViewModel) viewModel).title.set("智污井盖");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        SmartCoversFragment smartCoversFragment = new SmartCoversFragment();
        QuickMarkCoversFragment quickMarkCoversFragment = new QuickMarkCoversFragment();
        OrdinaryCoversFragment ordinaryCoversFragment = new OrdinaryCoversFragment();
        fragments.add(smartCoversFragment);
        fragments.add(quickMarkCoversFragment);
        fragments.add(ordinaryCoversFragment);
        ViewPagerFmAdapter adapter = new ViewPagerFmAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        ((ActivityWisdomFoulingManholeCoverListBinding) binding).viewPager.setAdapter(adapter);
        ((ActivityWisdomFoulingManholeCoverListBinding) binding).viewPager.setOffscreenPageLimit(fragments.size());
        // The mediator is attached after setAdapter, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter at attach time. onDestroy detaches this same instance. The
        // search box's editor-action listener is installed right after.
        tabLayoutMediator = new TabLayoutMediator(((ActivityWisdomFoulingManholeCoverListBinding) binding).tabLayout,
                ((ActivityWisdomFoulingManholeCoverListBinding) binding).viewPager, new WisdomFoulingTabConfigurator(this));
        tabLayoutMediator.attach();
        ((ActivityWisdomFoulingManholeCoverListBinding) binding).searchEditText
                .setOnEditorActionListener(new WisdomFoulingManholeCoverListEditorActionListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(WisdomFoulingManholeCoverListViewModel.class);
    }

    @Override
    public void initView() {
        ((ActivityWisdomFoulingManholeCoverListBinding) binding).titleView.setOnClickListener(v -> {
            showDrainerPopup();
        });
        ((WisdomFoulingManholeCoverListViewModel) viewModel).dataChangedEvent.observe(this, aBoolean -> {
            showDrainerPopup();
        });
    }

    @Override
    public void onDestroy() {
        // Relies on initData having created the mediator.
        tabLayoutMediator.detach();
        if (categoryPopup != null && categoryPopup.isShow()) {
            categoryPopup.dismiss();
        }
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String toast) {
        // Shows a loading popup titled with the given text instead of a toast. The back key and
        // taps outside do not dismiss it, so onShowLoading or onDestroy must close it. Later calls
        // reshow the cached popup without changing its title to the new text.
        if (loadingPopup == null) {
            PopupInfo options = new PopupInfo();
            options.isDismissOnBackPressed = Boolean.FALSE;
            options.isDismissOnTouchOutside = Boolean.FALSE;
            LoadingPopupView popupView = new LoadingPopupView(this, 0);
            popupView.setTitle(toast);
            popupView.popupInfo = options;
            popupView.show();
            loadingPopup = popupView;
        } else {
            loadingPopup.show();
        }
    }
}
