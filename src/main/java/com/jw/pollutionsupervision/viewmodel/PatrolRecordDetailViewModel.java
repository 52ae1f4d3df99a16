/*
 * Holds one patrol record's detail for its screen. A loaded record comes in through onDetailLoaded
 * and is fired once on detailEvent. Load failures pass their message to handleError.
 */
package com.jw.pollutionsupervision.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.PatrolRecordDetailBean;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

public class PatrolRecordDetailViewModel extends BaseViewModel {

    public MutableLiveData<PatrolRecordDetailBean> detailLiveData = new MutableLiveData<>();

    //一次性事件
    public SingleLiveEvent<PatrolRecordDetailBean> detailEvent = new SingleLiveEvent<>();

    public PatrolRecordDetailViewModel() {
        new ObservableField<String>();
    }

    /**
     * Null beans are dropped. Any other bean goes out as a one-shot event, so it reaches the
     * observer once rather than being replayed like LiveData state.
     */
    public final void onDetailLoaded(PatrolRecordDetailBean bean) {
        if (bean == null) return;
        detailEvent.postValue(bean);
    }

    public void onDetailError(Throwable e) throws Exception {
        handleError(e.getMessage());
    }
}
