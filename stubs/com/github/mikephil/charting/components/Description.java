// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), written for this
// project: a text the chart prints in its lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
    }
}
