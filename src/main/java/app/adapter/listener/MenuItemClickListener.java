package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import c.a.a.a.a.j.d_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.adapter.MenuAdapter;
import com.jw.pollutionsupervision.bean.MenuBean;

public class MenuItemClickListener implements d_2 {

    public final MenuAdapter adapter;

    public MenuItemClickListener(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MenuBean menuBean = (MenuBean) adapter.a_4.get(position);
        menuBean.getId();
        String name = menuBean.getName();
        // The item at the clicked position must be a MenuBean. Only its name is passed on for
        // navigation.
        this.adapter.navigateByName(name);
    }
}
