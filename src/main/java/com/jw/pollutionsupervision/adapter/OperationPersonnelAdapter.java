/*
 * Binds operation personnel entries through data binding. It then fills the drainers text view by
 * hand from the item's list of names.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.OperationPersonnelBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemOperationPersonnelListBinding;

import java.util.List;

public class OperationPersonnelAdapter extends BaseQuickAdapter<OperationPersonnelBean.ListBean, BaseDataBindingHolder<RecyclerItemOperationPersonnelListBinding>> {
    public OperationPersonnelAdapter() {
        super(R.layout.recycler_item_operation_personnel_list, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemOperationPersonnelListBinding> helper, OperationPersonnelBean.ListBean item) {
        RecyclerItemOperationPersonnelListBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();

            // Names are joined with a space after each, so [A, B] gives "A B " with a trailing
            // space, and an empty list gives "". This runs after executePendingBindings, so this
            // text is applied last and overrides any value the binding puts on the same view.
            List<String> names=item.getDrainersName();
            StringBuilder stringBuffer=new StringBuilder();
            for (String str:names){
                stringBuffer.append(str).append(" ");
            }

            binding.drainersText.setText(stringBuffer.toString());
        }

    }
}
