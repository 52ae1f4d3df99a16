/*
 * Shows a menu of groups, each bound as a nested four-column grid of its child entries, and turns
 * a chosen entry's name into navigation. convert hides the group heading on the first row or when
 * showTitle is false. It also drops any child named "巡检记录" before building the grid, and hands
 * taps in the nested grid to a MenuItemClickListener built with this adapter. navigateByName maps
 * entry names to screens, and openWebPage fills a URL pattern with a fixed base address and the
 * current token, then opens it in WebViewActivity.
 */
package com.jw.pollutionsupervision.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.listener.MenuItemClickListener;
import app.util.ActivityUtil;
import com.orhanobut.logger.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;
import com.jw.pollutionsupervision.activity.ReportProblemActivity;
import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;
import com.jw.pollutionsupervision.activity.WebViewActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingManholeCoverListActivity;
import com.jw.pollutionsupervision.activity.WisdomFoulingProblemListActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity;
import com.jw.pollutionsupervision.activity.inspect.OperationPersonnelListActivity;
import com.jw.pollutionsupervision.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    /**
     * Read on each bind, so a change takes effect only after the rows are rebound.
     */
    public boolean showTitle;

    public MenuAdapter() {
        super(2131427509, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MenuBean bean) {
        int position = helper.getBindingAdapterPosition();
        final TextView title = helper.getView(2131231377);
        // Row 0 never shows its heading, even with showTitle set.
        if (showTitle && position > 0) {
            title.setVisibility(View.VISIBLE);
            title.setText(bean.getName());
        } else {
            title.setVisibility(View.GONE);
        }
        // 处理数据源
        List<MenuBean> menuList0 = bean.getChildren();
        // A new filtered list is built, so the bean's own children list is left untouched.
        // getChildren() must not return null.
        List<MenuBean> menuList = new ArrayList<>();
        for (MenuBean menu : menuList0) {
            String name = menu.getName();
            if (!"巡检记录".equals(name)) {
                menuList.add(menu);
            }
        }

        final RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and MenuGroupAdapter are created on every bind, so a recycled row
        // fully replaces the previous group's grid.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        final MenuGroupAdapter adapter = new MenuGroupAdapter(menuList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MenuItemClickListener(this));
    }

    public final void navigateByName(String name) {
        Logger.d("name = " + name);
        // A string switch calls hashCode, so a null name throws NullPointerException. Unmatched
        // names do nothing, and some listed names, such as "视频监控", only break. "巡检记录" shares a
        // target with "巡查记录", even though convert removes it from the nested grids.
        switch (name) {
            case "智污井盖":
                WisdomFoulingManholeCoverListActivity.start(getContext());
                break;
            case "告警记录":
                AlarmRecordListActivity.start(getContext());
                break;
            case "运维人员":
                OperationPersonnelListActivity.start(getContext());
                break;
            case "日常巡查":
                RoutineInspectionListActivity.start(getContext());
                break;
            case "上报问题":
                ReportProblemActivity.start(getContext());
                break;
            case "巡检记录":
            case "巡查记录":
                PatrolRecordListActivity.start(getContext());
                break;
            case "视频监控":
                break;
            case "智污问题":
                WisdomFoulingProblemListActivity.start(getContext());
                break;
            case "一键巡查记录":
                break;
            case "管点线排查":
                // Each web-page entry passes its own name along with the built URL.
                openWebPage("%s/#/pipeline/list?token=%s", name);
                break;
            case "管线分布":
                break;
            case "排放口排查":
                openWebPage("%s/#/dischargeport/list?token=%s", name);
                break;
            case "污染源排查":
                openWebPage("%s/#/pollutionsource/list?token=%s", name);
                break;
            case "设施问题":
            case "设施问题排查":
                openWebPage("%s/#/facilityissues/list?token=%s", name);
                break;
            case "排水设施分布":
                openWebPage("%s/#/drainagefacilities/list?token=%s", name);
                break;
        }
    }

    public final void openWebPage(String format, String name) {
        String token = ActivityUtil.getToken();
        // The pattern's first %s takes the base address and the second takes the token, so a token
        // "abc" ends the URL with token=abc. A null token is formatted as the text "null".
        String url = String.format(Locale.getDefault(), format, "https://supervision.example", token);
        WebViewActivity.startWithUrl(getContext(), url, name);
    }
}
