package common.support.app.helper;

import android.os.Bundle;

import app.event.Action;

import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailBean;
import com.jw.pollutionsupervision.viewmodel.SmartCoversDetailViewModel;

/**
 * Map button of the smart cover detail: opens the point map at the manhole's coordinates, with its
 * address as the marker text. Does nothing until the detail is loaded or while a coordinate is
 * missing.
 */
public class LocationHelper implements Action {
    public final SmartCoversDetailViewModel viewModel;

    public LocationHelper(SmartCoversDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        SewageManholeListDetailBean detailBean = viewModel.detailLiveData.getValue();
        if (detailBean == null || detailBean.getLatitude() == null || detailBean.getLongitude() == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", detailBean.getLatitude());
        bundle.putDouble("lng", detailBean.getLongitude());
        bundle.putString("content", detailBean.getAddress());
        viewModel.navigateTo(PointMapActivity.class, bundle);
    }
}
