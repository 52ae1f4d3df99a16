/*
 * Lists roles with name, English name, avatar and a check mark. The checked icon goes only to the
 * row whose binding position equals selectedPosition.
 */
package com.jw.pollutionsupervision.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.AuthRolesBean;

import com.bumptech.glide.Glide;

public class SelectRoleAdapter extends BaseQuickAdapter<AuthRolesBean.RoleBaseResListBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, since a bound row's position is never negative. Changing this
     * does not redraw any rows; the check marks update only when the rows are bound again.
     */
    public int selectedPosition = -1;

    public SelectRoleAdapter() {
        super(R.layout.recycler_item_select_rode_list, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AuthRolesBean.RoleBaseResListBean item) {
        helper.setText(R.id.role_name, item.getRoleName())
                .setText(R.id.role_code, item.getRoleEngName());
        // Both icons are set on every bind, so a recycled row drops its previous row's check.
        helper.setImageResource(R.id.select, helper.getBindingAdapterPosition() == selectedPosition ?
                R.mipmap.ic_icon_checked : R.mipmap.ic_icon_uncheck);
        ImageView avatar = helper.getView(R.id.avatar);
        // Placeholder and error use the same drawable, so an avatar that is missing or fails to
        // load looks the same as one still loading.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_image_car_table)
                .error(R.drawable.ic_image_car_table);
        Glide.with(getContext())
                .load(item.getRoleAvatar())
                .apply(options)
                .into(avatar);
    }


}
