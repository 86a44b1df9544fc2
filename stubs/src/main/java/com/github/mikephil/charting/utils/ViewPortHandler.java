// Stand-in for the unserved MPAndroidChart library: view port type (no members used).
package com.github.mikephil.charting.utils;

/**
 * Empty, unlike MPAndroidChart's class.
 */
public class ViewPortHandler {
}
