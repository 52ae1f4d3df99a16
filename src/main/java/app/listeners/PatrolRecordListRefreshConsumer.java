package app.listeners;

import com.common.rx.helper.RxLoadingHelper;
import app.repository.ManholeRepository;

import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;

import io.reactivex.functions.Consumer;

import lib.common.util.rx.RxSchedulers;

public class PatrolRecordListRefreshConsumer implements Consumer<Object> {

    public final PatrolRecordListActivity activity;

    public PatrolRecordListRefreshConsumer(PatrolRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        // load the drainers once, afterwards just show the picker
        if (this.activity.drainersList.size() == 0) {
            // The fetch is wrapped by RxLoadingHelper. The list goes to setDrainers and failures
            // go to handleError.
            RxLoadingHelper.withLoading(ManholeRepository.getInstance().fetchDrainers().compose(RxSchedulers::applySchedulers))
                    .subscribe(this.activity::setDrainers, PatrolRecordListActivity::handleError);
        } else {
            this.activity.showDrainerPopup();
        }
    }

}
