/*
 * Shows the user's page: a vertical menu list built from the children of the first top-level menu,
 * plus a user-info request. The first onResume attaches the menu observer and calls loadUserData,
 * and firstLoad stops later resumes from doing this again. A refreshMyData event received after
 * that first resume repeats both requests.
 */
package com.jw.pollutionsupervision.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.rx.helper.RxLoadingHelper;
import app.model.LabelHolder;
import app.repository.ManholeRepository;
import com.jw.pollutionsupervision.network.ApiClient;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.MenuAdapter;
import com.jw.pollutionsupervision.base.BaseFragment;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.databinding.FragmentMineBinding;
import com.jw.pollutionsupervision.viewmodel.main.MineViewModel;

import lib.common.util.rx.RxSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    public MenuAdapter menuAdapter;

    /**
     * Stays true until the first onResume has finished its setup. onLoginEvent checks it, so a
     * refresh event that arrives before then does not start a second load.
     */
    public boolean firstLoad = true;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyView, tying the @Subscribe handler to the view's lifetime.
        EventBus.getDefault().register(this);
        return R.layout.fragment_mine;
    }

    @Override
    public int getVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    public void initBeforeView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //菜单栏
        ((FragmentMineBinding) binding).rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter = new MenuAdapter();
        menuAdapter.showTitle = true;
        ((FragmentMineBinding) binding).rvMenu.setAdapter(menuAdapter);
    }

    /**
     * 加载相关数据
     */
    public void loadUserData() {
        // Starts two separate requests, user info and menus, each wrapped with the loading helper
        // and the scheduler transformer. Their results go to separate view model callbacks and may
        // complete in either order.
        MineViewModel mineViewModel = (MineViewModel) viewModel;
        //用户信息
        mineViewModel.addDisposable(RxLoadingHelper.withLoading(ApiClient.getService().getCurrentUser("2")
                .compose(RxSchedulers::applySchedulers))
                .subscribe(user -> mineViewModel.bindUserInfo(user),
                        throwable -> mineViewModel.onUserInfoError(throwable)));
        //菜单栏
        mineViewModel.addDisposable(RxLoadingHelper.withLoading(ManholeRepository.getInstance().fetchMenus("4")
                .compose(RxSchedulers::applySchedulers))
                .subscribe(menus -> mineViewModel.onMenusLoaded(menus),
                        throwable -> mineViewModel.onMenuError(throwable)));
    }

    /**
     * 显示个人页导航列表
     */
    public final void showMenuList(List<MenuBean> menuBean) {
        // Only the first top-level menu is used and its children become the list; a null or empty
        // argument leaves the current list unchanged.
        if (menuBean != null && menuBean.size() > 0) {
            MenuBean first = menuBean.get(0);
            List<MenuBean> menuList = first.getChildren();
            menuAdapter.setList(menuList);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到刷新事件后、重新加载页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LabelHolder labelHolder) {
        if ("refreshMyData".equals(labelHolder.getLabel())
                //防止页面初始化时重复加载
                && !firstLoad) {
            loadUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs once per fragment instance, since observing again on every resume would
        // register one more menu observer each time.
        if (!firstLoad) {
            return;
        }

        //菜单列表
        ((MineViewModel) viewModel).menuListEvent.observe(this, this::showMenuList);

        loadUserData();

        //第一次进入时
        firstLoad = false;
    }

}
