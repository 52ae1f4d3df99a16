/*
 * Adapter for menu entries on the menu_navigation_expandable layout. convert only calls
 * showChildren, which reads the item's children, and sets no view on the row.
 */
package com.jw.pollutionsupervision.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.MenuBean;

public class NavigationMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public NavigationMenuAdapter() {
        super(R.layout.menu_navigation_expandable, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        showChildren(item);
    }

    public void showChildren(MenuBean item) {
        item.getChildren();
    }
}
