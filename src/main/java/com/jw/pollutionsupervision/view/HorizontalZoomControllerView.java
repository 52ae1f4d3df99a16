/*
 * Inflates a zoom control layout into this RelativeLayout and wires its two image buttons to the
 * shared PreviewHolder. Pressing a button starts zooming, and lifting or cancelling the touch
 * stops it. The listeners are field initializers, which run after the superclass constructor and
 * before initView, so they exist by the time initView attaches them.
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

public class HorizontalZoomControllerView extends RelativeLayout {

    public HorizontalZoomControllerView(Context context) {
        super(context);
        initView(context);
    }

    public HorizontalZoomControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HorizontalZoomControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //镜头拉进，焦点前移
    public View.OnTouchListener zoomInTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The same value 1 goes to startZoom and stopZoom, so the stop matches the movement
            // this button began; CANCEL also stops, so a gesture taken over by a parent does not
            // leave the zoom running.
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
            // Returning true for every action, DOWN included, keeps the later UP and CANCEL events
            // coming to this listener.
            return true;
        }
    };

    //镜头拉远，焦点后移
    public View.OnTouchListener zoomOutTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Mirrors the zoom-in listener, with -1 passed to both start and stop.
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
        // With attachToRoot true the layout becomes a child of this view and inflate returns this
        // view, so the lookups below search it.
        View view = LayoutInflater.from(context).inflate(R.layout.zoom_con_h_layout, this, true);
        //焦距拉进
        ImageView ivZoomInShrink = (ImageView) view.findViewById(R.id.iv_zoom_in_shrink);
        ivZoomInShrink.setOnTouchListener(zoomInTouchListener);
        //焦距拉远
        ImageView ivZoomOutShrink = (ImageView) view.findViewById(R.id.iv_zoom_out_shrink);
        ivZoomOutShrink.setOnTouchListener(zoomOutTouchListener);
    }
}
