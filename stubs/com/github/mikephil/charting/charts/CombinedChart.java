// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart that draws the bars of its CombinedData.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;

/**
 * Draws each bar centred on its x, scaled between the x-axis limits across and the left axis
 * limits up, its value above it and the x-axis labels below, one per granularity step. Without
 * data it shows the no-data text. The y axes, grid, legend, shadows, highlights and zoom are
 * not drawn or handled, so their switches are accepted and not used.
 */
public class CombinedChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Description description = new Description();
    private CombinedData data;
    /**
     * The no-data text stays empty until setNoDataText is called, unlike MPAndroidChart, whose
     * default reads "No chart data available."
     */
    private String noDataText = "";
    private int noDataTextColor = Color.BLACK;
    private float phaseY = 1f;

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public void setNoDataTextColor(int noDataTextColor) {
        this.noDataTextColor = noDataTextColor;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Grows the bars from the axis to their height over durationMillis.
     */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private static float orElse(float value, float fallback) {
        return Float.isNaN(value) ? fallback : value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float margin = 8 * density;
        float labelSize = 10 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(null);
        if (data == null || data.getBarData() == null) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        BarData bars = data.getBarData();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float left = margin;
        float right = getWidth() - margin;
        float top = margin + bars.getValueTextSize() * density;
        float bottom = getHeight() - margin - (xLabels ? labelSize + margin : 0);
        float xMin = orElse(xAxis.getAxisMinimum(), bars.getXMin() - 0.5f);
        float xMax = orElse(xAxis.getAxisMaximum(), bars.getXMax() + 0.5f);
        float yMin = orElse(axisLeft.getAxisMinimum(), 0f);
        // Without a set maximum the tallest bar reaches the top of the plot, where MPAndroidChart
        // leaves 10 percent space above it by default.
        float yMax = orElse(axisLeft.getAxisMaximum(), bars.getYMax());
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        paint.setTextSize(bars.getValueTextSize() * density);
        paint.setTypeface(bars.getValueTypeface());
        float halfWidth = bars.getBarWidth() / 2 * xScale;
        for (BarEntry entry : bars.getDataSet().getEntries()) {
            float x = left + (entry.getX() - xMin) * xScale;
            float y = bottom - (entry.getY() * phaseY - yMin) * yScale;
            paint.setColor(bars.getDataSet().getColor());
            canvas.drawRect(x - halfWidth, y, x + halfWidth, bottom, paint);
            if (bars.getDataSet().isDrawValuesEnabled()) {
                String text = bars.getValueFormatter() != null ? bars.getValueFormatter().getFormattedValue(entry.getY(), null) : String.valueOf(entry.getY());
                paint.setColor(bars.getValueTextColor());
                canvas.drawText(text, x, y - 2 * density, paint);
            }
        }

        paint.setTypeface(null);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (xLabels) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(labelSize);
            // Every multiple of the granularity between the x limits gets a label, unlike
            // MPAndroidChart, which aims for its label count (6 by default) and treats granularity
            // only as a minimum spacing.
            float step = xAxis.getGranularity();
            for (int i = (int) Math.ceil(xMin / step); i * step <= xMax; i++) {
                float value = i * step;
                String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(value, xAxis) : String.valueOf(value);
                canvas.drawText(label, left + (value - xMin) * xScale, bottom + margin + labelSize, paint);
            }
        }
        if (!description.getText().isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - margin, paint);
        }
    }
}
