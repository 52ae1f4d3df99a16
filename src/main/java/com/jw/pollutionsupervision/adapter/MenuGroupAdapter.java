/*
 * Binds menu entries into grid cells, each showing the entry's name and an icon loaded by Glide
 * from the bean's icon source. The list constructor lets MenuAdapter supply one group's filtered
 * children.
 */
package com.jw.pollutionsupervision.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.MenuBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class MenuGroupAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public MenuGroupAdapter() {
        super(2131427508, null);
    }

    public MenuGroupAdapter(List<MenuBean> list) {
        super(2131427508, list);
    }

    @Override
    public void convert(BaseViewHolder helper, MenuBean bean) {
        helper.setText(2131231395, bean.getName());
        ImageView icon = helper.getView(R.id.icon);
        // Glide ties the request to the adapter's context and replaces any earlier load into a
        // recycled icon view.
        Glide.with(getContext()).load(bean.getIcon()).into(icon);
    }
}
