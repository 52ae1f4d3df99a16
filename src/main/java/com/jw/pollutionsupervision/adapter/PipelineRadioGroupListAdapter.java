/*
 * Shows each pipeline key next to a two-button radio group whose checked state follows the item's
 * value. "0" checks the first child, "1" checks the second, and anything else leaves both clear.
 * After the state is set, a PipelineCheckedChangeListener built from this adapter and the row's
 * layout position is attached to receive later changes.
 */
package com.jw.pollutionsupervision.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.adapter.listener.PipelineCheckedChangeListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.PipelineListBean;

public class PipelineRadioGroupListAdapter extends BaseQuickAdapter<PipelineListBean, BaseViewHolder> {
    public OnRadioGroupClickListener radioGroupClickListener;

    public PipelineRadioGroupListAdapter() {
        super(R.layout.recycler_item_pipeline_radio_group_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PipelineListBean item) {
        helper.setText(R.id.text, item.getKey());
        RadioGroup radioGroup = helper.getView(R.id.radio_group);
        // The old listener is removed before clearing and re-checking. A recycled row still holds
        // the listener built for its previous position, which would otherwise receive these
        // programmatic changes.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        // The value is matched as a string, so a null value would throw NullPointerException.
        switch (item.getValue()) {
            case "0":
                ((RadioButton) (radioGroup.getChildAt(0))).setChecked(true);
                break;
            case "1":
                ((RadioButton) (radioGroup.getChildAt(1))).setChecked(true);
                break;
            default:
                break;
        }
        int position=helper.getLayoutPosition();
        radioGroup.setOnCheckedChangeListener(new PipelineCheckedChangeListener(this,position));
    }

    public void setOnRadioGroupClickListener(OnRadioGroupClickListener onRadioGroupClickListener) {
        this.radioGroupClickListener = onRadioGroupClickListener;
    }

    public interface OnRadioGroupClickListener {

    }
}
