// Stand-in for the unserved AChartEngine library: chart-wide settings (stored; series renderers, range and
// margins are used for drawing).
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {
    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private final Map<Double, String> xTextLabels = new TreeMap<>();
    private double[] range, initialRange, panLimits;
    private int[] margins = {20, 30, 10, 20};
    private int axesColor, gridColor, marginsColor, xLabelsColor, xLabels = 5, selectableBuffer;
    private final Map<Integer, Integer> yLabelsColors = new TreeMap<>();
    private boolean applyBackgroundColor, showGrid, showLegend = true, zoomButtonsVisible, zoomX = true, zoomY = true;
    private float labelsTextSize = 10f, pointSize = 3f, barWidth;
    private double barSpacing;

    public void addSeriesRenderer(XYSeriesRenderer renderer) { renderers.add(renderer); }

    public int getSeriesRendererCount() { return renderers.size(); }

    public XYSeriesRenderer getSeriesRendererAt(int index) { return renderers.get(index); }

    /** {minX, maxX, minY, maxY}, or null when not set. */
    public double[] getRange() { return range; }

    /** {top, left, bottom, right}. */
    public int[] getMargins() { return margins; }

    /**
     * Only stored, as are all settings below except setRange and setMargins. AChartEngine draws
     * labels, grid, legend and colours from them and uses the pan limits and zoom flags for touch.
     */
    public void addXTextLabel(double x, String text) { xTextLabels.put(x, text); }

    public void setRange(double[] range) { this.range = range; }

    public void setInitialRange(double[] range) { initialRange = range; }

    public void setPanLimits(double[] limits) { panLimits = limits; }

    public void setMargins(int[] margins) { this.margins = margins; }

    public void setAxesColor(int color) { axesColor = color; }

    public void setGridColor(int color) { gridColor = color; }

    public void setMarginsColor(int color) { marginsColor = color; }

    public void setXLabelsColor(int color) { xLabelsColor = color; }

    public void setYLabelsColor(int scale, int color) { yLabelsColors.put(scale, color); }

    public void setXLabels(int count) { xLabels = count; }

    public void setBarSpacing(double spacing) { barSpacing = spacing; }

    public void setBarWidth(float width) { barWidth = width; }

    public void setSelectableBuffer(int buffer) { selectableBuffer = buffer; }

    public void setApplyBackgroundColor(boolean apply) { applyBackgroundColor = apply; }

    public void setShowGrid(boolean show) { showGrid = show; }

    public void setShowLegend(boolean show) { showLegend = show; }

    public void setZoomButtonsVisible(boolean visible) { zoomButtonsVisible = visible; }

    public void setZoomEnabled(boolean x, boolean y) { zoomX = x; zoomY = y; }

    public void setLabelsTextSize(float size) { labelsTextSize = size; }

    public void setPointSize(float size) { pointSize = size; }
}
