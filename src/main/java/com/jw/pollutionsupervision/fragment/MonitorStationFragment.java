/*
 * Shows a station screen with four lists: drainage users, sensing devices in a two-column grid,
 * alarms and problems. Each list is fed by its own LiveData on MonitorStationViewModel. On the
 * first resume the fragment attaches the four observers and calls loadData, which hides every
 * section and fetches the menus for code "2" into the view model's applyMenus. Later EventBus
 * messages with particular labels reload all or part of the data, but only once the first load has
 * happened. A check box switches the drainage-user list between showing every entry and showing
 * only the first two.
 */
package com.jw.pollutionsupervision.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemDetailActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.adapter.MonitorStationAlarmListAdapter;
import com.jw.pollutionsupervision.adapter.MonitorStationProblemListAdapter;
import com.jw.pollutionsupervision.adapter.MonitorStationSensingDevicesListAdapter;
import com.jw.pollutionsupervision.adapter.MonitorStationSewerageUserListAdapter;
import com.jw.pollutionsupervision.base.BaseFragment;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;
import com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean;
import com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean;
import com.jw.pollutionsupervision.databinding.FragmentMonitorStationBinding;
import app.model.ContentHolder;
import app.model.LabelHolder;
import app.model.TitleHolder;
import app.repository.ManholeRepository;
import com.jw.pollutionsupervision.viewmodel.main.MonitorStationViewModel;

import com.common.rx.helper.RxLoadingHelper;
import lib.common.util.rx.RxSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监测站
 */
