/*
 * Lists pipeline key/value pairs in two text views. Numeric status codes are turned into words,
 * and abnormal values are coloured red.
 */
package com.jw.pollutionsupervision.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.PipelineListBean;

public class PipelineTextListAdapter extends BaseQuickAdapter<PipelineListBean, BaseViewHolder> {
    public PipelineTextListAdapter() {
        super(R.layout.recycler_item_pipeline_text_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PipelineListBean item) {
        helper.setText(R.id.text, item.getKey());
        // Every branch sets both a colour and a text, so a recycled row keeps nothing from the
        // item it showed before.
        TextView textView = helper.getView(R.id.value);
        // "0" and "正常" both display as 正常 in dark grey, and "1" and "异常" both as 异常 in red. Other
        // values display as they are, in dark grey.
        switch (item.getValue()) {
            case "0":
            case "正常":
                textView.setTextColor(Color.parseColor("#FF333333"));
                textView.setText("正常");
                break;
            case "1":
            case "异常":
                textView.setTextColor(Color.parseColor("#FFFF4B4B"));
                textView.setText("异常");
                break;
            default:
                textView.setTextColor(Color.parseColor("#FF333333"));
                // Any other value, empty included, is shown as received. A null value would throw
                // in the string switch before reaching this branch.
                textView.setText(item.getValue());
                break;
        }
    }
}
