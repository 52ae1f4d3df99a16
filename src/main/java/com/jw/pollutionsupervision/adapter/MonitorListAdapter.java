/*
 * Binds each device list entry to a data-binding row: convert hands the item to the generated
 * binding for the layout named in the constructor.
 */
package com.jw.pollutionsupervision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jw.pollutionsupervision.bean.DeviceListBean;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorListBinding;

public class MonitorListAdapter extends BaseQuickAdapter<DeviceListBean.ListBean, BaseDataBindingHolder> {

    public MonitorListAdapter() {
        super(2131427525, null);
    }

    @Override
    public void convert(BaseDataBindingHolder helper, DeviceListBean.ListBean item) {
        RecyclerItemMonitorListBinding dataBinding = (RecyclerItemMonitorListBinding) helper.getDataBinding();
        // The holder's binding may be null; the row is then skipped rather than crashing.
        if (dataBinding != null) {
            dataBinding.setListItem(item);
            // Applies the bound values now, so a recycled row does not show the previous item for
            // a frame.
            dataBinding.executePendingBindings();
        }
    }
}
