// Stand-in for the unserved MPAndroidChart library: settings shared by chart components (stored only).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float xOffset;
    protected float textSize = 10f;
    protected int textColor = 0xFF000000;

    /**
     * Only stored; MPAndroidChart hides a disabled component.
     */
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setXOffset(float xOffset) { this.xOffset = xOffset; }

    public void setTextSize(float size) { textSize = size; }

    public void setTextColor(int color) { textColor = color; }
}
