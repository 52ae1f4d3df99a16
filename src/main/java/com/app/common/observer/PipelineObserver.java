package com.app.common.observer;

import com.jw.pollutionsupervision.bean.PipelineMapBean;
import com.jw.pollutionsupervision.viewmodel.PipelineMapViewModel;

import io.reactivex.functions.Consumer;

/**
 * Hands the pipeline map data of the selected drainer to the view model's observers.
 */
public class PipelineObserver implements Consumer<PipelineMapBean> {
    public final PipelineMapViewModel viewModel;

    public PipelineObserver(PipelineMapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(PipelineMapBean pipelineMapBean) throws Exception {
        viewModel.pipelineMapData.postValue(pipelineMapBean);
    }
}
