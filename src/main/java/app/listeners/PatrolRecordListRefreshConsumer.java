package app.listeners;

import app.helper.rx.loading.RxLoadingHelper;
import app.repository.ManholeRepository;

import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;

import h.a.a0.f_2;

import tools.rx.common.schedulers.RxSchedulers;

public class PatrolRecordListRefreshConsumer implements f_2<Object> {

    public final PatrolRecordListActivity activity;

    public PatrolRecordListRefreshConsumer(PatrolRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        // load the drainers once, afterwards just show the picker
        if (this.activity.drainersList.size() == 0) {
            // The fetch is wrapped by RxLoadingHelper. The list goes to setDrainers and failures
            // go to showError.
            RxLoadingHelper.withLoading(ManholeRepository.getInstance().fetchDrainers().compose(RxSchedulers::applySchedulers))
                    .subscribe(this.activity::setDrainers, PatrolRecordListActivity::showError);
        } else {
            this.activity.showDrainerPopup();
        }
    }

}
