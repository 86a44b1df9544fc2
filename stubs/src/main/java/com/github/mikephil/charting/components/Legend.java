// Stand-in for the unserved MPAndroidChart library: chart legend (settings stored only).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Only SQUARE here; MPAndroidChart defines more forms.
     */
    public enum LegendForm { SQUARE }

    protected float maxSizePercent;
    protected boolean wordWrapEnabled;
    protected LegendForm form = LegendForm.SQUARE;

    public void setMaxSizePercent(float percent) { maxSizePercent = percent; }

    public void setWordWrapEnabled(boolean enabled) { wordWrapEnabled = enabled; }

    public void setForm(LegendForm form) { this.form = form; }
}
