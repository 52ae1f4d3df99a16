// Stands in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting, not served by any registry here).
package com.github.mikephil.charting.animation;

/**
 * The phases (0 to 1) that let a chart draw part of its data while it animates in; animators
 * drive them through setPhaseX / setPhaseY.
 */
public class ChartAnimator {
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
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
