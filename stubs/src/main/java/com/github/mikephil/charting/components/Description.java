// Stand-in for the unserved MPAndroidChart library: chart description (settings stored only).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
