/*
 * Holds the profile data for the "mine" page and relays menu results and errors. bindUserInfo
 * copies the name, the avatar and the first role into bound fields, and onMenusLoaded posts the
 * menu list through menuListEvent. Both error callbacks forward the message to handleError. The
 * class sends no requests itself, and the throws clauses fit its methods for use as RxJava
 * consumer references.
 */
package com.jw.pollutionsupervision.viewmodel.main;

import androidx.databinding.ObservableField;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.CurrentUserBean;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

import java.util.List;

/**
 * @description 我的页面的ViewModel
 */

public class MineViewModel extends BaseViewModel {

    /**
     * 用户名称
     */
    public ObservableField<String> userName = new ObservableField<>();

    /**
     * 所属角色名称
     */
    public ObservableField<String> roleName = new ObservableField<>();

    /**
     * 用户头像
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();

    /**
     * 菜单集合
     */
    public SingleLiveEvent<List<MenuBean>> menuListEvent = new SingleLiveEvent<>();

    /**
     * 显示用户信息
     *
     * @param userBean 用户对象
     */
    public void bindUserInfo(CurrentUserBean userBean) throws Exception {

        String fullname = userBean.getUserName();
        userName.set(fullname);

        avatarUrl.set(userBean.getAvatar());

        List<CurrentUserBean.InsRoleListBean> roleBeans = userBean.getInsRoleList();
        // Only the first role's name is shown; with an empty list, roleName keeps whatever it held
        // before.
        if (roleBeans.size() > 0) {
            CurrentUserBean.InsRoleListBean roleBean = roleBeans.get(0);
            String role = roleBean.getRoleName();
            roleName.set(role);
        }
    }

    /**
     * 刷新用户信息失败的处理
     *
     * @param throwable 可能抛出的异常
     * @throws Exception
     */
    public void onUserInfoError(Throwable throwable) throws Exception {

        handleError(throwable.getMessage());
    }

    /**
     * 菜单集合获取完成的处理
     *
     * @param menuBeans 菜单集合
     * @throws Exception
     */
    public void onMenusLoaded(List<MenuBean> menuBeans) throws Exception {

        // postValue allows this callback to run on any thread.
        menuListEvent.postValue(menuBeans);
    }

    /**
     * 菜单集合获取失败的处理
     *
     * @param throwable 可能抛出的异常
     * @throws Exception
     */
    public void onMenuError(Throwable throwable) throws Exception {

        handleError(throwable.getMessage());
    }
}
