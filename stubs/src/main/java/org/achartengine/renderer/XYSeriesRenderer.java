// Stand-in for the unserved AChartEngine library: style of one series (stored; colour and width used for drawing).
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {
    private int color = 0xFF0000FF;
    private float lineWidth = 1f, chartValuesTextSize = 10f;
    private boolean displayChartValues, fillPoints;
    private PointStyle pointStyle;

    public int getColor() { return color; }

    public float getLineWidth() { return lineWidth; }

    public void setColor(int color) { this.color = color; }

    public void setLineWidth(float width) { lineWidth = width; }

    /**
     * Only stored; the chart here draws neither values nor point markers.
     */
    public void setChartValuesTextSize(float size) { chartValuesTextSize = size; }

    public void setDisplayChartValues(boolean display) { displayChartValues = display; }

    public void setFillPoints(boolean fill) { fillPoints = fill; }

    public void setPointStyle(PointStyle style) { pointStyle = style; }
}
