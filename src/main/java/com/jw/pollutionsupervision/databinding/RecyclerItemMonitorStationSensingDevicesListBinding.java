/*
 * Exposes the views of one sensing-device row and the flow-device bean shown in it. The
 * constructor first passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field. setFlowDevBean, left to a concrete
 * subclass, is the declared way to supply the bean.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean;

/**
 * Written in the shape of the data-binding compiler's output for layout recycler_item_monitor_station_sensing_devices_list.
 */
public abstract class RecyclerItemMonitorStationSensingDevicesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmCountLabel;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group alarmGroup;

  @NonNull
  public final ImageView ivIconSell;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAlarmNum;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevNum;

  /**
   * Holds the bean last bound, or null; assigning it directly skips the abstract setter and so
   * notifies nothing.
   */
  @Bindable
  public MonitorStationSensingDevicesListBean.FlowDevBean mFlowDevBean;

  public RecyclerItemMonitorStationSensingDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmCountLabel, Group alarmGroup, ImageView ivIconSell, ConstraintLayout rootLayout, TextView tvAlarmNum, TextView tvDevName, TextView tvDevNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCountLabel = alarmCountLabel;
    this.alarmGroup = alarmGroup;
    this.ivIconSell = ivIconSell;
    this.rootLayout = rootLayout;
    this.tvAlarmNum = tvAlarmNum;
    this.tvDevName = tvDevName;
    this.tvDevNum = tvDevNum;
  }

  public abstract void setFlowDevBean(@Nullable MonitorStationSensingDevicesListBean.FlowDevBean flowDevBean);
}
