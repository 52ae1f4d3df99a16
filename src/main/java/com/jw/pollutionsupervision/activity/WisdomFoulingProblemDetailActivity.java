/*
 * Shows the detail of one problem, identified by the "issueId" extra, with two horizontal photo
 * strips (problem images and processing images) and a button that opens the handling screen.
 * initBeforeLayout reads the id. initObservers requests the detail through ApiClient inside a
 * loading wrapper and hands the result to the view model's onDetailLoaded or onDetailError.
 * initView then observes detailLiveData so that bindDetail fills both adapters. When the handling
 * screen returns RESULT_OK, this screen passes RESULT_OK to its caller and closes.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.rx.helper.RxLoadingHelper;
import com.jw.pollutionsupervision.network.ApiClient;
import app.util.ActivityUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.SimplePhotoAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemDetailBean;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingProblemDetailBinding;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemDetailViewModel;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 智污 - 问题 - 详情
 */

public class WisdomFoulingProblemDetailActivity extends BaseActivity {

    // 问题图片
    public SimplePhotoAdapter issueImagesAdapter;
    // 处理图片
    public SimplePhotoAdapter processImagesAdapter;
    /**
     * Null when the launching intent has no "issueId" extra. In that case initObservers makes no
     * request and initView registers no observer.
     */
    public String issueId;

    /**
     * Launches with startActivity, so the caller receives no result. The problem list opens this
     * screen with startActivityForResult to receive the RESULT_OK sent after handling.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, WisdomFoulingProblemDetailActivity.class);
        intent.putExtra("issueId", id);
        context.startActivity(intent);
    }


    @Override
    public int getVariableId() {
        return 22;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wisdom_fouling_problem_detail;
    }

    @Override
    public void initObservers() {
        ((WisdomFoulingProblemDetailViewModel) viewModel).title.set("问题详情");
        // 获取详情
        if (issueId != null) {
            WisdomFoulingProblemDetailViewModel detailViewModel = (WisdomFoulingProblemDetailViewModel) viewModel;
            // The subscription is registered with the view model through addDisposable. Both
            // success and error are routed to view-model methods rather than handled here.
            detailViewModel.addDisposable(RxLoadingHelper.withLoading(ApiClient.getService()
                    .getWisdomFoulingProblemDetail(issueId)
                    .compose(RxSchedulers::applySchedulers))
                    .subscribe(bean -> detailViewModel.onDetailLoaded((WisdomFoulingProblemDetailBean) bean),
                            throwable -> detailViewModel.onDetailError(throwable)));
        }
    }

    @Override
    public void initBeforeLayout() {
        issueId = getIntent().getStringExtra("issueId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 问题图片
        ((ActivityWisdomFoulingProblemDetailBinding) binding).recyclerViewFirst
                .setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ((ActivityWisdomFoulingProblemDetailBinding) binding).recyclerViewFirst.setNestedScrollingEnabled(false);
        // Both strips use a 90dp by 90dp cell converted to pixels. Nested scrolling is turned off
        // so the horizontal list does not take part in the parent's nested scrolling.
        issueImagesAdapter = new SimplePhotoAdapter(RxSchedulers.dpToPx(this, 90.0F), RxSchedulers.dpToPx(this, 90.0F), 4);
        issueImagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens a preview of the whole image list, starting at the tapped position.
                ActivityUtil.previewImages(WisdomFoulingProblemDetailActivity.this, issueImagesAdapter.getData(), position);
            }
        });
        ((ActivityWisdomFoulingProblemDetailBinding) binding).recyclerViewFirst.setAdapter(issueImagesAdapter);
        // 处理图片
        ((ActivityWisdomFoulingProblemDetailBinding) binding).recyclerViewSecond
                .setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ((ActivityWisdomFoulingProblemDetailBinding) binding).recyclerViewSecond.setNestedScrollingEnabled(false);
        processImagesAdapter = new SimplePhotoAdapter(RxSchedulers.dpToPx(this, 90.0F), RxSchedulers.dpToPx(this, 90.0F), 4);
        processImagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ActivityUtil.previewImages(WisdomFoulingProblemDetailActivity.this, processImagesAdapter.getData(), position);
            }
        });
        ((ActivityWisdomFoulingProblemDetailBinding) binding).recyclerViewSecond.setAdapter(processImagesAdapter);
        // 打开处理问题界面
        RxSchedulers.clicks(((ActivityWisdomFoulingProblemDetailBinding) binding).customTextView)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openHandleProblem);
    }

    /**
     * Runs as the click handler for customTextView. throttleFirst keeps only the first tap in each
     * 2-second window: taps at 0s, 1s and 2.5s open the screen at 0s and 2.5s. The issue id is
     * passed under the key "id", and request code 100 is matched in onActivityResult.
     */
    public void openHandleProblem(Object object) throws Exception {
        startActivityForResult(new Intent(this, HandleProblemActivity.class)
                .putExtra("id", issueId), 100);
    }


    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(WisdomFoulingProblemDetailViewModel.class);
    }

    @Override
    public void initView() {
        // 绑定数据
        if (issueId != null)
            ((WisdomFoulingProblemDetailViewModel) viewModel).detailLiveData.observe(this, this::bindDetail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 closes this screen. A cancelled handling screen
        // leaves the detail open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Replaces the contents of both strips with the loaded lists; it expects a non-null bean.
     */
    public final void bindDetail(WisdomFoulingProblemDetailBean data) {
        issueImagesAdapter.setList(data.getIssueImages());
        processImagesAdapter.setList(data.getProcessImages());
    }
}
