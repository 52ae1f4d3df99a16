/*
 * Shows wells and water equipment for a chosen drainer as markers on an AMap map, with a detail
 * popup for each marker. loadData fetches the drainer list into OneMapViewModel. When the model's
 * reloadEvent fires, showListPopup offers the drainer names, and picking a new one stores its name
 * and index in the model and calls loadOneMap. Each value posted to oneMapData goes to
 * showMapData, which clears the map, moves the camera and adds markers whose icon follows alarm
 * status and type. A marker tap opens a detail popup from the marker's title and snippet.
 */
package com.jw.pollutionsupervision.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.common.rx.helper.RxLoadingHelper;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.google.gson.Gson;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.OneMapBean;
import com.jw.pollutionsupervision.databinding.ActivityOneMapBinding;
import com.jw.pollutionsupervision.dialog.OneMapWellDetailPopup;
import com.jw.pollutionsupervision.viewmodel.OneMapViewModel;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import lib.common.util.rx.RxSchedulers;

public class OneMapActivity extends BaseActivity {

    public MapView mapView;
    public AMap aMap;

    public BasePopupView listPopup;
    public BasePopupView loadingPopup;
    public BasePopupView wellDetailPopup;

    /**
     * Decoded once in initData and used when markers are built. alarmIcon takes precedence over
     * the three type icons.
     */
    public BitmapDescriptor normalIcon;
    public BitmapDescriptor typeTwoIcon;
    public BitmapDescriptor typeThreeIcon;
    public BitmapDescriptor alarmIcon;

