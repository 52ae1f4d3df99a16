/*
 * Binds each chosen AppItem's name and shows its image on every row while selectMode is on, hiding
 * it otherwise. It implements DraggableModule, which the activity's getDraggableModule calls need
 * for drag reordering.
 */
package com.jw.pollutionsupervision;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.DraggableModule;
import common.app.core.AppItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ApplicationCenterResultAdapter extends BaseQuickAdapter implements DraggableModule {

    public boolean selectMode;

    public ApplicationCenterResultAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AppItem appItem = (AppItem) item;
        helper.setText(R.id.text, appItem.getName());
        ImageView imageView = helper.getView(2131231034);
        if (selectMode) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
