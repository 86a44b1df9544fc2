// Stand-in for the unserved MPAndroidChart library: a View that draws each data set of its LineData as a
// polyline in the set's colour (scaled to the data, or to the left axis range when set), or the no-data text.
// Touch, drag, zoom and animation settings are stored only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, highlightPerDragEnabled = true, pinchZoom;
    private float dragDecelerationFrictionCoef = 0.9f, visibleXMin, visibleXMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public LineData getData() { return data; }

    public void setData(LineData data) { this.data = data; invalidate(); }

    public void setNoDataText(String text) { noDataText = text; invalidate(); }

    /**
     * Only asks for a redraw and draws at once, unlike MPAndroidChart, which animates the x axis
     * over the given duration.
     */
    public void animateX(int durationMillis) { invalidate(); }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }

    /**
     * Only stored in this stub: onDraw always fits the whole x range of the data, whereas
     * MPAndroidChart limits how much of the x range is visible at once.
     */
    public void setVisibleXRange(float min, float max) { visibleXMin = min; visibleXMax = max; }

    /**
     * Draws just the lines and point circles; unlike MPAndroidChart it draws no axes, grid,
     * labels, legend or description. Touch, drag and zoom are not handled, and only the left axis
     * range is read.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (minX > maxX) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF7BD51);
            paint.setTextSize(12 * d);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) maxY = axisLeft.getAxisMaximum();
        if (maxX <= minX) { minX -= 1; maxX += 1; }
        if (maxY <= minY) { minY -= 1; maxY += 1; }
        float pad = 10 * d, sx = (getWidth() - 2 * pad) / (maxX - minX), sy = (getHeight() - 2 * pad) / (maxY - minY);
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * d);
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = pad + (e.getX() - minX) * sx, y = getHeight() - pad - (e.getY() - minY) * sy;
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
                canvas.drawCircle(x, y, 2 * d, paint);
            }
            canvas.drawPath(path, paint);
        }
    }
}