    @Override
    public void initData(Bundle savedInstanceState) {
        mapView = ((ActivityOneMapBinding) binding).mapView;
        // The MapView must receive onCreate with the saved state before getMap is used; the
        // lifecycle overrides below forward the other callbacks in the same way.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Each marker's title holds the item's type and its snippet holds the item's JSON, both
        // set when the marker is built, so a tap carries everything the detail popup needs.
        aMap.addOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Scales the marker on both axes from 0 to 1, so it grows from nothing back to
                // full size as feedback for the tap.
                marker.setAnimation(new ScaleAnimation(0, 1, 0, 1));
                marker.startAnimation();
                OneMapActivity.this.showWellDetail(marker.getTitle(), marker.getSnippet());
                // Returning true reports the click as consumed by this listener.
                return true;
            }
        });

        normalIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.normal));
        typeTwoIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.type_two));
        typeThreeIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.type_three));
        alarmIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.warn));
    }

    @Override
    public void loadData() {
        ((OneMapViewModel) viewModel).title.set("一张图");
        OneMapViewModel model = (OneMapViewModel) viewModel;
        // The drainer list request runs through applySchedulers and is wrapped by RxLoadingHelper.
        // Its result goes to onDrainersLoaded and any error to onLoadError. Adding the
        // subscription to the model makes the model responsible for disposing it.
        model.addDisposable(RxLoadingHelper.withLoading(ApiClient.getService().getDrainersSelectList().compose(RxSchedulers::applySchedulers))
                .subscribe(result -> model.onDrainersLoaded(result),
                        error -> model.onLoadError(error)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_map;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(OneMapViewModel.class);
    }

    @Override
    public void initObservers() {
        ((OneMapViewModel) viewModel).reloadEvent.observe(this, v -> showListPopup());
        ((OneMapViewModel) viewModel).oneMapData.observe(this, this::showMapData);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();

        // Popups still showing are dismissed so none stays attached to the destroyed activity.
        if (listPopup != null && listPopup.isShow()) {
            listPopup.dismiss();
        }

        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }

        if (wellDetailPopup != null && wellDetailPopup.isShow()) {
            wellDetailPopup.dismiss();
        }
    }

    /**
     * Builds the drainer picker once and reuses it afterwards. Later calls reshow the same list of
     * names that was built on the first successful call.
     */
    public final void showListPopup() {
        if (listPopup == null) {
            List<DrainersSelectListBean> drainers = ((OneMapViewModel) viewModel).drainers;
            // Returns without building anything while the drainer list is missing or empty, so a
            // later call can try again.
            if (drainers == null || drainers.size() == 0) {
                return;
            }
            String[] values = new String[drainers.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = drainers.get(i).getName();
            }
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.atView = ((ActivityOneMapBinding) binding).infoText;
            OnSelectListener selectListener = new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    OneMapViewModel model = (OneMapViewModel) viewModel;
                    // Reloads only on a change of choice. For example, picking index 2 while
                    // selectedIndex is already 2 does nothing.
                    if (position != model.selectedIndex.get()) {
                        model.drainerName.set(text);
                        model.selectedIndex.set(position);
                        model.loadOneMap();
                    }
                }
            };
            AttachListPopupView popupView = new AttachListPopupView(this, 0, 0);
            popupView.data = values;
            popupView.iconIds = null;
            popupView.contentGravity = 17;
            popupView.selectListener = selectListener;
            popupView.popupInfo = popupInfo;
            popupView.show();
            listPopup = popupView;
        } else {
            listPopup.show();
        }
    }

    @Override
    public void showLoading(String text) {
        // The popup is created on first use. Later calls only reshow it, so the text passed then
        // is not applied.
        if (loadingPopup == null) {
            PopupInfo popupInfo = new PopupInfo();
            LoadingPopupView popupView = new LoadingPopupView(this, 0);
            popupView.title = text;
            // tv_title can be null before the popup's views exist; the title field set above
            // covers that case.
            if (popupView.tv_title != null) {
                popupView.setTitle(text);
            }
            popupView.popupInfo = popupInfo;
            popupView.show();
            loadingPopup = popupView;
        } else {
            loadingPopup.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            // smartDismiss is called only when the popup is showing, so calls with no loading
            // popup open are ignored.
            loadingPopup.smartDismiss();
        }
    }

    /**
     * Adds one marker per entry that has at least two coordinates and skips the rest. Its icon is
     * chosen by alarm status first, then by type.
     */
    public final void addWellMarkers(List<OneMapBean.RainWellListBean> rainWellList) {
        for (OneMapBean.RainWellListBean bean : rainWellList) {
            List<Double> location = bean.getLnglat();
            if (location != null && location.size() > 1) {
                MarkerOptions options = new MarkerOptions();
                // The list holds longitude first, then latitude. For example, [120.1, 30.2]
                // becomes LatLng(30.2, 120.1).
                options.position(new LatLng(location.get(1), location.get(0)));
                options.title(bean.getType()).snippet(new Gson().toJson(bean));
                if ("1".equals(bean.getAlarmStatus())) {
                    options.icon(alarmIcon);
                } else {
                    // A type other than "1", "2" or "3" leaves the options without an icon set
                    // here.
                    switch (bean.getType()) {
                        case "1":
                            options.icon(normalIcon);
                            break;
                        case "2":
                            options.icon(typeTwoIcon);
                            break;
                        case "3":
                            options.icon(typeThreeIcon);
                            break;
                    }
                }
                aMap.addMarker(options);
            }
        }
    }

    /**
     * Ignores a null payload. Otherwise it rebuilds the whole map: it clears it, moves the camera
     * and adds markers for rain wells, sewage wells and water equipment.
     */
    public final void showMapData(OneMapBean oneMapBean) {
        if (oneMapBean == null) {
            return;
        }
        // Clearing first removes the markers of the drainer chosen before.
        aMap.clear();
        OneMapBean.CurrentLoginLocationBean clb = oneMapBean.getCurrentLoginLocation();
        if (oneMapBean.getCurrentLoginLocation() != null) {
            if (clb.getLat() != null && clb.getLng() != null) {
                // Centres on the login location at zoom 18, with tilt and bearing both passed as
                // 30. The camera stays where it was when either coordinate is null.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(
                        clb.getLat(), clb.getLng()), 18, 30, 30
                ));
                aMap.moveCamera(cameraUpdate);
            }
        }

        //rain well location
        List<OneMapBean.RainWellListBean> rainWells = oneMapBean.getRainWellList();
        addWellMarkers(rainWells);

        //sewage well location
        List<OneMapBean.RainWellListBean> sewageWells = oneMapBean.getSewageWellList();
        addWellMarkers(sewageWells);

        //water equip location
        List<OneMapBean.WaterEquipmentListBean> waterEquips = oneMapBean.getWaterEquipmentList();
        // Water equipment follows the same coordinate order, title and snippet, and icon rules as
        // addWellMarkers.
        for (OneMapBean.WaterEquipmentListBean bean : waterEquips) {
            List<Double> location = bean.getLnglat();
            if (location != null && location.size() > 1) {
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(location.get(1), location.get(0)));
                options.title(bean.getType()).snippet(new Gson().toJson(bean));
                if ("1".equals(bean.getAlarmStatus())) {
                    options.icon(alarmIcon);
                } else {
                    switch (bean.getType()) {
                        case "1":
                            options.icon(normalIcon);
                            break;
                        case "2":
                            options.icon(typeTwoIcon);
                            break;
                        case "3":
                            options.icon(typeThreeIcon);
                            break;
                    }
                }
                aMap.addMarker(options);
            }
        }
    }

    private void showWellDetail(String type, String json) {
        try {
            // A new popup is built on every tap. Storing it in the field lets onDestroy dismiss
            // the latest one.
            wellDetailPopup = new OneMapWellDetailPopup(this, type, json);
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isThreeDrag = true;
            popupInfo.positionByWindowCenter = true;
            BasePopupView popupView = wellDetailPopup;
            if (!(popupView instanceof CenterPopupView) && !(popupView instanceof BottomPopupView)
                    && !(popupView instanceof AttachPopupView) && !(popupView instanceof ImageViewerPopupView)) {
                boolean isPositionPopup = popupView instanceof PositionPopupView;
            }
            popupView.popupInfo = popupInfo;
            popupView.show();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("数据异常");
        }
    }
}
