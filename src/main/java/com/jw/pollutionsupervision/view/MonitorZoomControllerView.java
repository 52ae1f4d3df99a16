/*
 * Inflates a vertical-named zoom layout into this RelativeLayout and binds its zoom-in and
 * zoom-out image buttons to PreviewHolder. A press starts zooming, and UP or CANCEL stops it. The
 * listener fields are initialized after the superclass constructor returns and before initView
 * runs, so both are ready when they are attached.
 */
package com.jw.pollutionsupervision.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import core.hik.app.live.PreviewHolder;

import com.jw.pollutionsupervision.R;

public class MonitorZoomControllerView extends RelativeLayout {

    public MonitorZoomControllerView(Context context) {
        super(context);
        initView(context);
    }

    public MonitorZoomControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MonitorZoomControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //镜头拉进，焦点前移
    public View.OnTouchListener zoomInTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // DOWN starts the zoom with 1, and both UP and CANCEL stop it with the same value, so
            // an interrupted gesture still ends the zoom.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    PreviewHolder.getInstance().startZoom(1);
                    break;
                case MotionEvent.ACTION_UP:
                    PreviewHolder.getInstance().stopZoom(1);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    PreviewHolder.getInstance().stopZoom(1);
                    break;
                default:
                    break;
            }
            // Consuming DOWN is what makes the view deliver the matching UP or CANCEL to this
            // listener.
            return true;
        }
    };

    //镜头拉远，焦点后移
    public View.OnTouchListener zoomOutTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Same flow as the zoom-in listener, with -1 as the value for start and stop.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    PreviewHolder.getInstance().startZoom(-1);
                    break;
                case MotionEvent.ACTION_UP:
                    PreviewHolder.getInstance().stopZoom(-1);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    PreviewHolder.getInstance().stopZoom(-1);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    public final void initView(Context context) {
        // Attaching to this view makes the inflated layout its child, so both buttons are found
        // inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.zoom_con_v_layout, this, true);
        //焦距拉进
        ImageView ivZoomInShrink = (ImageView) view.findViewById(R.id.iv_zoom_in_shrink);
        ivZoomInShrink.setOnTouchListener(zoomInTouchListener);
        ImageView ivZoomOutShrink = (ImageView) view.findViewById(R.id.iv_zoom_out_shrink);
        ivZoomOutShrink.setOnTouchListener(zoomOutTouchListener);
    }
}
