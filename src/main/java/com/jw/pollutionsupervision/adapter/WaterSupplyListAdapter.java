/*
 * Binds a water supply row in the same way as the manhole cover list, but with a single flow
 * reading. The row shows title and address, then the flow value beside its bracketed warning
 * value, turning orange when the flow is numerically above the warning. It also shows the first
 * alarm's text and a rounded image with a resource thumbnail.
 */
package com.jw.pollutionsupervision.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import lib.common.util.rx.RxSchedulers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.WaterSupplyListBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;
import java.util.Locale;

public class WaterSupplyListAdapter extends BaseQuickAdapter<WaterSupplyListBean.ListBean, BaseViewHolder> {

    public WaterSupplyListAdapter() {
        super(2131427543, null);
    }

    @Override
    public void convert(BaseViewHolder helper, WaterSupplyListBean.ListBean item) {
        // The drainer name and name are joined with one space even if either is empty.
        helper.setText(R.id.recycler_item_title, item.getDrainersName() + " " + item.getName());//标题
        helper.setText(R.id.recycler_item_address, item.getAddress());//地址

        String dataValue = item.getNowFlow();//数值
        String warn = item.getFlowAlarm();
        helper.setText(R.id.listData1Value, dataValue);//数值
        // A "--" or empty warning clears the bracket and greys the value. Example: flow "3.2" with
        // warning "5" shows "(5)" and stays grey, since 3.2 is not above 5. A flow of "--" also
        // stays grey without any parsing.
        if ("--".equals(warn) || TextUtils.isEmpty(warn)) {
            helper.setText(R.id.listData1Warn, "");//预警值
            helper.setTextColor(R.id.listData1Value, Color.parseColor("#666666"));//预警值
        } else {
            helper.setText(R.id.listData1Warn, String.format(Locale.getDefault(), "(%s)", warn));//预警值
            //数值>预警值 橙色
            if (!TextUtils.isEmpty(dataValue) && !"--".equals(dataValue)) {
                try {
                    if (Double.parseDouble(dataValue) > Double.parseDouble(warn)) {
                        helper.setTextColor(R.id.listData1Value, Color.parseColor("#FF7935"));
                    } else {
                        helper.setTextColor(R.id.listData1Value, Color.parseColor("#666666"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.setTextColor(R.id.listData1Value, Color.parseColor("#666666"));
            }
        }

        TextView textView = helper.getView(R.id.item_text);
        List<WaterSupplyListBean.ListBean.AlarmListBean> list = item.getAlarmList();
        // First alarm only: blue text when it has no alarm type, orange otherwise. An empty list
        // clears the text but not its colour.
        if (list.size() > 0) {
            WaterSupplyListBean.ListBean.AlarmListBean bean = list.get(0);
            textView.setText(bean.getAlarmDescribe());
            if (TextUtils.isEmpty(bean.getAlarmType())) {
                textView.setTextColor(Color.parseColor("#1E82FE"));
            } else {
                textView.setTextColor(Color.parseColor("#FF7935"));
            }
        } else {
            textView.setText("");
        }

        // The options are reused for the thumbnail so that its corners match the loaded image.
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransformation(RxSchedulers.dpToPx(getContext(), 4f), 0));
        Glide.with(getContext()).load(item.getImgUrl())
                .apply(options)
                .thumbnail(Glide.with(getContext()).load(2131165316).apply(options))
                .into((ImageView) helper.getView(R.id.item_image));

    }
}