public class MonitorStationFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * True until the first onResume. While it is true the EventBus handlers ignore refresh
     * messages, because no observers are attached yet and nothing has been loaded.
     */
    public boolean firstLoad = true;
    public MonitorStationSewerageUserListAdapter sewerageUserAdapter;
    public MonitorStationSensingDevicesListAdapter sensingDevicesAdapter;
    public MonitorStationAlarmListAdapter alarmAdapter;
    public MonitorStationProblemListAdapter problemAdapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Registration happens here, while the view is being inflated, and is undone in
        // onDestroyView, so the subscription lasts as long as the view does.
        EventBus.getDefault().register(this);
        return 2131427428;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public void initBeforeView() {
    }

    @Override
    public void initData(Bundle bundle) {
        // Each list disables nested scrolling, so it scrolls with its parent instead of scrolling
        // on its own.
        sewerageUserAdapter = new MonitorStationSewerageUserListAdapter();
        ((FragmentMonitorStationBinding) binding).itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMonitorStationBinding) binding).itemList.setNestedScrollingEnabled(false);
        ((FragmentMonitorStationBinding) binding).itemList.setAdapter(sewerageUserAdapter);
        ((FragmentMonitorStationBinding) binding).selectCheckBox.setOnCheckedChangeListener(this);

        // Sensing devices are laid out as a vertical grid of two columns.
        sensingDevicesAdapter = new MonitorStationSensingDevicesListAdapter();
        ((FragmentMonitorStationBinding) binding).dataList.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        ((FragmentMonitorStationBinding) binding).dataList.setNestedScrollingEnabled(false);
        ((FragmentMonitorStationBinding) binding).dataList.setAdapter(sensingDevicesAdapter);

        alarmAdapter = new MonitorStationAlarmListAdapter();
        ((FragmentMonitorStationBinding) binding).stationList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMonitorStationBinding) binding).stationList.setNestedScrollingEnabled(false);
        ((FragmentMonitorStationBinding) binding).stationList.setAdapter(alarmAdapter);
        // The clicked row's eventId is read from the adapter's current data at that position, so
        // it matches whatever list was last set.
        alarmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                AlarmDetailActivity.start(getContext(), alarmAdapter.getData().get(position).getEventId());
            }
        });

        problemAdapter = new MonitorStationProblemListAdapter();
        ((FragmentMonitorStationBinding) binding).pollutantList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMonitorStationBinding) binding).pollutantList.setNestedScrollingEnabled(false);
        ((FragmentMonitorStationBinding) binding).pollutantList.setAdapter(problemAdapter);
        // Problem rows open the problem detail screen keyed by the row's eventId, the same way
        // alarm rows do.
        problemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                WisdomFoulingProblemDetailActivity.start(getContext(), problemAdapter.getData().get(position).getEventId());
            }
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(MonitorStationViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard makes the observers attach only once; without it every resume would add
        // another observer and repeat the initial load.
        if (firstLoad) {
            firstLoad = false;
            ((MonitorStationViewModel) viewModel).sewerageUserEvent.observe(this, this::updateSewerageUserList);
            ((MonitorStationViewModel) viewModel).sensingDevicesEvent.observe(this, this::updateSensingDevicesList);
            ((MonitorStationViewModel) viewModel).alarmEvent.observe(this, this::updateAlarmList);
            ((MonitorStationViewModel) viewModel).problemEvent.observe(this, this::updateProblemList);
            // The first data request happens only after the observers exist, so its results are
            // not missed.
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void loadData() {
        // Each call hides all four sections before the request. Nothing in this fragment makes
        // them visible again, so showing them is left to the view model.
        MonitorStationViewModel stationViewModel = (MonitorStationViewModel) viewModel;
        stationViewModel.sewerageUserVisibility.set(View.GONE);
        stationViewModel.sensingDevicesVisibility.set(View.GONE);
        stationViewModel.alarmListVisibility.set(View.GONE);
        stationViewModel.problemListVisibility.set(View.GONE);

        // The menu request runs with a loading indicator and the shared schedulers. Its
        // subscription is handed to the view model through addDisposable. A result goes to
        // applyMenus and an error goes to onError.
        stationViewModel.addDisposable(RxLoadingHelper.withLoading(ManholeRepository.getInstance().fetchMenus("2").compose(RxSchedulers::applySchedulers)).
                subscribe(list -> stationViewModel.applyMenus(list), error -> stationViewModel.onError(error)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LabelHolder labelHolder) {
        // "refreshMyData" reloads everything and unchecks the box. If the box was checked, that
        // change fires onCheckedChanged, which collapses the user list back to two entries.
        if (("refreshMyData".equals(labelHolder.getLabel())) && !firstLoad) {
            loadData();
            ((FragmentMonitorStationBinding) binding).selectCheckBox.setChecked(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandledProblemEvent(ContentHolder contentHolder) {
        // Any of the three problem-related contents reloads only the problem list, leaving the
        // other sections as they are.
        if (("handledProblem".equals(contentHolder.getContent())
                || "reportProblem".equals(contentHolder.getContent())
                || "inspectReport".equals(contentHolder.getContent())) && firstLoad == false) {
            ((MonitorStationViewModel) viewModel).loadProblemList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProcessedAlarmEvent(TitleHolder titleHolder) {
        // "processedAlarm" reloads both the sensing devices and the alarm list, but not the
        // problems.
        if ("processedAlarm".equals(titleHolder.getTitle()) && firstLoad == false) {
            ((MonitorStationViewModel) viewModel).loadSensingDevices();
            ((MonitorStationViewModel) viewModel).loadAlarmList();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The label names the action the next tap will perform: collapse when the box is checked,
        // expand when it is not.
        if (((FragmentMonitorStationBinding) binding).selectCheckBox.isChecked()) {
            ((FragmentMonitorStationBinding) binding).selectCheckBox.setText("收起排水户列表");
        } else {
            ((FragmentMonitorStationBinding) binding).selectCheckBox.setText("展开排水户列表");
        }
        // Re-cuts the last delivered list instead of fetching again. If no list has arrived yet
        // the value is null and only the label changes.
        List<MonitorStationSewerageUserListBean> list = ((MonitorStationViewModel) viewModel).sewerageUserEvent.getValue();
        if (list != null) {
            if (((FragmentMonitorStationBinding) binding).selectCheckBox.isChecked()) {
                sewerageUserAdapter.setList(list);
            } else {
                // When collapsed, five entries are cut to the first two, while a list of one or
                // two entries is shown as it is.
                if (list.size() >= 2) {
                    sewerageUserAdapter.setList(list.subList(0, 2));
                } else {
                    sewerageUserAdapter.setList(list);
                }
            }
        }
    }

    /**
     * Observer callback that applies the same cut as onCheckedChanged, so new data respects the
     * box's current state.
     */
    public final void updateSewerageUserList(List<MonitorStationSewerageUserListBean> list) {
        if (list != null) {
            if (((FragmentMonitorStationBinding) binding).selectCheckBox.isChecked()) {
                sewerageUserAdapter.setList(list);
            } else {
                if (list.size() >= 2) {
                    sewerageUserAdapter.setList(list.subList(0, 2));
                } else {
                    sewerageUserAdapter.setList(list);
                }
            }
        }
    }

    /**
     * A null bean is ignored and leaves the grid unchanged; otherwise the grid shows the bean's
     * inner list.
     */
    public final void updateSensingDevicesList(MonitorStationSensingDevicesListBean data) {
        if (data != null) {
            sensingDevicesAdapter.setList(data.getList());
        }
    }

    public final void updateAlarmList(MonitorStationAlarmListBean data) {
        if (data != null) {
            alarmAdapter.setList(data.getList());
            // The header depends on getTotal, not on the list size. A total of 0 hides it; a total
            // of 7 shows it with the text "7".
            if (data.getTotal() == 0) {
                ((FragmentMonitorStationBinding) binding).headerLayout.setVisibility(View.GONE);
            } else {
                ((FragmentMonitorStationBinding) binding).headerLayout.setVisibility(View.VISIBLE);
                ((FragmentMonitorStationBinding) binding).nameText.setText(String.valueOf(data.getTotal()));
            }
        }
    }

    public final void updateProblemList(MonitorStationProblemListBean data) {
        if (data != null) {
            problemAdapter.setList(data.getList());
            // Uses the same rule as the alarm header, applied to contentLayout and valueText for
            // problems.
            if (data.getTotal() == 0) {
                ((FragmentMonitorStationBinding) binding).contentLayout.setVisibility(View.GONE);
            } else {
                ((FragmentMonitorStationBinding) binding).contentLayout.setVisibility(View.VISIBLE);
                ((FragmentMonitorStationBinding) binding).valueText.setText(String.valueOf(data.getTotal()));
            }
        }
    }
}
