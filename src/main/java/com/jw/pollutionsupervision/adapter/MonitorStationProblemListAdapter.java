/*
 * Binds each station problem entry to one row through data binding. The library inflates
 * recycler_item_monitor_station_problem_list and calls convert once per row to be drawn. convert
 * hands the item to the generated binding and flushes it at once.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorStationProblemListBinding;

public class MonitorStationProblemListAdapter extends BaseQuickAdapter<MonitorStationProblemListBean.ListBean, BaseDataBindingHolder<RecyclerItemMonitorStationProblemListBinding>> {

    public MonitorStationProblemListAdapter(){
        super(R.layout.recycler_item_monitor_station_problem_list,null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMonitorStationProblemListBinding> helper, MonitorStationProblemListBean.ListBean item) {
        RecyclerItemMonitorStationProblemListBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setListBean(item);
            // executePendingBindings applies the values now, not on the next frame, so a recycled
            // row never briefly shows the previous item's values.
            binding.executePendingBindings();
        }
    }

}
