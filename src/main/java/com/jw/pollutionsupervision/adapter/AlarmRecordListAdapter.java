package com.jw.pollutionsupervision.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.view.CustomTextView;

/**
 * 告警记录列表-Adapter
 */
public class AlarmRecordListAdapter extends BaseQuickAdapter<ToDoListBean.ListBean, BaseViewHolder> {

    public AlarmRecordListAdapter() {
        super(2131427504, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ToDoListBean.ListBean bean) {
        // Title example: drainer "A" and manhole "M1" give "A M1". An empty or null manhole name
        // leaves just "A".
        StringBuilder builder = new StringBuilder();
        builder.append(bean.getDrainersName());
        if (!TextUtils.isEmpty(bean.getManholeName())) {
            builder.append(" ");
            builder.append(bean.getManholeName());
        }
        helper.setText(R.id.title, builder.toString())
                .setText(R.id.address, bean.getAddress())
                .setText(R.id.time, bean.getHappenTime());
        int type = bean.getType();
        // Type 1 rows show the alarm type in red and type 2 rows show the issue detail in dark
        // gray. Any other type clears the text but leaves its color as the recycled view last had
        // it.
        if (type == 1) {
            helper.setText(R.id.content, bean.getAlarmType());
            helper.setTextColor(R.id.content, Color.parseColor("#FF4B4B"));
        } else if (type == 2) {
            helper.setText(R.id.content, bean.getIssueDetail());
            helper.setTextColor(R.id.content, Color.parseColor("#333333"));
        } else {
            helper.setText(R.id.content, "");
        }
        CustomTextView statusView = helper.getView(R.id.state);
        statusView.setText(bean.getStatusName());
        int status = bean.getStatus();
        // Status 1 gets red text on a light red fill and status 2 gets blue on a light blue fill.
        // Any other status is drawn fully transparent, which hides the badge text while keeping
        // its space.
        if (status == 1) {
            statusView.setTextColor(Color.parseColor("#FF4B4B"));
            statusView.setSolidColor(Color.parseColor("#FFF1F1"));
        } else if (status == 2) {
            statusView.setTextColor(Color.parseColor("#1E82FE"));
            statusView.setSolidColor(Color.parseColor("#EDF5FF"));
        } else {
            statusView.setTextColor(Color.TRANSPARENT);
            statusView.setSolidColor(Color.TRANSPARENT);
        }
    }
}
