/*
 * Binds monitor station alarm entries through data binding. Each row's generated binding receives
 * the item, and the layout's binding expressions do the rendering.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorStationAlarmListBinding;

/**
 * 监测站告警列表适配器
 */
public class MonitorStationAlarmListAdapter extends BaseQuickAdapter<MonitorStationAlarmListBean.ListBean, BaseDataBindingHolder<RecyclerItemMonitorStationAlarmListBinding>> {
    public MonitorStationAlarmListAdapter() {
        super(2131427510, null);
    }

    @Override
    public void convert(BaseDataBindingHolder<RecyclerItemMonitorStationAlarmListBinding> helper, MonitorStationAlarmListBean.ListBean item) {
        // getDataBinding can return null when the row view has no binding, in which case the row
        // is left unbound. executePendingBindings applies the values immediately, so a recycled
        // row shows the new item at once rather than on the next frame.
        RecyclerItemMonitorStationAlarmListBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setListBean(item);
            binding.executePendingBindings();
        }
    }
}
