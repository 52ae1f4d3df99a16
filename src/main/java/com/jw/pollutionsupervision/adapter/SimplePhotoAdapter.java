/*
 * Shows image sources in fixed-size tiles. Each tile is centre-cropped and, when a radius is
 * given, has rounded corners. The width, height and radius passed to the constructor apply to
 * every row.
 */
package com.jw.pollutionsupervision.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;

import lib.common.util.rx.RxSchedulers;

public class SimplePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int width;
    public int height;
    /**
     * Corner radius in dp; 0 gives square corners.
     */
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
        // width and height are written as pixels with no dp conversion, unlike roundRadius. The
        // params are changed in place and set again so that the view lays itself out anew.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions();
        if (roundRadius != 0) {
            // Rounding runs after the crop, so the corners cut the cropped image. Radius 4 becomes
            // dpToPx(context, 4) pixels.
            options.transform(new CenterCrop(),
                    new RoundedCorners(RxSchedulers.dpToPx(imageView.getContext(), roundRadius)));
        } else {
            options.transform(new CenterCrop());
        }
        ((RequestBuilder) Glide.with(getContext()).asDrawable().load(item)).apply(options).into(imageView);
    }
}
