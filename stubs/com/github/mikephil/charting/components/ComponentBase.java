// Stand-in for MPAndroidChart's component base (com.github.mikephil.charting), written for this
// project: whether a part of a chart (axis, legend, description) is drawn, and its offset.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;
    private float yOffset = 5f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Distance from the chart's content, in dp. */
    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }
}
