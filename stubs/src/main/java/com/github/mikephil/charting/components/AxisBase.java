// Stand-in for the unserved MPAndroidChart library: axis settings; the chart reads the left axis range.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected int axisLineColor, gridColor, labelCount;
    protected boolean drawGridLines = true, drawLabels = true, drawAxisLine = true, forceLabels, limitLinesBehindData;
    protected Float axisMinimum, axisMaximum;

    /**
     * Colours, grid, labels and label count are only stored here, whereas MPAndroidChart draws
     * with them.
     */
    public void setAxisLineColor(int color) { axisLineColor = color; }

    public void setGridColor(int color) { gridColor = color; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public void setDrawLimitLinesBehindData(boolean enabled) { limitLinesBehindData = enabled; }

    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public Float getAxisMinimum() { return axisMinimum; }

    public Float getAxisMaximum() { return axisMaximum; }
}
