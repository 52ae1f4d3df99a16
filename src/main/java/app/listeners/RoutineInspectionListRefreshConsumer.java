package app.listeners;

import app.helper.rx.loading.RxLoadingHelper;
import app.repository.ManholeRepository;

import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;

import h.a.a0.f_2;

import tools.rx.common.schedulers.RxSchedulers;

public class RoutineInspectionListRefreshConsumer implements f_2<Object> {

    public final RoutineInspectionListActivity activity;

    public RoutineInspectionListRefreshConsumer(RoutineInspectionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        // load the drainers once, afterwards just show the picker
        if (this.activity.drainers.size() == 0) {
            // The fetch is wrapped by RxLoadingHelper. The result goes to onDrainersLoaded and
            // failures go to logThrowable.
            RxLoadingHelper.withLoading(ManholeRepository.getInstance().fetchDrainers().compose(RxSchedulers::applySchedulers))
                    .subscribe(this.activity::onDrainersLoaded, RoutineInspectionListActivity::logThrowable);
        } else {
            this.activity.showDrainerPopup();
        }
    }

}
