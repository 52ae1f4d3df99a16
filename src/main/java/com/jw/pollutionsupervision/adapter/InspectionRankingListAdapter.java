/*
 * Renders a ranking list in which a row's place comes only from its adapter position. The first
 * three rows show a medal image and later rows show a number. Each row also shows the operator
 * name, the drainer names joined by spaces, and a visit-count sentence whose number is colored
 * blue.
 */
package com.jw.pollutionsupervision.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.InspectionRankingListBean;

import java.util.List;
import java.util.Locale;

/**
 * 巡查排行榜-Adapter
 */
public class InspectionRankingListAdapter extends BaseQuickAdapter<InspectionRankingListBean.ListBean, BaseViewHolder> {
    public InspectionRankingListAdapter() {
        super(2131427506, null);
    }

    @Override
    public void convert(BaseViewHolder helper, InspectionRankingListBean.ListBean listBean) {
        // The rank shown is simply position + 1, so the order of the data list is the ranking.
        int position = helper.getBindingAdapterPosition();
        final ImageView ranking = helper.getView(R.id.ranking);
        final TextView rankingNum = helper.getView(R.id.ranking_num);
        // 排名
        helper.setVisible(R.id.ranking, position < 3);
        helper.setVisible(R.id.ranking_num, position >= 3);
        switch (position) {
            case 0:
                ranking.setImageResource(2131558416);
                break;
            case 1:
                ranking.setImageResource(2131558417);
                break;
            case 2:
                ranking.setImageResource(2131558418);
                break;
            default:
                // Position 3 shows 4 and position 9 shows 10.
                rankingNum.setText(String.valueOf(position + 1));
                break;
        }
        //管线名称
        List<String> drainersName = listBean.getDrainersName();
        StringBuilder builder = new StringBuilder();
        // Each name is followed by a space, so "X" and "Y" give "X Y " with a trailing space. The
        // names list must not be null.
        for (int i = 0; i < drainersName.size(); i++) {
            builder.append(drainersName.get(i));
            builder.append(" ");
        }

        helper.setText(R.id.title, listBean.getOperationName())
                .setText(R.id.address, builder.toString());

        //巡查次数
        String num = String.valueOf(listBean.getInspectNums());
        int color = Color.parseColor("#1367FE");
        String text = String.format(Locale.getDefault(), "巡查 %s 次", num);
        // The words around the number hold no digits, so the first match of num is the inserted
        // count. For example, a count of 12 gives a 2-character span starting at index 3.
        int index = text.indexOf(num);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spannableString.setSpan(span, index, index + num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(2131231384, spannableString);
    }
}
