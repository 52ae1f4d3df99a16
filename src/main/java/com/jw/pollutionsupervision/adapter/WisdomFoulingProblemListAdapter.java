/*
 * Shows problem list rows by handing each WisdomFoulingProblemListBean.ListBean to the row's data
 * binding, whose layout reads the fields; the adapter starts with no data, so items arrive later
 * through the base adapter.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemWisdomFoulingProblemListBinding;

/**
 * @describe 智慧护淘-问题管理列表适配器
 */
public class WisdomFoulingProblemListAdapter extends BaseQuickAdapter<WisdomFoulingProblemListBean.ListBean, BaseDataBindingHolder<RecyclerItemWisdomFoulingProblemListBinding>> {
    public WisdomFoulingProblemListAdapter() {
        super(R.layout.recycler_item_wisdom_fouling_problem_list, null);
    }


    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemWisdomFoulingProblemListBinding> holder, WisdomFoulingProblemListBean.ListBean listBean) {
        RecyclerItemWisdomFoulingProblemListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setItem(listBean);
            // Binds immediately instead of on the next frame, so a reused row never briefly shows
            // an older item.
            binding.executePendingBindings();
        }
    }

}
