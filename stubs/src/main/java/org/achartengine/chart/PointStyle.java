// Stand-in for the unserved AChartEngine library: point marker styles.
package org.achartengine.chart;

/**
 * Only CIRCLE, unlike AChartEngine.
 */
public enum PointStyle { CIRCLE }
