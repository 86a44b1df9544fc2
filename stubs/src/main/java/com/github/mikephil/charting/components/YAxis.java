// Stand-in for the unserved MPAndroidChart library: y axis (settings stored; its range is used for drawing).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * No RIGHT, unlike MPAndroidChart.
     */
    public enum AxisDependency { LEFT }
}
