// Stands in for MPAndroidChart's CombinedChart (com.github.mikephil.charting, not served by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars and lines in one chart, drawn in the draw order.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {BAR, BUBBLE, LINE, CANDLE, SCATTER}

    protected DrawOrder[] mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE,
            DrawOrder.CANDLE, DrawOrder.SCATTER};
    private boolean mDrawBarShadow = false;
    protected boolean mHighlightFullBarEnabled = false;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) {
            return;
        }
        mDrawOrder = order;
    }

    /**
     * Stored only; no bar shadow is drawn here, unlike MPAndroidChart.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    protected List<ChartData<?>> dataInDrawOrder() {
        List<ChartData<?>> list = new ArrayList<>();
        for (DrawOrder order : mDrawOrder) {
            // Only BAR and LINE add anything, so bubble, candle and scatter data, which
            // MPAndroidChart draws, never appear.
            if (order == DrawOrder.BAR && mData.getBarData() != null) {
                list.add(mData.getBarData());
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                list.add(mData.getLineData());
            }
        }
        return list;
    }
}
