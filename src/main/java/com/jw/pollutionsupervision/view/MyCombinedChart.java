/*
 * Keeps the chart's own touch handling, but once the chart's scale is above 1 it stops a scrolling
 * parent from taking over a drag that has moved more than 5 px from its starting point.
 */
package com.jw.pollutionsupervision.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;

public class MyCombinedChart extends CombinedChart {
    /**
     * Set only on DOWN, so the 5 px test measures total drift from the gesture's start, not the
     * last step.
     */
    public PointF lastTouchPoint = new PointF();

    public MyCombinedChart(Context context) {
        super(context);
    }

    public MyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPoint.x = event.getX();
                lastTouchPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果图表已经放大，阻止父布局拦截触摸事件
                if (getScaleY() > 1.0f && Math.abs(event.getY() - lastTouchPoint.y) > 5) {
                    // The parent clears this request at the next DOWN, so it lasts only for the
                    // current gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // 如果图表已经放大，阻止父布局拦截触摸事件
                if (getScaleX() > 1.0f && Math.abs(event.getX() - lastTouchPoint.x) > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
