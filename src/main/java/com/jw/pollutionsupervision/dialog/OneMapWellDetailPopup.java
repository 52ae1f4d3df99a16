/*
 * Shows a bottom sheet of details for one map point, built from a JSON string whose bean class
 * depends on equipType: "1" and "2" parse as a rain-well bean and "3" as a water-equipment bean.
 * onCreate finds the views, wires the close button and a throttled detail-icon click, then parses
 * the JSON and fills the views through the matching setData, which also stores wellId. A click on
 * the detail icon uses that stored id to open the cover detail screen for types 1 and 2, or the
 * water-supply detail screen for type 3. Any other equipType leaves the views as laid out and
 * makes the icon do nothing.
 */
package com.jw.pollutionsupervision.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.common.util.rx.RxSchedulers;

import com.google.gson.Gson;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.cover.SmartCoversDetailActivity;
import com.jw.pollutionsupervision.activity.monitor.WaterSupplyDetailActivity;
import com.jw.pollutionsupervision.bean.OneMapBean;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class OneMapWellDetailPopup extends BottomPopupView {
    public View closeView;
    public TextView equipNameView, alarmTypeView, operatorView, levelLabelView, levelValueView,
            warningLineView, flowLabelView, flowValueView, conductivityWarningView;
    public ImageView detailImageView;
    public Context context;
    /**
     * equipType and detailJson come from the constructor; wellId is set only by setData.
     */
    public String equipType, detailJson, wellId;

    public OneMapWellDetailPopup(@NonNull Context context, String equipType, String detailJson) {
        super(context);
        this.context = context;
        this.equipType = equipType;
        this.detailJson = detailJson;
    }

    @Override
    public void onCreate() {
        closeView = findViewById(R.id.close);
        equipNameView = findViewById(R.id.equipName);
        alarmTypeView = findViewById(R.id.alarmType);
        operatorView = findViewById(R.id.operatorName);
        levelLabelView = findViewById(R.id.text1);
        levelValueView = findViewById(R.id.level);
        warningLineView = findViewById(R.id.warningLine);
        flowLabelView = findViewById(R.id.text2);
        flowValueView = findViewById(R.id.flow);
        conductivityWarningView = findViewById(R.id.conductivityWarning);

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        detailImageView = findViewById(R.id.detail);
        // throttleFirst lets the first click through and drops further clicks for the next two
        // seconds, so a double tap opens one detail screen.
        RxSchedulers.clicks(detailImageView).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetailImageClick);
        // Parsing happens after the views are found because setData writes into them.
        switch (equipType) {
            case "1":
            case "2":
                setData(new Gson().fromJson(detailJson, OneMapBean.RainWellListBean.class));
                break;
            case "3":
                setData(new Gson().fromJson(detailJson, OneMapBean.WaterEquipmentListBean.class));
                break;
        }
    }

    /**
     * Does nothing while wellId is null or empty, for example when equipType matched no setData
     * branch.
     */
    public void onDetailImageClick(Object object) throws Exception {
        if(!TextUtils.isEmpty(wellId)) {
            switch (equipType) {
                case "1":
                case "2":
                    SmartCoversDetailActivity.start(context, wellId);
                    break;
                case "3":
                    WaterSupplyDetailActivity.start(context, wellId);
                    break;
            }
        }
    }

    private void setData(OneMapBean.RainWellListBean data) {
        wellId = data.getId();
        if(!TextUtils.isEmpty(data.getEquipName())) {
            equipNameView.setText(data.getEquipName());
        }
        // The alarm label shows only when alarmStatus is "1" and an alarm type text is present.
        // Otherwise it is removed from the layout with GONE.
        if("1".equals(data.getAlarmStatus()) && !TextUtils.isEmpty(data.getAlarmType())) {
            alarmTypeView.setText(data.getAlarmType());
        } else {
            alarmTypeView.setVisibility(GONE);
        }
        // The operator name and telephone are joined with four spaces. With no operator name, a
        // placeholder text is shown instead.
        if(!TextUtils.isEmpty(data.getOperatorName())) {
            operatorView.setText(data.getOperatorName() + "    " + data.getTelephone());
        } else {
            operatorView.setText("(暂无运维人员)");
        }
        // Type "1" labels the two rows as water level and conductivity, and type "2" labels them
        // as water level and flow. Each branch sets a left icon on both labels and fills the
        // values. Any other type leaves both rows as laid out.
        switch (data.getType()) {
            case "1":
                levelLabelView.setText("水位(m)：");
                levelLabelView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_level_data), null, null, null);
                flowLabelView.setText("电导率(s/m)：");
                flowLabelView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_cover_data), null, null, null);
                levelValueView.setText(data.getWaterLevel());
                // Type 1 puts the sunny and rainy warning lines in one bracket, joined by a slash
                // with a label before each.
                warningLineView.setText("(晴天"+data.getSunnyWarningLine()+"/雨天"+data.getRainyWarningLine()+")");
                flowValueView.setText(data.getConductivity());
                // The conductivity warning is written only when present; otherwise the view keeps
                // its layout text.
                if(!TextUtils.isEmpty(data.getConductivityWarningLine())) {
                    conductivityWarningView.setText("(" + data.getConductivityWarningLine() +")");
                }
                break;
            case "2":
                levelLabelView.setText("水位(m)：");
                levelLabelView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_level_data), null, null, null);
                flowLabelView.setText("流量（m³/s）：");
                flowLabelView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_flow_data), null, null, null);
                levelValueView.setText(data.getWaterLevel());
                // Type 2 shows only the sunny warning line in brackets.
                warningLineView.setText("(" + data.getSunnyWarningLine() +")");
                flowValueView.setText(data.getRealTimeFlow());
                break;
        }
    }

    private void setData(OneMapBean.WaterEquipmentListBean data) {
        wellId = data.getId();
        if(!TextUtils.isEmpty(data.getEquipName())) {
            equipNameView.setText(data.getEquipName());
        }
        if("1".equals(data.getAlarmStatus()) && !TextUtils.isEmpty(data.getAlarmType())) {
            alarmTypeView.setText(data.getAlarmType());
        } else {
            alarmTypeView.setVisibility(GONE);
        }
        if(!TextUtils.isEmpty(data.getOperatorName())) {
            operatorView.setText(data.getOperatorName() + "    " + data.getTelephone());
        } else {
            operatorView.setText("(暂无运维人员)");
        }
        // Only type "3" is handled. The first row is reused for real-time flow and the second for
        // cumulative flow, each with its own icon.
        switch (data.getType()) {
            case "3":
                levelLabelView.setText("实时流量（m³/s）：");
                levelLabelView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_flow_data), null, null, null);
                flowLabelView.setText("本月供水量（m³）：");
                flowLabelView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_well_level), null, null, null);
                levelValueView.setText(data.getRealTimeFlow());
                flowValueView.setText(data.getCumulativeFlow());
                break;
        }
    }

    /**
     * BottomPopupView inflates this layout, and the findViewById calls in onCreate look up their
     * ids in it.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.layout_pop_one_map_well_detail;
    }
}
