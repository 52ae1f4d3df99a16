/*
 * Binds routine inspection entries to rows of recycler_item_routine_inspection_list through data
 * binding, flushing each bind at once.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.RoutineInspectionListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemRoutineInspectionListBinding;

public class RoutineInspectionListAdapter extends BaseQuickAdapter<RoutineInspectionListBean.ListBean, BaseDataBindingHolder<RecyclerItemRoutineInspectionListBinding>> {
    public RoutineInspectionListAdapter() {
        super(R.layout.recycler_item_routine_inspection_list, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemRoutineInspectionListBinding> helper, RoutineInspectionListBean.ListBean item) {
        RecyclerItemRoutineInspectionListBinding binding = helper.getDataBinding();
        // Null only when the row view has no binding, in which case the row stays as inflated.
        if (binding != null) {
            binding.setItem(item);
            // Flushing now keeps a recycled row from showing the previous inspection's values for
            // a frame.
            binding.executePendingBindings();
        }

    }
}
