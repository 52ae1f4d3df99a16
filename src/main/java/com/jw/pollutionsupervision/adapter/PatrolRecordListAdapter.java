/*
 * Fills each patrol record row by hand with five text fields, a photo and a status badge. Glide
 * loads the photo centre-cropped with rounded corners, using the empty-photo drawable as a
 * thumbnail while the real image loads. The badge colours follow the status string. The class also
 * implements the library's DraggableModule, which gives this adapter the library's drag support.
 */
package com.jw.pollutionsupervision.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.DraggableModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.PatrolRecordListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

import lib.common.util.rx.RxSchedulers;

public class PatrolRecordListAdapter extends BaseQuickAdapter<PatrolRecordListBean.ListBean,BaseViewHolder>
        implements DraggableModule {
    public PatrolRecordListAdapter(){
        super(R.layout.recycler_item_patrol_record_list,null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,  PatrolRecordListBean.ListBean item) {
        helper.setText(R.id.numbering,item.getNameAndCode())
                .setText(R.id.status,item.getInspectStatus())
                .setText(R.id.operation_name,item.getOperationName())
                .setText(R.id.address,item.getAddress())
                .setText(R.id.time,item.getInspectTime());
        ImageView imageView=helper.getView(R.id.patrol_image);
        // One options object, with corners of 4 dp converted to pixels, goes to both the thumbnail
        // and the main request. This keeps the placeholder and the photo the same shape.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(RxSchedulers.dpToPx(getContext(),4)));
        Glide.with(getContext())
                .load(item.getImage()).apply(options)
                .thumbnail(Glide.with(getContext())
                        .load(R.drawable.ic_icon_empty_photo).apply(options))
                .into(imageView);
        // The status view is read as CustomTextView because the badge background is set through
        // its setSolidColor.
        CustomTextView textView=helper.getView(R.id.status);
        String state = item.getInspectStatus();
        // Only the exact strings 正常 and 异常 get green and red. Any other status, an empty one
        // included, falls through to orange. A null status would throw NullPointerException in the
        // string switch.
        switch (state) {
            case "正常":
                textView.setTextColor(getContext().getResources().getColor(R.color.text_fill_green_color));
                textView.setSolidColor(getContext().getResources().getColor(R.color.base_fill_green_color));
                break;
            case "异常":
                textView.setTextColor(getContext().getResources().getColor(R.color.text_fill_red_color));
                textView.setSolidColor(getContext().getResources().getColor(R.color.base_fill_red_color));
                break;
            default:
                textView.setTextColor(getContext().getResources().getColor(R.color.text_fill_orange_color));
                textView.setSolidColor(getContext().getResources().getColor(R.color.base_fill_orange_color));
                break;
        }

    }
}
