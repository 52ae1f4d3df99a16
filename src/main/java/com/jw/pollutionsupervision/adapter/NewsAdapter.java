/*
 * Shows news items through data binding. Each item's HTML content is cut to its first paragraph
 * and turned into plain text before binding. The result is written back into the item, so a later
 * bind of the same item starts from plain text.
 */
package com.jw.pollutionsupervision.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.NewsBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemNewsListBinding;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.ListBean, BaseDataBindingHolder<RecyclerItemNewsListBinding>> {

    public NewsAdapter() {
        super(R.layout.recycler_item_news_list, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemNewsListBinding> helper, NewsBean.ListBean item) {
        RecyclerItemNewsListBinding binding = helper.getDataBinding();
        if (binding != null) {
            String str = item.getNewContent();
            // content already reduced to plain text on an earlier bind has no paragraph end
            int end = str.indexOf("</p>");
            // For "<p>A</p><p>B</p>", end is 4, so the substring is "<p>A</p>" and only A's text
            // survives. With no "</p>", the whole string is passed to Html.fromHtml.
            String html = end >= 0 ? str.substring(0, end + 4) : str;
            item.setNewContent(Html.fromHtml(html).toString());
            binding.setItem(item);
            binding.executePendingBindings();
        }

    }


}
