/*
 * Connects MonitorPreviewActivity's view fields to the views in its layout and sends clicks on the
 * back and preset views to onViewClicked. The constructor looks up each view by id and fails if a
 * view is absent or of the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind clears the activity's references and listeners and works only once; a second
 * call throws.
 */
package com.jw.pollutionsupervision.activity.monitor;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.view.MonitorControllerView;

public class MonitorPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value is how a repeated unbind is detected.
     */
    public MonitorPreviewActivity target;
    public View viewIvBack;
    public View viewTvPreset;

    @UiThread
    public MonitorPreviewActivity_ViewBinding(final MonitorPreviewActivity target, View view) {
        this.target = target;
        target.mMonitorControllerView = Utils.findRequiredViewAsType(view, R.id.mMonitorControllerView, "field 'mMonitorControllerView'", MonitorControllerView.class);
        View view1 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view1, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_preset, "field 'tvPreset' and method 'onViewClicked'");
        target.tvPreset = Utils.castView(view2, R.id.tv_preset, "field 'tvPreset'", TextView.class);
        this.viewTvPreset = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.m_oSurfaceView = Utils.findRequiredViewAsType(view, R.id.m_oSurfaceView, "field 'm_oSurfaceView'", SurfaceView.class);
        target.rlVerticalZoom = Utils.findRequiredViewAsType(view, R.id.rl_vertical_zoom, "field 'rlVerticalZoom'", RelativeLayout.class);
        target.rlHorizontalZoom = Utils.findRequiredViewAsType(view, R.id.rl_horizontal_zoom, "field 'rlHorizontalZoom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorPreviewActivity target = this.target;
        // The null check makes unbind fail on a second call instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMonitorControllerView = null;
        target.tvTitle = null;
        target.tvPreset = null;
        target.m_oSurfaceView = null;
        target.rlVerticalZoom = null;
        target.rlHorizontalZoom = null;

        // Both listeners capture target, so removing them drops the last references this binding
        // holds to the activity.
        viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        viewTvPreset.setOnClickListener(null);
        this.viewTvPreset = null;
    }
}
