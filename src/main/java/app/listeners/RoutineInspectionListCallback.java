/*
 * Fetches the echo for the tapped row's manhole id, applies the app schedulers and then the API
 * transformer, and passes the result to openAddActivity or any error to onLoadFailed on the
 * activity.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;

import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;

import lib.common.util.rx.RxSchedulers;

/**
 * Row button of the routine inspection list: reads the manhole's inspection echo and opens the add
 * form with it.
 */
public class RoutineInspectionListCallback implements OnItemChildClickListener {
    public final RoutineInspectionListActivity routineInspectionActivity;

    public RoutineInspectionListCallback(RoutineInspectionListActivity routineInspectionActivity) {
        this.routineInspectionActivity = routineInspectionActivity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row comes from the activity's listAdapter rather than the adapter argument, so
        // position must index that adapter's data.
        String manholeId = routineInspectionActivity.listAdapter.getData().get(position).getManholeId();
        // The subscription is handed to the view model's addDisposable, so the view model holds it
        // for disposal.
        routineInspectionActivity.viewModel.addDisposable(ApiClient.getService()
                .getRoutineInspectionEcho(manholeId)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(routineInspectionActivity::openAddActivity, routineInspectionActivity::onLoadFailed));
    }
}
