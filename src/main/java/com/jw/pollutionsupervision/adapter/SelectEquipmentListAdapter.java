/*
 * Binds equipment entries for a selection list to rows of recycler_item_select_equipment_list
 * through data binding.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.SelectEquipmentListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemSelectEquipmentListBinding;

public class SelectEquipmentListAdapter extends BaseQuickAdapter<SelectEquipmentListBean.ListBean, BaseDataBindingHolder<RecyclerItemSelectEquipmentListBinding>> {
    public SelectEquipmentListAdapter() {
        super(R.layout.recycler_item_select_equipment_list, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemSelectEquipmentListBinding> helper,
                           SelectEquipmentListBean.ListBean item) {
        RecyclerItemSelectEquipmentListBinding binding = helper.getDataBinding();
        // When getDataBinding returns null, the row keeps its inflated defaults and the item is
        // skipped.
        if (binding != null) {
            binding.setItem(item);
            // Applies the bound values immediately, so a reused row does not briefly show the last
            // item.
            binding.executePendingBindings();
        }

    }
}
