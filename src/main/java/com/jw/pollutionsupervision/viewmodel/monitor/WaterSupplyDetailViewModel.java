/*
 * Holds one water supply record and its chart data, and turns the record into navigation.
 * postDetail and postChart publish non-null results into detailData and chartData. loadChart
 * requests chart data for detailId and a type, and routes success to postChart. The two commands
 * read detailData: one joins device ids and names for a preview screen, and the other parses the
 * record's coordinates for a map screen. Both do nothing until a record has been posted.
 */
package com.jw.pollutionsupervision.viewmodel.monitor;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.event.EventHandler;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import com.jw.pollutionsupervision.utils.ToastUtils;
import lib.common.util.rx.RxSchedulers;
import com.logging.util.Logger;

import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.WaterSupplyDetailBean;
import com.jw.pollutionsupervision.bean.WaterSupplyDetailChartBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WaterSupplyDetailViewModel extends BaseViewModel {

    /**
     * loadChart sends this without a check, so it must be set before that call.
     */
    public String detailId;
    public MutableLiveData<WaterSupplyDetailBean> detailData = new MutableLiveData<>();
    public EventHandler monitorPreviewCommand = new EventHandler(this::openMonitorPreview);
    public EventHandler pointMapCommand = new EventHandler(this::openPointMap);
    public MutableLiveData<WaterSupplyDetailChartBean> chartData = new MutableLiveData<>();

    /**
     * Null is dropped, so detailData keeps its last record for the commands.
     */
    public final void postDetail(WaterSupplyDetailBean data) {
        if (null != data) {
            detailData.postValue(data);
        }
    }

    public final void openMonitorPreview() {
        WaterSupplyDetailBean data = detailData.getValue();
        if (null != data) {
            // Read without a null check, so a posted record must carry a list, even an empty one.
            List<WaterSupplyDetailBean.DeviceListBean> deviceList = data.getDeviceList();
            if (deviceList.size() > 0) {
                StringBuilder deviceId = new StringBuilder();
                StringBuilder deviceName = new StringBuilder();
                // Each entry is followed by a comma: devices A and B give "A,B,". Ids and names
                // stay aligned by position.
                for (int i = 0; i < deviceList.size(); ++i) {
                    WaterSupplyDetailBean.DeviceListBean bean = deviceList.get(i);
                    String id = bean.getId();
                    String name = bean.getName();
                    deviceId.append(id).append(",");
                    deviceName.append(name).append(",");
                }
                Bundle bundle = new Bundle();
                bundle.putString("videoMonitorId", deviceId.toString());
                bundle.putString("videoMonitorName", deviceName.toString());
                navigateTo(MonitorPreviewActivity.class, bundle);
            } else {
                ToastUtils.showToast("暂无视频监测点");
            }
        }
    }

    public final void openPointMap() {
        WaterSupplyDetailBean data = detailData.getValue();
        if (null != data) {
            String lon = data.getLon();
            String lat = data.getLat();
            // If either coordinate is null or empty, the command does nothing.
            if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
                try {
                    Bundle bundle = new Bundle();
                    // Parsing comes before navigation, so a value such as "abc" throws, is logged,
                    // and no screen opens. Longitude goes under "lng".
                    bundle.putDouble("lat", Double.parseDouble(lat));
                    bundle.putDouble("lng", Double.parseDouble(lon));
                    bundle.putString("content", data.getAddress());
                    navigateTo(PointMapActivity.class, bundle);
                } catch (NumberFormatException e) {
                    Logger.error("e:" + e.getMessage());
                }
            }
        }
    }

    public void loadChart(String type) {
        String id = detailId;
        // No loading dialog is shown here; type is passed through unchanged.
        Disposable disposable = ApiClient.getService().getWaterSupplyChart(id, type)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::postChart, throwable -> handleError(throwable.getMessage()));
        addDisposable(disposable);
    }

    public void onChartError(Throwable throwable) throws Exception {
        handleError(throwable.getMessage());
    }

    public final void postChart(WaterSupplyDetailChartBean data) {
        if (null != data) {
            chartData.postValue(data);
        }
    }
}
