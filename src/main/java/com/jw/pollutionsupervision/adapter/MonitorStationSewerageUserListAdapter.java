/*
 * Binds each sewerage user to a row through data binding. Before binding, it passes the row's
 * layout position to two setters on the item, so every bind changes the bean itself.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorStationSewerageUserListBinding;

public class MonitorStationSewerageUserListAdapter
        extends BaseQuickAdapter<MonitorStationSewerageUserListBean, BaseDataBindingHolder<RecyclerItemMonitorStationSewerageUserListBinding>> {
    public MonitorStationSewerageUserListAdapter() {
        super(R.layout.recycler_item_monitor_station_sewerage_user_list, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMonitorStationSewerageUserListBinding> helper, MonitorStationSewerageUserListBean item) {
        RecyclerItemMonitorStationSewerageUserListBinding binding = helper.getDataBinding();
        if (binding != null) {
            // The item's state depends on the position it was last shown at. If the list is
            // reordered, the next bind passes the new position to both setters before the binding
            // reads them.
            item.setHouseSrc(helper.getLayoutPosition());
            item.setBackgroundColor(helper.getLayoutPosition());
            binding.setBean(item);
            binding.executePendingBindings();
        }
    }

}
