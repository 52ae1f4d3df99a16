/*
 * Shows one device location on an AMap map. start packs a latitude, a longitude and a label into
 * the Intent, and initBeforeLayout reads them back. loadData then centers the camera there and
 * adds a marker whose icon is a view rendered with the label. The MapView gets onCreate in
 * initData and its other lifecycle calls from the overrides below.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jw.pollutionsupervision.utils.ToastUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.databinding.ActivityPointMapBinding;
import com.jw.pollutionsupervision.viewmodel.PointMapViewModel;

public class PointMapActivity extends BaseActivity<ActivityPointMapBinding,PointMapViewModel> {
    /**
     * The keys "lat", "lng" and "content" must match the ones initBeforeLayout reads.
     */
    public static void start(Context context, double lat, double lng, String content) {
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("content", content);
        Intent starter = new Intent(context, PointMapActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
    public MapView mapView;
    public AMap aMap;
    /**
     * These values are used only when the Activity starts without extras. With extras, a missing
     * key gives 0 or an empty label instead.
     */
    public double latitude = 30.190205352592894;
    public double longitude = 120.33196154727106;
    public String content = "xxxxxxxxx";

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_map;
    }

    @Override
    public int getVariableId() {
        return 25;
    }

    @Override
    public void initBeforeLayout() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            latitude = bundle.getDouble("lat", 0);
            longitude = bundle.getDouble("lng", 0);
            content = bundle.getString("content", "");

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mapView = binding.mapView;
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
    }

    @Override
    public void loadData() {
        viewModel.title.set("设备地址");
        // A latitude outside -90 to 90, for example 95, shows a toast and returns before the
        // camera moves or a marker is added.
        if (latitude > 90 || latitude < -90) {
            ToastUtils.showToast("非法坐标值");
            return;
        }
        // Zoom 18 with a 30 degree tilt and a 30 degree bearing, the same view PipelineMapActivity
        // uses.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(latitude, longitude), 18f, 30f, 30f)));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude,longitude));
        // The inflated layout's text view gets the label, and the whole view is then rendered into
        // the marker's bitmap icon.
        View view = View.inflate(this, 2131427514, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(content);
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        aMap.addMarker(markerOptions);
    }

    @Override
    public PointMapViewModel createViewModel() {
        return new ViewModelProvider(this).get(PointMapViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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
}
