/*
 * Binds equipment-side alarm records into the same row layout the type-based record adapter uses.
 * Each row shows a title from the drainer name and optional manhole name, the address, the alarm
 * time, the alarm type name in red, and a status badge colored by alarm status.
 */
package com.jw.pollutionsupervision.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.AlarmRecordListByEquipmentBean;
import com.jw.pollutionsupervision.view.CustomTextView;

/**
 * 告警记录列表（设备维度）-Adapter
 */
public class AlarmRecordListByEquipmentAdapter extends BaseQuickAdapter<AlarmRecordListByEquipmentBean.ListBean, BaseViewHolder> {

    public AlarmRecordListByEquipmentAdapter() {
        super(2131427504, null);
    }

    @Override
    public void convert(BaseViewHolder helper, AlarmRecordListByEquipmentBean.ListBean bean) {
        // As in the type-based adapter, the manhole name and a separating space are added only
        // when it is non-empty, so "A" and "M1" give "A M1".
        StringBuilder builder = new StringBuilder();
        builder.append(bean.getDrainersName());
        if (!TextUtils.isEmpty(bean.getManholeName())) {
            builder.append(" ");
            builder.append(bean.getManholeName());
        }
        helper.setText(R.id.title, builder.toString())
                .setText(R.id.address, bean.getAddress())
                .setText(R.id.time, bean.getAlarmTime());
        // Every row here is an alarm, so the content text and its red color are set
        // unconditionally, with no branch on a type field.
        helper.setText(R.id.content, bean.getAlarmTypeName());
        helper.setTextColor(R.id.content, Color.parseColor("#FF4B4B"));
        CustomTextView statusView = helper.getView(R.id.state);
        statusView.setText(bean.getAlarmStatusName());
        int status = bean.getAlarmStatus();
        // Same mapping as the other record adapter: 1 is red, 2 is blue, and anything else gets
        // transparent text and fill.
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
