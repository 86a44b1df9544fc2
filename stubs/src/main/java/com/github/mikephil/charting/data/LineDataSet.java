// Stand-in for the unserved MPAndroidChart library: the entries of one line and its style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF8CEAFF, circleColor, circleHoleColor;
    private float lineWidth = 1f;
    private boolean drawCircleHole = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }

    public int getColor() { return color; }

    public float getLineWidth() { return lineWidth; }

    public void setColor(int color) { this.color = color; }

    /**
     * Only stored: this LineChart draws circles in the line colour, where MPAndroidChart uses this
     * colour.
     */
    public void setCircleColor(int color) { circleColor = color; }

    public void setCircleHoleColor(int color) { circleHoleColor = color; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public void setLineWidth(float width) { lineWidth = width; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
}
