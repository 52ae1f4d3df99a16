/*
 * Holds one problem's detail for its screen. Loaded data is posted to detailLiveData, and errors
 * pass their message to handleError.
 */
package com.jw.pollutionsupervision.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemDetailBean;

public class WisdomFoulingProblemDetailViewModel extends BaseViewModel {

    public MutableLiveData<WisdomFoulingProblemDetailBean> detailLiveData = new MutableLiveData<>();

    /**
     * Posts whatever arrives, null included, so observers of detailLiveData must accept a null
     * detail.
     */
    public void onDetailLoaded(WisdomFoulingProblemDetailBean bean) throws Exception {
        detailLiveData.postValue(bean);
    }

    public void onDetailError(Throwable e) throws Exception {
        handleError(e.getMessage());
    }
}
