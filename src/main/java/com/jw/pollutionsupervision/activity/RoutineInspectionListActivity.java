/*
 * Shows a paged, searchable list of routine-inspection records backed by
 * RoutineInspectionListViewModel. The view model publishes each loaded page through listEvent.
 * onListLoaded replaces or appends the adapter data depending on the view model's pageIndex, then
 * sets the refresh layout's load-more state. The add screen is opened with request code 100, and a
 * RESULT_OK return triggers a new auto refresh. Drainer names can be picked from a bottom popup
 * whose selection and dismissal go to separate listeners.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.RoutineInspectionListRefreshConsumer;
import app.listeners.RoutineInspectionListPopupDismissListener;
import app.listeners.RoutineInspectionListDrainerSelectListener;
import app.listeners.RoutineInspectionSearchListener;
import app.listeners.RoutineInspectionListCallback;
import app.util.ActivityUtil;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.logging.util.Logger;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.RoutineInspectionListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionListBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionManholeInformationBean;
import com.jw.pollutionsupervision.databinding.ActivityRoutineInspectionListBinding;
import com.jw.pollutionsupervision.viewmodel.RoutineInspectionListViewModel;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoutineInspectionListActivity extends BaseActivity {

    public RoutineInspectionListAdapter listAdapter;
    /**
     * Replaced as a whole by onDrainersLoaded. Its names fill the popup in the same order, so
     * popup position i matches drainers.get(i).
     */
    public List<DrainersSelectListBean> drainers = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, RoutineInspectionListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_routine_inspection_list;
    }

    @Override
    public int getVariableId() {
        return 25;
    }

    @Override
    public void initView() {
        ((RoutineInspectionListViewModel) viewModel).listEvent.observe(this, this::onListLoaded);
    }

    @Override
    public void initObservers() {
        // The title, subtitle and visibility fields are bound through the view model. autoRefresh
        // starts the refresh layout's first load once the screen is set up.
        viewModel.title.set("日常巡查");
        viewModel.subtitle.set("巡查\n记录");
        viewModel.visibility.set(View.VISIBLE);
        ((ActivityRoutineInspectionListBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Taps on the empty view are limited to one per two seconds before reaching the refresh
        // consumer.
        RxSchedulers.clicks(((ActivityRoutineInspectionListBinding) binding).emptyTextView)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoutineInspectionListRefreshConsumer(this));
        ((ActivityRoutineInspectionListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new RoutineInspectionListAdapter();
        ((ActivityRoutineInspectionListBinding) binding).recyclerView.setAdapter(listAdapter);
        // Register the child views whose clicks go to the item child click listener
        int[] viewIds = {R.id.fab};
        // Only the fab view in each row sends clicks to the item child click listener below.
        for (int viewId : viewIds) {
            listAdapter.addChildClickViewIds(viewId);
        }
        listAdapter.setOnItemChildClickListener(new RoutineInspectionListCallback(this));
        ((ActivityRoutineInspectionListBinding) binding).searchEdit.setOnEditorActionListener(new RoutineInspectionSearchListener(this));
    }

    /**
     * When pageIndex is 1 or less, the list is replaced and refreshLayout.finishRefresh() runs. Higher pages
     * are appended.
     */
    public final void onListLoaded(RoutineInspectionListBean data) {
        if (((RoutineInspectionListViewModel) viewModel).pageIndex <= 1)
            ((ActivityRoutineInspectionListBinding) binding).refreshLayout.finishRefresh();
        // Example: with getTotal() of 25, page 1 gives the adapter 20 items, so 20 < 25 and more
        // loading is allowed. Page 2 appends 5, so 25 >= 25 and the layout shows there is no more
        // data.
        if (data != null) {
            if (((RoutineInspectionListViewModel) viewModel).pageIndex > 1)
                listAdapter.addData(data.getList());
            else
                listAdapter.setList(data.getList());

            // Comparing the adapter's data size with data.getTotal() decides which refresh-layout
            // call runs. Null data always leads to finishLoadMore(false).
            if (listAdapter.getData().size() >= data.getTotal())
                ((ActivityRoutineInspectionListBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
            else
                ((ActivityRoutineInspectionListBinding) binding).refreshLayout.finishLoadMore(true);
        } else {
            ((ActivityRoutineInspectionListBinding) binding).refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * A null result leaves the earlier list in place and shows no popup.
     */
    public final void onDrainersLoaded(List<DrainersSelectListBean> data) {
        if (data != null) {
            drainers = data;
            showDrainerPopup();
        }
    }

    public final void showDrainerPopup() {
        List<String> list = new ArrayList<>();
        for (DrainersSelectListBean e : drainers) {
            list.add(e.getName());
        }
        showPopupList(list, ((ActivityRoutineInspectionListBinding) binding).emptyTextView);
    }


    /**
     * The popup wraps its content for up to five entries and is fixed at 240dp above that, so long
     * lists scroll inside it. The window's alpha is lowered to 0.8 while the popup is shown.
     */
    public final void showPopupList(final List data, TextView emptyTextView) {
        View popView = getLayoutInflater().inflate(R.layout.layout_common_popup_list, null);
        ListView listView = popView.findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data));
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (data.size() > 5) h = RxSchedulers.dpToPx(this, 240f);
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, h);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);

        window.setAnimationStyle(R.style.popwindowAnimation);
        // 设置背景颜色，变暗
        window.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        // Being focusable and touchable outside, with a background drawable set, lets a back press
        // or an outside touch dismiss the popup.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // The popup is placed at the bottom of the window holding emptyTextView. It gets the text
        // view and the window on selection.
        window.showAtLocation(emptyTextView, Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(new RoutineInspectionListPopupDismissListener(this));
        listView.setOnItemClickListener(new RoutineInspectionListDrainerSelectListener(this, emptyTextView, window));
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(RoutineInspectionListViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches openAddActivity. The add screen returns RESULT_OK only after a
        // successful submit, so the list reloads only when a record was added.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                ((ActivityRoutineInspectionListBinding) binding).refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * A null value is ignored and nothing is opened.
     */
    public final void openAddActivity(RoutineInspectionManholeInformationBean information) {
        if (information != null)
            startActivityForResult(new Intent(this, RoutineInspectionAddActivity.class)
                    .putExtra("informationBean", information), 100);
    }

    public void onLoadFailed(Throwable throwable) throws Exception {
        ActivityUtil.showMessage(this, throwable.getMessage());
    }

    /**
     * Gives static callers access to the activity's binding.
     */
    public static ViewDataBinding getBinding(RoutineInspectionListActivity activity) {
        return activity.binding;
    }

    /**
     * Logs the message and shows the generic network-fault string, not the throwable's own text.
     */
    public static void logThrowable(Throwable throwable) throws Exception {
        Logger.debug("throwable:" + throwable.getMessage());
        ToastUtils.showToast(R.string.undefined_network_fault);
    }
}
