/*
 * Shows a drainage network on an AMap map. loadData fetches the drainer list; a drainer picked in
 * showDrainerSelector is loaded by the view model, and the result reaches showPipelineMap through
 * pipelineMapData. drawMapContent then clears the map and draws either the rain or the sewage
 * wells and pipes, chosen by the view model's pipelineTypeName, so switching type in
 * showPipeTypeSelector redraws from the cached bean without a request. Tapping a well marker
 * requests its operator and its pipeline coordinates; their LiveData observers open
 * WellDetailPopup and draw highlighted polylines kept in polylines. The MapView must receive each
 * Activity lifecycle call, which the overrides below forward.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.utils.ToastUtils;
import lib.common.util.rx.RxSchedulers;
import com.jw.pollutionsupervision.network.ApiTransformer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.google.gson.Gson;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.PipelineMapBean;
import com.jw.pollutionsupervision.bean.PipelineOperatorBean;
import com.jw.pollutionsupervision.databinding.ActivityPipelineMapBinding;
import com.jw.pollutionsupervision.dialog.WellDetailPopup;
import com.jw.pollutionsupervision.viewmodel.PipelineMapViewModel;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PipelineMapActivity extends BaseActivity<ActivityPipelineMapBinding, PipelineMapViewModel> {

    public static void start(Context context) {
        Intent starter = new Intent(context, PipelineMapActivity.class);
        context.startActivity(starter);
    }

    public MapView mapView;
    public AMap aMap;

    public PipelineMapBean pipelineMapBean;
    public BitmapDescriptor rainIcon, sewageIcon;
    public Marker selectedMarker;//当前选中的出水口
    /**
     * Holds only the polylines added by drawPolylines for the selected well. Lines from
     * drawPipeLines are not kept here, so they stay until drawMapContent clears the map.
     */
    public List<Polyline> polylines = new ArrayList<>();
    /**
     * Each popup is built on first use and reused afterwards, except wellDetailPopup, which
     * showWellDetail replaces on every call. onDestroy dismisses any popup that is still showing.
     */
    public BasePopupView drainerPopup, pipeTypePopup, loadingPopup, wellDetailPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pipeline_map;
    }

    @Override
    public int getVariableId() {
        return 24;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mapView = binding.mapView;
        // The MapView must get onCreate with the saved state before getMap is used. The overrides
        // below forward resume, pause, save and destroy in the same way.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //设置marker标签点击事件监听
        aMap.addOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // 对marker标签点击回调
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A tap on a different marker makes it the selected one, removes the previous
                // well's highlighted lines and loads the operator with a loading dialog. Tapping
                // the already selected marker skips this and only replays the animation and the
                // coordinate request.
                if (marker != selectedMarker) {
                    selectedMarker = marker;
                    if (polylines.size() > 0) {
                        for (Polyline polyline : polylines) {
                            polyline.remove();
                        }
                        polylines.clear();
                    }

                    PipelineMapViewModel model = viewModel;
                    // The marker title holds the well id set in drawWellMarkers, and that id is
                    // the key for both requests.
                    String title = marker.getTitle();
                    model.addDisposable(RxSchedulers.applySchedulers(ApiClient.getService().getPipelineOperator(title)
                            .compose(new ApiTransformer<>()))
                            .doOnSubscribe(disposable -> model.showOperatorLoading(disposable))
                            .doFinally(() -> model.dismissDialog())
                            .subscribe(result -> model.operatorData.setValue(result),
                                    throwable -> model.onOperatorLoadError(throwable)));
                }
                // Scales the marker from 0 to full size on both axes each time it is tapped.
                marker.setAnimation(new ScaleAnimation(0f, 1f, 0f, 1f));
                //开始动画
                marker.startAnimation();
                PipelineMapViewModel model = viewModel;
                String title = marker.getTitle();
                // Runs on every tap. While this marker is still the selected one, the result goes to
                // coordinatesData, whose observer calls drawPolylines.
                model.addDisposable(RxSchedulers.applySchedulers(ApiClient.getService().getPipelineCoordinates(title)
                        .compose(new ApiTransformer<>()))
                        .subscribe(coordinates -> {
                                    // Drops late results: if well A is tapped and then well B
                                    // before A's coordinates return, A's lines are not drawn over
                                    // B's.
                                    if (marker == selectedMarker) {
                                        model.coordinatesData.setValue(coordinates);
                                    }
                                },
                                throwable -> model.onPipelineLoadError(throwable)));
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });
        // Icons are decoded once here and shared by every marker drawMapContent adds: rainIcon for
        // rain wells and sewageIcon for sewage wells.
        rainIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), 2131558465));
        sewageIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), 2131558466));
    }

    @Override
    public void loadData() {
        viewModel.title.set("管线图");
        PipelineMapViewModel model = viewModel;
        // Fetches the drainer list once. onDrainersLoaded receives it, and showDrainerSelector
        // later reads it from viewModel.drainers.
        model.addDisposable(RxSchedulers.applySchedulers(ApiClient.getService().getDrainersSelectList()
                .compose(new ApiTransformer<>()))
                .subscribe(list -> model.onDrainersLoaded(list), throwable -> model.onMapLoadError(throwable)));
    }

    @Override
    public PipelineMapViewModel createViewModel() {
        return new ViewModelProvider(this).get(PipelineMapViewModel.class);
    }

    @Override
    public void initObservers() {
        //选择类型（雨水/污水）
        binding.infoText.setOnClickListener(v -> showPipeTypeSelector());
        //选择设备
        viewModel.reloadEvent.observe(this, o -> showDrainerSelector());
        viewModel.pipelineMapData.observe(this, this::showPipelineMap);
        viewModel.coordinatesData.observe(this, this::drawPolylines);
        viewModel.operatorData.observe(this, this::showWellDetail);
    }

    /**
     * 数据加载完成后
     *
     * @param bean PipelineMapBean
     */
    public final void showPipelineMap(PipelineMapBean bean) {
        // Kept so a pipe type switch can redraw without fetching again.
        pipelineMapBean = bean;
        drawMapContent(bean);
    }

    //选中设备
    public final void showDrainerSelector() {
        // The name list is copied only when the popup is first built. Later calls reshow that
        // popup, so drainers loaded afterwards do not appear in it.
        if (drainerPopup == null) {
            List<DrainersSelectListBean> list = viewModel.drainers;
            // With no drainers loaded, nothing is shown and drainerPopup stays null, so a later
            // call tries again.
            if (list == null || list.size() == 0) return;
            int total = list.size();
            String[] names = new String[total];
            for (int i = 0; i < total; i++) {
                names[i] = list.get(i).getName();
            }
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.atView = binding.titleText;
            OnSelectListener listener = (position, text) -> {
                // Picking the already selected row does nothing. Any other row stores its name and
                // index and calls loadPipelineMap, whose result reaches showPipelineMap through
                // pipelineMapData.
                if (position != viewModel.selectedIndex.get()) {
                    viewModel.drainerName.set(text);
                    viewModel.selectedIndex.set(position);
                    viewModel.loadPipelineMap();
                }
            };
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.data = names;
            popupView.iconIds = null;
            popupView.contentGravity = 17;
            popupView.selectListener = listener;
            popupView.popupInfo = popupInfo;
            popupView.show();
            drainerPopup = popupView;
        } else {
            drainerPopup.show();
        }
    }

    //选中管线类型
    public final void showPipeTypeSelector() {
        if (pipeTypePopup == null) {
            // These texts are what drawMapContent switches on through pipelineTypeName, so they
            // must match its case labels exactly.
            String[] arrays = new String[]{"雨水管线", "污水管线"};
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.atView = binding.infoText;
            OnSelectListener listener = (position, text) -> {
                // A new type only redraws from the cached pipelineMapBean. If no map has loaded
                // yet, the bean is null and drawMapContent just clears the map.
                if (position != viewModel.pipelineTypeIndex.get()) {
                    viewModel.pipelineTypeName.set(text);
                    viewModel.pipelineTypeIndex.set(position);

                    drawMapContent(pipelineMapBean);
                }
            };
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.data = arrays;
            popupView.iconIds = null;
            popupView.contentGravity = 17;
            popupView.selectListener = listener;
            popupView.popupInfo = popupInfo;
            popupView.show();
            pipeTypePopup = popupView;

        } else {
            pipeTypePopup.show();
        }
    }

    // 在地图上画线
    public final void drawPolylines(List<List<List<Double>>> list) {
        // 通过addPolyline()方法添加包含道路形状点的List<LatLng>实现。
        LatLng latLng = null;
        // Each inner group becomes one polyline, and each point is a [longitude, latitude] pair:
        // for example, [120.33, 30.19] becomes LatLng(30.19, 120.33). Points with fewer than two
        // values are skipped, and a group with no points left draws nothing.
        for (List<List<Double>> linesBean : list) {
            List<LatLng> latLngs = new ArrayList<>();

            for (List<Double> mapBean : linesBean) {
                if (mapBean != null && mapBean.size() > 1) {
                    latLng = new LatLng(mapBean.get(1), mapBean.get(0));
                    latLngs.add(latLng);

                }
            }
            if (latLngs.size() > 0) {
                Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                        .width(10)
                        .color(Color.parseColor("#45CD65"))
                        .setCustomTexture(BitmapDescriptorFactory.fromResource(2131558458)));
                // Kept so the next tap on another marker can remove these lines.
                polylines.add(polyline);
            }

        }
    }

    public final void showWellDetail(PipelineOperatorBean operatorBean) {
        try {
            if (selectedMarker != null) {
                // The snippet holds the well serialized by drawWellMarkers, so the well name comes
                // from the tapped marker while operator and phone come from the server result. A
                // snippet that fails to parse lands in the catch and shows a toast.
                PipelineMapBean.DrainListBean bean = new Gson().fromJson(selectedMarker.getSnippet(), PipelineMapBean.DrainListBean.class);

                WellDetailPopup popup = new WellDetailPopup(this);
                popup.name = bean.getWellName();
                popup.operatorName = operatorBean.getOperatorName();
                popup.telephone = operatorBean.getTelephone();
                wellDetailPopup = popup;

                PopupInfo popupInfo = new PopupInfo();
                popupInfo.isThreeDrag = true;
                popupInfo.positionByWindowCenter = true;
                if (wellDetailPopup instanceof CenterPopupView) {
                } else if (wellDetailPopup instanceof BottomPopupView) {
                } else if (wellDetailPopup instanceof AttachPopupView) {
                } else if (wellDetailPopup instanceof ImageViewerPopupView) {
                } else if (wellDetailPopup instanceof PositionPopupView) {
                }
                // A new popup is built on each call and replaces the previous reference.
                wellDetailPopup.popupInfo = popupInfo;
                wellDetailPopup.show();
            }

        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast("数据异常");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Popups still on screen are dismissed so none outlives the Activity.
        if (pipeTypePopup != null && pipeTypePopup.isShow()) {
            pipeTypePopup.dismiss();
        }
        if (drainerPopup != null && drainerPopup.isShow()) {
            drainerPopup.dismiss();
        }
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
        if (wellDetailPopup != null && wellDetailPopup.isShow()) {
            wellDetailPopup.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    // 显示进度dialog
    @Override
    public void showLoading(String message) {
        // Only the first call uses message as the title. Later calls reshow the same popup with
        // that first text.
        if (loadingPopup == null) {
            PopupInfo popupInfo = new PopupInfo();
            LoadingPopupView popupView = new LoadingPopupView(this, 0);
            popupView.title = message;
            // 标题控件已创建时刷新显示的文字
            if (popupView.tv_title != null) {
                // The text update is posted to the view's message queue, so it runs after the
                // pending work already queued there.
                popupView.post(() -> popupView.tv_title.setText(popupView.title));
            }
            popupView.popupInfo = popupInfo;
            popupView.show();
            loadingPopup = popupView;
        } else {
            loadingPopup.show();
        }
    }

    // 取消进度dialog
    @Override
    public void dismissLoading() {
        // Does nothing when the popup was never created or is already hidden.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.smartDismiss();
        }
    }

    /**
     * 显示地图上内容
     *
     * @param bean PipelineMapBean
     */
    public final void drawMapContent(PipelineMapBean bean) {
        // Clears every marker and polyline before drawing, including the highlighted lines tracked
        // in polylines. A null bean leaves the map empty.
        aMap.clear();
        if (bean == null) return;
        PipelineMapBean.LocationBean locationBean = bean.getLocation();
        if (locationBean != null) {
            // The camera moves only when both coordinates are present, to zoom 18 with a 30 degree
            // tilt and a 30 degree bearing. Otherwise it stays where it was.
            if (locationBean.getLat() != null && locationBean.getLng() != null) {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(locationBean.getLat(), locationBean.getLng()), 18f, 30f, 30f)));
            }
        }
        // 1、添加标注
        // 2、绘制管线
        String type = viewModel.pipelineTypeName.get();
        // Any name other than the two selector texts draws no wells or pipes.
        switch (type) {
            case "雨水管线":
                drawWellMarkers(bean.getRainWellList(), rainIcon);
                drawPipeLines(bean.getRainPipeList(), "#2A77F9");
                break;
            case "污水管线":
                drawWellMarkers(bean.getSewageWellList(), sewageIcon);
                drawPipeLines(bean.getSewagePipeList(), "#F86B10");
                break;
        }

    }

    /**
     * 添加标点
     *
     * @param list List<PipelineMapBean.DrainListBean>
     */
    public final void drawWellMarkers(List<PipelineMapBean.DrainListBean> list, BitmapDescriptor icon) {
        LatLng latLng = null;
        // Wells use the same [longitude, latitude] order as the pipes. Each marker's title is the
        // well id used by the tap requests, and its snippet is the whole well as JSON for
        // showWellDetail.
        for (PipelineMapBean.DrainListBean bean : list) {
            List<Double> latLngBeans = bean.getLnglat();
            if (latLngBeans != null && latLngBeans.size() > 1) {
                MarkerOptions markerOptions = new MarkerOptions();
                latLng = new LatLng(latLngBeans.get(1), latLngBeans.get(0));
                markerOptions.position(latLng);
                markerOptions.title(bean.getWellId()).snippet(new Gson().toJson(bean));
                markerOptions.icon(icon);
                aMap.addMarker(markerOptions);
            }
        }
    }

    /**
     * 绘制管线
     */
    public final void drawPipeLines(List<List<PipelineMapBean.RainPipeListBean>> mapBeans, String color) {

        // 通过addPolyline()方法添加包含道路形状点的List<LatLng>实现。
        LatLng latLng = null;

        // Each inner list is drawn as one plain colored polyline that connects its valid points in
        // list order.
        for (List<PipelineMapBean.RainPipeListBean> listBeans : mapBeans) {
            List<LatLng> latLngs = new ArrayList<>();
            for (PipelineMapBean.RainPipeListBean mapBean : listBeans) {
                List<Double> latLngBeans = mapBean.getLnglat();
                if (latLngBeans != null && latLngBeans.size() > 1) {
                    latLng = new LatLng(latLngBeans.get(1), latLngBeans.get(0));
                    latLngs.add(latLng);
                }
            }
            aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                    .width(10)
                    .color(Color.parseColor(color)));
        }
    }
}
