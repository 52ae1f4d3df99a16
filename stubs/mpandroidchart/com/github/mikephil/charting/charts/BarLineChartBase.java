// Stands in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting, not served by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

/**
 * A chart with x and y axes. It draws plainly: straight lines with dots (and the fill), bars,
 * limit lines, the x labels from the axis formatter and the legend labels.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDrawGridBackground = false;
    protected boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Stores the flag only; this stub never paints a grid background, while MPAndroidChart fills
     * the content area with the grid background colour when this is on.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Stores the flags only, as setDragEnabled does; this stub has no touch handling, so the chart
     * never zooms or pans, unlike MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    protected List<ChartData<?>> dataInDrawOrder() {
        return Collections.singletonList(mData);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float pad = mXAxis.getTextSize();
        float left = pad;
        float right = getWidth() - pad;
        float top = pad;
        float bottom = getHeight() - pad * (mLegend.isEnabled() ? 4 : 2);
        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin();
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax();
        // Every set is scaled against the left axis here, while MPAndroidChart scales sets bound
        // to the right axis against that axis; it also draws y axis labels and grid lines, which
        // this stub skips.
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : mData.getYMax();
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        float yRange = yMax > yMin ? yMax - yMin : 1f;
        float xScale = (right - left) / xRange;
        float yScale = (bottom - top) / yRange * mAnimator.getPhaseY();

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(mXAxis.getTextSize());
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float y = bottom - (line.getLimit() - yMin) * yScale;
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(left, y, right, y, paint);
            canvas.drawText(line.getLabel() == null ? "" : line.getLabel(), right - paint.measureText(
                    line.getLabel() == null ? "" : line.getLabel()), y - pad / 3, paint);
        }

        for (ChartData<?> data : dataInDrawOrder()) {
            float barWidth = data instanceof BarData ? ((BarData) data).getBarWidth() : 0f;
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
                if (set instanceof IBarDataSet) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    for (int i = 0; i < count; i++) {
                        Entry e = set.getEntryForIndex(i);
                        float x = left + (e.getX() - xMin) * xScale;
                        canvas.drawRect(x - barWidth / 2 * xScale, bottom - (e.getY() - yMin) * yScale,
                                x + barWidth / 2 * xScale, bottom, paint);
                    }
                } else if (set instanceof ILineDataSet) {
                    ILineDataSet lineSet = (ILineDataSet) set;
                    Path path = new Path();
                    for (int i = 0; i < count; i++) {
                        Entry e = set.getEntryForIndex(i);
                        float x = left + (e.getX() - xMin) * xScale;
                        float y = bottom - (e.getY() - yMin) * yScale;
                        if (i == 0) {
                            path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                    }
                    if (lineSet.isDrawFilledEnabled() && count > 0) {
                        Path fill = new Path(path);
                        fill.lineTo(left + (set.getEntryForIndex(count - 1).getX() - xMin) * xScale, bottom);
                        fill.lineTo(left + (set.getEntryForIndex(0).getX() - xMin) * xScale, bottom);
                        fill.close();
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(lineSet.getFillColor());
                        paint.setAlpha(85);
                        canvas.drawPath(fill, paint);
                    }
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(set.getColor());
                    paint.setStrokeWidth(lineSet.getLineWidth());
                    canvas.drawPath(path, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(lineSet.getCircleColor(0));
                    for (int i = 0; i < count; i++) {
                        Entry e = set.getEntryForIndex(i);
                        // Every dot takes the first circle colour and half of getCircleRadius as
                        // its radius, whereas MPAndroidChart uses each entry's circle colour and
                        // the full radius.
                        canvas.drawCircle(left + (e.getX() - xMin) * xScale, bottom - (e.getY() - yMin) * yScale,
                                lineSet.getCircleRadius() / 2, paint);
                    }
                }
            }
        }

        if (mXAxis.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mXAxis.getAxisLineColor());
            paint.setStrokeWidth(1f);
            canvas.drawLine(left, bottom, right, bottom, paint);
            paint.setColor(mXAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float step = mXAxis.isGranularityEnabled() ? Math.max(mXAxis.getGranularity(), xRange / 6) : xRange / 6;
            ValueFormatter formatter = mXAxis.getValueFormatter();
            for (float v = xMin; v <= xMax && step > 0; v += step) {
                String label = formatter != null ? formatter.getAxisLabel(v, mXAxis) : String.valueOf(v);
                canvas.drawText(label, left + (v - xMin) * xScale, bottom + pad, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }

        // The legend always sits at the bottom left with square marks, ignoring the form, form
        // size and alignments set on Legend.
        if (mLegend.isEnabled()) {
            paint.setTextSize(mLegend.getTextSize());
            float x = left;
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, getHeight() - pad * 2, x + pad, getHeight() - pad, paint);
                paint.setColor(mLegend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x + pad * 1.5f, getHeight() - pad, paint);
                x += pad * 3 + paint.measureText(label);
            }
        }
    }
}
