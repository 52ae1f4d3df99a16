/*
 * Shows one patrol record. The launching intent's "inspectId" extra drives a detail request, and
 * the loaded record fills a vertical list of pipeline condition text and a horizontal strip of
 * photos. inspectId must be set before initObservers and initView read it. The adapters built in
 * initData must exist before a detail event reaches onDetailLoaded. The request result goes to the
 * view model, and when inspectId is non-null, initView routes the view model's detailEvent back to
 * onDetailLoaded. That method fills both adapters and stores the record in detailLiveData.
 */
package com.jw.pollutionsupervision.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.PatrolRecordDetailItemClickListener;
import com.jw.pollutionsupervision.network.ApiClient;
import com.common.rx.helper.RxLoadingHelper;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.PipelineTextListAdapter;
import com.jw.pollutionsupervision.adapter.SimplePhotoAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.PatrolRecordDetailBean;
import com.jw.pollutionsupervision.bean.PipelineListBean;
import com.jw.pollutionsupervision.databinding.ActivityPatrolRecordDetailBinding;
import com.jw.pollutionsupervision.viewmodel.PatrolRecordDetailViewModel;

import lib.common.util.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PatrolRecordDetailActivity extends BaseActivity<ActivityPatrolRecordDetailBinding, PatrolRecordDetailViewModel> {

    /**
     * Replaced as a whole by onDetailLoaded with the record's condition list, which is then passed
     * to the adapter through setList.
     */
    public List<PipelineListBean> pipelineList = new ArrayList<>();
    public List<String> imageList = new ArrayList<>();
    public PipelineTextListAdapter pipelineAdapter;
    public SimplePhotoAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_record_detail;
    }

    @Override
    public int getVariableId() {
        return 20;
    }

    /**
     * Null when the intent lacks the extra. In that case initView adds no observer, so a loaded
     * record never reaches onDetailLoaded here.
     */
    public String inspectId;

    @Override
    public void initBeforeLayout() {
        // Get inspectId from intent
        inspectId = getIntent().getStringExtra("inspectId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Setup pipeline RecyclerView
        binding.pipelineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so this list does not handle scroll gestures apart from an
        // enclosing scroll container.
        binding.pipelineRecyclerView.setNestedScrollingEnabled(false);
        pipelineAdapter = new PipelineTextListAdapter();
        binding.pipelineRecyclerView.setAdapter(pipelineAdapter);

        // Setup photo RecyclerView with horizontal scrolling
        binding.photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.photoRecyclerView.setNestedScrollingEnabled(false);
        // The first two arguments are both 90 dp converted to pixels for this screen's density.
        photoAdapter = new SimplePhotoAdapter(
                RxSchedulers.dpToPx(this, 90.0F),
                RxSchedulers.dpToPx(this, 90.0F),
                4
        );
        // The click listener is given the activity itself, so a tapped photo can be handled
        // against this screen.
        photoAdapter.setOnItemClickListener(new PatrolRecordDetailItemClickListener(this));
        binding.photoRecyclerView.setAdapter(photoAdapter);
    }

    /**
     * The detail request is sent with inspectId even when it is null. Results go to onDetailLoaded,
     * errors to onDetailError, and the subscription is handed to the view model.
     */
    @Override
    public void initObservers() {
        // Set title
        viewModel.title.set("日常巡检");

        // Load detail via API
        viewModel.addDisposable(RxLoadingHelper.withLoading(ApiClient.getService().getPatrolRecordDetail(inspectId)
                        .compose(RxSchedulers::applySchedulers))
                .subscribe(bean -> viewModel.onDetailLoaded((PatrolRecordDetailBean) bean),
                        throwable -> viewModel.onDetailError(throwable)));
    }

    @Override
    public PatrolRecordDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(PatrolRecordDetailViewModel.class);
    }

    @Override
    public void initView() {
        // Observe detail loaded event
        if (inspectId != null) {
            // Observing with this activity as lifecycle owner delivers events on the main thread,
            // and only while the activity is at least started.
            viewModel.detailEvent.observe(this, this::onDetailLoaded);
        }
    }

    public final void onDetailLoaded(PatrolRecordDetailBean detailBean) {
        // Update pipeline list
        pipelineList = detailBean.getInspectCondition();
        pipelineAdapter.setList(pipelineList);

        // Update photo list
        imageList = detailBean.getInspectImages();
        photoAdapter.setList(imageList);

        // Update detailLiveData
        viewModel.detailLiveData.setValue(detailBean);
    }
}
