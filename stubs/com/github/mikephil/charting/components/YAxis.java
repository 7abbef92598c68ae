// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), written for this project:
// a vertical axis, on the left or the right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
