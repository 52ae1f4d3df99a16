/*
 * Binds a manhole cover row: title, address, one switchable reading (conductivity or flow, picked
 * by listType), water level, the first alarm and a rounded image. Each reading is shown beside its
 * warning value in brackets. A reading turns orange only when both strings parse as numbers and
 * the reading is strictly greater. Set listType before the list is bound, because rows already on
 * screen keep their old label and value until they are rebound.
 */
package com.jw.pollutionsupervision.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.SmartManholeCoverListBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import lib.common.util.rx.RxSchedulers;

import java.util.List;
import java.util.Locale;

public class SmartManholeCoverListAdapter extends BaseQuickAdapter<SmartManholeCoverListBean.ListBean, BaseViewHolder> {

    /**
     * "2" selects conductivity for the first reading; any other value, including null, selects
     * flow.
     */
    public String listType = "2";

    public SmartManholeCoverListAdapter() {
        super(2131427541, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SmartManholeCoverListBean.ListBean item) {
        // Joined with a single space even when the manhole name is empty.
        helper.setText(R.id.recycler_item_title, item.getDrainersName() + " " + item.getManholeName());//标题
        helper.setText(R.id.recycler_item_address, item.getAddress());//地址
        String dataValue;
        String warnValue;
        if ("2".equals(listType)) {
            helper.setText(R.id.listData1Name, "电导率(μm/s):");
            dataValue = item.getConductivity();//数值
            warnValue = item.getConductivityAlarm();//预警值
        } else {
            helper.setText(R.id.listData1Name, "流量(m³/s)");
            dataValue = item.getNowFlow();//数值
            warnValue = item.getFlowAlarm();//预警
        }


        helper.setText(R.id.listData1Value, dataValue);//数值
        // A warning of "--" or empty means there is no threshold, so the bracket text is cleared
        // and the reading is drawn grey. Example: reading "12.5" with warning "10" shows "(10)",
        // and since 12.5 > 10 the reading turns orange. A reading of "10" stays grey because equal
        // is not above.
        if ("--".equals(warnValue) || TextUtils.isEmpty(warnValue)) {
            helper.setText(R.id.listData1Warn, "").setTextColor(R.id.listData1Value, Color.parseColor("#666666"));//预警值
        } else {
            helper.setText(R.id.listData1Warn, String.format(Locale.getDefault(), "(%s)", warnValue));//预警值
            //数值>预警值 橙色
            if (!TextUtils.isEmpty(dataValue) && !"--".equals(dataValue)) {
                try {
                    if (Double.parseDouble(dataValue) > Double.parseDouble(warnValue)) {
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

        // Water level follows the same warning and colour rules as the first reading, and it is
        // shown whatever listType holds.
        String value = item.getWaterLevel();
        helper.setText(R.id.listData2Value, value);
        String warn = item.getWaterLevelAlarm();
        if ("--".equals(warn) || TextUtils.isEmpty(warn)) {
            helper.setText(R.id.listData2Warn, "").setTextColor(R.id.listData2Value, Color.parseColor("#666666"));//预警值
        } else {
            helper.setText(R.id.listData2Warn, String.format(Locale.getDefault(), "(%s)", warn));//预警值
            //数值>预警值 橙色
            if (!TextUtils.isEmpty(value) && !"--".equals(value)) {
                try {
                    if (Double.parseDouble(value) > Double.parseDouble(warn)) {
                        helper.setTextColor(R.id.listData2Value, Color.parseColor("#FF7935"));
                    } else {
                        helper.setTextColor(R.id.listData2Value, Color.parseColor("#666666"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.setTextColor(R.id.listData2Value, Color.parseColor("#666666"));
            }
        }

        TextView textView = helper.getView(R.id.item_text);
        List<SmartManholeCoverListBean.ListBean.AlarmListBean> list = item.getAlarmList();
        // Only the first alarm is shown: blue text when its alarm type is empty, orange otherwise.
        // With no alarms the text is cleared and its colour left unchanged.
        if (list.size() > 0) {
            SmartManholeCoverListBean.ListBean.AlarmListBean bean = list.get(0);
            textView.setText(bean.getAlarmDescribe());
            if (TextUtils.isEmpty(bean.getAlarmType())) {
                textView.setTextColor(Color.parseColor("#1E82FE"));
            } else {
                textView.setTextColor(Color.parseColor("#FF7935"));
            }
        } else {
            textView.setText("");
        }

        // The same rounded-corner options, with a radius from RxSchedulers.dpToPx with 4f and zero
        // margin, go to the main image and its resource thumbnail. This makes the thumbnail, shown
        // while the URL loads, match the final corners.
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransformation(RxSchedulers.dpToPx(getContext(), 4f), 0));
        Glide.with(getContext()).load(item.getImgUrl())
                .apply(options)
                .thumbnail(Glide.with(getContext()).load(2131165316).apply(options))
                .into((ImageView) helper.getView(R.id.item_image));
    }
}
