/*
 * Fills one alarm-list row per convert call. The title joins the drainer name with an optional
 * manhole name, and the address and time are shown beside it. A detail line and a status badge
 * then take their text and colours from the item's type and status codes.
 */
package com.jw.pollutionsupervision.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

public class SmartCoversAlarmListAdapter extends BaseQuickAdapter<MonitorStationAlarmListBean.ListBean, BaseViewHolder> {

    public SmartCoversAlarmListAdapter() {
        super(2131427540, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MonitorStationAlarmListBean.ListBean item) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.getDrainersName());
        if (!TextUtils.isEmpty(item.getManholeName())) {
            // The manhole name is added only when non-empty, so a drainer "A" with an empty
            // manhole name gives the title "A" with no trailing space.
            stringBuilder.append(" ").append(item.getManholeName());
        }
        helper.setText(R.id.recycler_item_title, stringBuilder.toString())
                .setText(R.id.recycler_item_address, item.getAddress())
                .setText(R.id.alarm_time_text, item.getHappenTime());
        // Type "1" shows the alarm type in red and type "2" shows the issue detail in dark grey.
        // Any other code blanks the text but leaves the colour the recycled view last had.
        switch (item.getType()) {
            case "1":
                helper.setText(R.id.recycler_item_name, item.getAlarmType());
                helper.setTextColor(R.id.recycler_item_name, Color.parseColor("#FF4B4B"));
                break;
            case "2":
                helper.setText(R.id.recycler_item_name, item.getIssueDetail());
                helper.setTextColor(R.id.recycler_item_name, Color.parseColor("#333333"));
                break;
            default:
                helper.setText(R.id.recycler_item_name, "");
        }
        CustomTextView statusTexView = helper.getView(R.id.alarm_status_textview);
        statusTexView.setText(item.getStatusName());
        // Status "1" draws red text on a pale red fill and "2" draws blue text on a pale blue
        // fill. Other codes pass 0 to both colour setters, and 0 is fully transparent for
        // setTextColor, so the status text is invisible for them.
        switch (item.getStatus()) {
            case "1":
                statusTexView.setTextColor(Color.parseColor("#FF4B4B"));
                statusTexView.setSolidColor(Color.parseColor("#FFF1F1"));
                break;
            case "2":
                statusTexView.setTextColor(Color.parseColor("#1E82FE"));
                statusTexView.setSolidColor(Color.parseColor("#EDF5FF"));
                break;
            default:
                statusTexView.setTextColor(0);
                statusTexView.setSolidColor(0);
                break;
        }
    }
}
