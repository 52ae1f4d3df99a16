// Stands in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting, not served by any registry here).
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * The phases (0 to 1) that let a chart draw part of its data while it animates in.
 */
public class ChartAnimator {
    private ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /**
     * Runs both phases from 0 to 1 linearly; the longer one redraws the chart on each step.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        xAnimator.setInterpolator(Easing.Linear);
        xAnimator.setDuration(durationMillisX);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        yAnimator.setInterpolator(Easing.Linear);
        yAnimator.setDuration(durationMillisY);
        if (durationMillisX > durationMillisY) {
            xAnimator.addUpdateListener(mListener);
        } else {
            yAnimator.addUpdateListener(mListener);
        }
        xAnimator.start();
        yAnimator.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }
}
