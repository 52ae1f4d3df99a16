/*
 * Shows manhole-cover list rows by handing each SewageManholeListBean.ListBean to the row's data
 * binding, whose layout reads the fields; the adapter starts with no data, so items arrive later
 * through the base adapter.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.SewageManholeListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemWisdomFoulingManholeCoverListBinding;

/**
 * @describe 智慧护淘-井盖管理列表适配器
 */
public class WisdomFoulingManholeCoverListAdapter extends BaseQuickAdapter<SewageManholeListBean.ListBean, BaseDataBindingHolder<RecyclerItemWisdomFoulingManholeCoverListBinding>> {
    public WisdomFoulingManholeCoverListAdapter() {
        super(R.layout.recycler_item_wisdom_fouling_manhole_cover_list, null);
    }


    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemWisdomFoulingManholeCoverListBinding> holder, SewageManholeListBean.ListBean listBean) {
        RecyclerItemWisdomFoulingManholeCoverListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setItem(listBean);
            // Applies the item now rather than on the next frame, so a recycled row never shows
            // its previous item.
            binding.executePendingBindings();
        }
    }

}
