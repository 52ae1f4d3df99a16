/*
 * Shows a paged list of patrol records under a pull-to-refresh layout. initObservers starts the
 * first load, and each page the view model posts on listEvent goes to handleRecordList. That
 * method replaces or appends rows according to the view model's pageIndex and ends the refresh and
 * load-more states. Throttled taps on emptyTextView go to a refresh consumer, and record taps and
 * search actions go to listener objects that hold this activity. setDrainers stores a drainer list
 * and opens a bottom popup of names, whose dismissal and row selection are handled by two more
 * listener objects.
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

import app.listeners.PatrolRecordDrainerSelectListener;
import app.listeners.PatrolRecordItemClickListener;
import app.listeners.PatrolRecordListRefreshConsumer;
import app.listeners.PatrolRecordPopupDismissListener;
import app.listeners.PatrolRecordSearchListener;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.logging.util.Logger;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.PatrolRecordListAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.PatrolRecordListBean;
import com.jw.pollutionsupervision.databinding.ActivityPatrolRecordListBinding;
import com.jw.pollutionsupervision.viewmodel.PatrolRecordListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import lib.common.util.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PatrolRecordListActivity extends BaseActivity<ActivityPatrolRecordListBinding, PatrolRecordListViewModel> {

    /**
     * Filled by setDrainers. Its order sets the popup rows, so row i in showDrainerPopup's popup
     * is entry i here.
     */
    public List<DrainersSelectListBean> drainersList = new ArrayList<>();

    public PatrolRecordListAdapter recordAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_record_list;
    }

    @Override
    public int getVariableId() {
        return 21;
    }

    public static ViewDataBinding getBinding(PatrolRecordListActivity activity) {
        return activity.binding;
    }

    /**
     * Logs the message and shows a toast by raw resource id. The throws clause matches RxJava's
     * Consumer.accept, so the method can serve as an error-handler method reference.
     */
    public static void handleError(Throwable e) throws Exception {
        Logger.error("throwable:" + e.getMessage());
        ToastUtils.showToast(2131689625);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PatrolRecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Setup drainer selection click listener
        RxSchedulers.clicks(binding.emptyTextView)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatrolRecordListRefreshConsumer(this));

        // Setup RecyclerView and adapters
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Patrol record adapter
        recordAdapter = new PatrolRecordListAdapter();
        binding.recyclerView.setAdapter(recordAdapter);

        // Setup RecyclerView item click listener
        recordAdapter.setOnItemClickListener(new PatrolRecordItemClickListener(this));

        // Setup search listener
        binding.searchEdit.setOnEditorActionListener(new PatrolRecordSearchListener(this));
    }

    @Override
    public void initObservers() {
        viewModel.title.set("巡查记录");
        // This starts the first load by putting the layout into its refreshing state.
        // handleRecordList ends that state with finishRefresh while pageIndex is at most 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public PatrolRecordListViewModel createViewModel() {
        return new ViewModelProvider(this).get(PatrolRecordListViewModel.class);
    }

    @Override
    public void initView() {
        // Observe patrol record list
        viewModel.listEvent.observe(this, bean -> handleRecordList(bean));
    }

    /**
     * 处理巡查记录列表数据
     */
    public final void handleRecordList(PatrolRecordListBean listBean) {
        // A pageIndex of 1 or below counts as a refresh, so the pull-to-refresh state ends here
        // even when listBean is null.
        if (viewModel.pageIndex <= 1) {
            binding.refreshLayout.finishRefresh();
        }

        if (listBean != null) {
            // For example, page 3 appends its items after those already shown, while page 1
            // replaces every row through setList.
            if (viewModel.pageIndex > 1) {
                recordAdapter.addData(listBean.getList());
            } else {
                recordAdapter.setList(listBean.getList());
            }

            // Stop loading more once all records are shown
            int total = listBean.getTotal();
            // Compares the accumulated count with the server total. With a total of 25, holding 25
            // records takes the finishLoadMoreWithNoMoreData() branch, holding 20 takes finishLoadMore(true), and a null bean takes
            // finishLoadMore(false).
            int currentSize = recordAdapter.getData().size();

            if (currentSize >= total) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore(true);
            }
        } else {
            // A null result ends the current load-more as failed rather than as finished with no
            // more data.
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 设置排水户列表
     */
    public final void setDrainers(List<DrainersSelectListBean> list) {
        // A null list is ignored: the previous drainers stay and no popup opens.
        if (list != null) {
            this.drainersList = list;
            showDrainerPopup();
        }
    }

    /**
     * 显示排水户选择弹窗
     */
    public final void showDrainerPopup() {
        List<String> drainerNames = new ArrayList<>();
        // An empty drainersList still opens a popup, with no rows and a wrap-content height.
        for (DrainersSelectListBean drainer : drainersList) {
            drainerNames.add(drainer.getName());
        }
        showPopup(drainerNames, binding.emptyTextView);
    }

    /**
     * 显示弹窗
     */
    public final void showPopup(List<String> titles, TextView textView) {
        // The view is inflated with a null parent, so the XML root's layout params are not
        // applied, and the PopupWindow size arguments decide its size instead.
        View contentView = getLayoutInflater().inflate(R.layout.view_select, null);
        ListView listView = contentView.findViewById(R.id.view_select_list);

        ArrayAdapter<String> titleAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(titleAdapter);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Above five titles the height is capped at 240 dp so the list scrolls. With 3 titles the
        // popup wraps its content, and with 8 it is 240 dp tall.
        if (titles.size() > 5) {
            height = RxSchedulers.dpToPx(this, 240.0F);
        }
        PopupWindow popupWindow = new PopupWindow(contentView, width, height);

        // Set background alpha
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // This makes the whole activity window 80% opaque while the popup is up.
        layoutParams.alpha = .8f;
        getWindow().setAttributes(layoutParams);

        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Setting a background drawable together with focusable and outside-touchable lets outside
        // taps and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        // The TextView only supplies the window token. Gravity.BOTTOM with zero offsets places the
        // popup at the bottom of the window, not beside the view.
        popupWindow.showAtLocation(textView, Gravity.BOTTOM, 0, 0);

        // Handle popup dismiss
        popupWindow.setOnDismissListener(new PatrolRecordPopupDismissListener(this));

        // Handle list item click
        listView.setOnItemClickListener(new PatrolRecordDrainerSelectListener(this, textView, popupWindow));
    }
}
