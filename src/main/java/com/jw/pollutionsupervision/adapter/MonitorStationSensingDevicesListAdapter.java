/*
 * Binds each sensing device of a monitor station to a row of
 * recycler_item_monitor_station_sensing_devices_list through data binding, using the same
 * bind-then-flush pattern as the other binding adapters.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorStationSensingDevicesListBinding;

public class MonitorStationSensingDevicesListAdapter extends BaseQuickAdapter<MonitorStationSensingDevicesListBean.FlowDevBean, BaseDataBindingHolder<RecyclerItemMonitorStationSensingDevicesListBinding>> {

    public MonitorStationSensingDevicesListAdapter() {
        super(R.layout.recycler_item_monitor_station_sensing_devices_list, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMonitorStationSensingDevicesListBinding> helper,
                           MonitorStationSensingDevicesListBean.FlowDevBean item) {

        RecyclerItemMonitorStationSensingDevicesListBinding binding= helper.getDataBinding();
        // getDataBinding gives null when the row view has no binding attached. The row is then
        // left as inflated and the item is not shown.
        if (binding != null) {
            binding.setFlowDevBean(item);
            // Flushing at once keeps a recycled row from showing the old device's values until the
            // next frame.
            binding.executePendingBindings();
        }
    }
}
