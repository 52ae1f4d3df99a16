/*
 * Binds each AppItem's name into a grid cell and shows the R.id.img image only while selectMode is
 * on and the item is not yet selected. The activity sets selectMode, and the change only appears
 * after the activity calls notifyDataSetChanged.
 */
package com.jw.pollutionsupervision;

import android.view.View;
import android.widget.ImageView;

import common.app.core.AppItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ApplicationCenterAllAdapter extends BaseQuickAdapter {

    public boolean selectMode;

    public ApplicationCenterAllAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AppItem appItem = (AppItem) item;
        helper.setText(R.id.text, appItem.getName());
        ImageView imageView = helper.getView(R.id.img);
        if (selectMode) {
            if (appItem.selected) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
