/*
 * Shows to-do items that are either alarms (type 1) or work orders (type 2). An alarm shows its
 * alarm type in red, a work order shows its issue detail in dark grey, and any other type leaves
 * the line empty. A status badge is coloured by status code. Each row also loads an image with 4
 * dp rounded corners, showing an empty-image drawable as a thumbnail until the image arrives.
 */
package com.jw.pollutionsupervision.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lib.common.util.rx.RxSchedulers;

public class ToDoListAdapter extends BaseQuickAdapter<ToDoListBean.ListBean, BaseViewHolder> {
    public ToDoListAdapter() {
        super(R.layout.recycler_item_to_do_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDoListBean.ListBean item) {
        helper.setText(R.id.manhole_name, item.getManholeName())
                .setText(R.id.address, item.getAddress())
                .setText(R.id.time, item.getHappenTime());
        //type 1:报警    2：工单
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.type, item.getAlarmType());
                helper.setTextColor(R.id.type, Color.parseColor("#FF4B4B"));
                break;
            case 2:
                helper.setText(R.id.type, item.getIssueDetail());
                helper.setTextColor(R.id.type, Color.parseColor("#333333"));
                break;
            default:
                // Unknown types clear only the text. The text colour is not reset, so it stays as
                // the recycled row last had it.
                helper.setText(R.id.type, "");
                break;
        }
        CustomTextView textView = helper.getView(R.id.status);
        textView.setText(item.getStatusName());
        switch (item.getStatus()) {
            case 1:
                textView.setTextColor(Color.parseColor("#FF4B4B"));
                textView.setSolidColor(Color.parseColor("#FFF1F1"));
                break;
            case 2:
                textView.setTextColor(Color.parseColor("#1E82FE"));
                textView.setSolidColor(Color.parseColor("#EDF5FF"));
                break;
            default:
                // 0 is fully transparent ARGB, so for statuses other than 1 and 2 the status name
                // is set but its text and fill cannot be seen.
                textView.setTextColor(0);
                textView.setSolidColor(0);
                break;
        }
        ImageView imageView = helper.getView(R.id.todo_image);
        // RoundedCornersTransformation takes a radius in pixels, here 4 dp converted, and a margin
        // of 0. The same options go to the thumbnail and the main image so both have matching
        // corners.
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransformation(RxSchedulers.dpToPx(getContext(), 4), 0));

        Glide.with(getContext())
                .load(item.getImgUrl())
                .thumbnail(Glide.with(getContext())
                        .asDrawable()
                        .load(R.drawable.ic_image_empty1).apply(options))
                .apply(options)
                .into(imageView);

    }
}
