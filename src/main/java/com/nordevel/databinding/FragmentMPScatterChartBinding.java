/*
 * Gives typed access to the ten views of the fragment_m_p_scatter_chart layout: a ScatterChart
 * with its surrounding layouts, day and time Spinners, two TextViews and an ImageButton. The
 * inflate and bind methods build or attach a binding for that layout id. The overloads without a
 * component fetch DataBindingUtil's default component and then delegate to the deprecated
 * overloads that take one. Instances come only through a subclass, which resolves the views and
 * passes them to the constructor in its fixed order.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.ScatterChart;
import com.nordevel.R;

public abstract class FragmentMPScatterChartBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor, so it keeps referring to the
     * same view for the binding's life.
     */
    @NonNull
    public final RelativeLayout chartLayout;

    @NonNull
    public final TextView diasLabel;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout noReadingChartLayout;

    @NonNull
    public final TextView readdeatilText;

    @NonNull
    public final ScatterChart scatterChart;

    @NonNull
    public final Spinner spinnerDay;

    @NonNull
    public final Spinner spinnerTime;

    @NonNull
    public final ImageButton sysHeader;

    /**
     * Parameters are positional and ordered alphabetically by field name. A subclass that swapped
     * spinnerDay and spinnerTime, or the two TextViews, would still compile but bind the wrong
     * views.
     */
    public FragmentMPScatterChartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout chartLayout, TextView diasLabel,
        LinearLayout filterLayout, LinearLayout mainLayout, LinearLayout noReadingChartLayout,
        TextView readdeatilText, ScatterChart scatterChart, Spinner spinnerDay, Spinner spinnerTime,
        ImageButton sysHeader) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartLayout = chartLayout;
        this.diasLabel = diasLabel;
        this.filterLayout = filterLayout;
        this.mainLayout = mainLayout;
        this.noReadingChartLayout = noReadingChartLayout;
        this.readdeatilText = readdeatilText;
        this.scatterChart = scatterChart;
        this.spinnerDay = spinnerDay;
        this.spinnerTime = spinnerTime;
        this.sysHeader = sysHeader;
    }

    @NonNull
    @Deprecated
    public static FragmentMPScatterChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is returned. When attachToRoot is false,
        // root only supplies layout parameters for the inflated tree.
        return ViewDataBinding.<FragmentMPScatterChartBinding>inflateInternal(inflater, R.layout.fragment_m_p_scatter_chart, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMPScatterChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must add
        // binding.getRoot() to a parent.
        return ViewDataBinding.<FragmentMPScatterChartBinding>inflateInternal(inflater, R.layout.fragment_m_p_scatter_chart, null, false, component);
    }

    @NonNull
    public static FragmentMPScatterChartBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component stays null unless the app set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMPScatterChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMPScatterChartBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_m_p_scatter_chart; the cast holds because
        // the layout id determines the binding type.
        return (FragmentMPScatterChartBinding)bind(component, view, R.layout.fragment_m_p_scatter_chart);
    }

    public static FragmentMPScatterChartBinding bind(@NonNull View view) {
        // Same as above, with the default component filled in for the caller.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
