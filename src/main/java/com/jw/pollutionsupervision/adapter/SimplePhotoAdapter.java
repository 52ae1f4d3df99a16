package com.jw.pollutionsupervision.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ImageRequest;

import c.e.a.p.x.c.i_2;
import c.e.a.p.x.c.y;
import c.e.a.t.f_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;

import common.util.RxSchedulers;

/**
 * Shows each image path at a fixed size given at construction.
 */
public class SimplePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int width;
    public int height;
    public int roundRadius;

    public SimplePhotoAdapter(int width, int height, int radius) {
        super(R.layout.recycler_item_simple_picture, null);
        this.width = width;
        this.height = height;
        this.roundRadius = radius;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The width and height go straight into layout params, so they are pixels. They are set on
        // every bind because views are recycled.
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        f_2 options = new f_2();
        // The radius is passed through dpToPx, so it is in dp, unlike width and height. A radius
        // of 0 takes the other options branch.
        if (roundRadius != 0) {
            options.D(new i_2(),
                    new y(RxSchedulers.dpToPx(imageView.getContext(), roundRadius)));
        } else {
            options.A(new i_2(), true);
        }
        ((ImageRequest) RxSchedulers.with(getContext()).k().U(item)).apply(options).N(imageView);
    }
}
