package com.app.common.observer;

import com.jw.pollutionsupervision.bean.OneMapBean;
import com.jw.pollutionsupervision.viewmodel.OneMapViewModel;

import io.reactivex.functions.Consumer;

/**
 * Hands the one-map data of the selected drainer to the view model's observers.
 */
public class OneMapObserver implements Consumer<OneMapBean> {
    public final OneMapViewModel viewModel;

    public OneMapObserver(OneMapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(OneMapBean oneMapBean) throws Exception {
        viewModel.oneMapData.postValue(oneMapBean);
    }
}
