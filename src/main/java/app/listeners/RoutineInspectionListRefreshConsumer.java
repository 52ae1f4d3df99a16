/*
 * On each emission, this either loads the drainer list or shows the drainer popup on the
 * routine-inspection list screen. While the activity's drainers list is empty, it fetches drainers
 * from ManholeRepository through RxLoadingHelper with RxSchedulers applied. The result goes to
 * onDrainersLoaded and errors go to logThrowable. Once the list has entries, it calls
 * showDrainerPopup instead.
 */
package app.listeners;

import com.common.rx.helper.RxLoadingHelper;
import app.repository.ManholeRepository;

import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;

import io.reactivex.functions.Consumer;

import lib.common.util.rx.RxSchedulers;

public class RoutineInspectionListRefreshConsumer implements Consumer<Object> {

    public final RoutineInspectionListActivity activity;

    public RoutineInspectionListRefreshConsumer(RoutineInspectionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        // load the drainers once, afterwards just show the picker
        if (this.activity.drainers.size() == 0) {
            RxLoadingHelper.withLoading(ManholeRepository.getInstance().fetchDrainers().compose(RxSchedulers::applySchedulers))
                    .subscribe(this.activity::onDrainersLoaded, RoutineInspectionListActivity::logThrowable);
        } else {
            this.activity.showDrainerPopup();
        }
    }

}
