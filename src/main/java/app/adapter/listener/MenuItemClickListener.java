/*
 * Turns a tap on a menu list row into navigation: it reads the tapped MenuBean and asks the menu
 * adapter to navigate using the row's name.
 */
package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.adapter.MenuAdapter;
import com.jw.pollutionsupervision.bean.MenuBean;

public class MenuItemClickListener implements OnItemClickListener {

    /**
     * This is the MenuAdapter that does the navigating; the onItemClick parameter of the same name
     * is the list adapter that fired the event.
     */
    public final MenuAdapter adapter;

    public MenuItemClickListener(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes every item in the list adapter's data is a MenuBean.
        MenuBean menuBean = (MenuBean) adapter.getData().get(position);
        menuBean.getId();
        String name = menuBean.getName();
        // Navigation is chosen by the menu name, so two menus with the same name lead to the same
        // screen.
        this.adapter.navigateByName(name);
    }
}
