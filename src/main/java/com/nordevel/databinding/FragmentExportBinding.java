/*
 * Gives typed access to the views of the fragment_export layout. It creates a binding either by
 * inflating that layout or by attaching to a view tree already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those pass R.layout.fragment_export to ViewDataBinding,
 * which uses the layout id to pick the concrete binding. Being abstract, the class is only created
 * through a subclass, which resolves each view and hands them all to the constructor in a fixed
 * order.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.nordevel.R;

public abstract class FragmentExportBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor, so it refers to the same view for
     * the life of the binding, and callers read it directly instead of searching the tree with
     * findViewById.
     */
    @NonNull
    public final LinearLayout bdTempUnitLayout;

    @NonNull
    public final LinearLayout bgUnitLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Spinner choose;

    @NonNull
    public final Spinner chooseBsUnitType;

    @NonNull
    public final Spinner chooseCategoryType;

    @NonNull
    public final Spinner chooseExportType;

    @NonNull
    public final Spinner chooseTempUnitType;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ProgressBar progressBarSpinner;

    @NonNull
    public final ScatterChart scatterChart;

    @NonNull
    public final Button sendS;

    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order. Two
     * Spinners swapped here would still compile but land in each other's fields.
     */
    public FragmentExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bdTempUnitLayout, LinearLayout bgUnitLayout, CardView cardView, Spinner choose,
        Spinner chooseBsUnitType, Spinner chooseCategoryType, Spinner chooseExportType,
        Spinner chooseTempUnitType, LineChart lineChart, PieChart pieChart,
        ProgressBar progressBarSpinner, ScatterChart scatterChart, Button sendS) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.bdTempUnitLayout = bdTempUnitLayout;
        this.bgUnitLayout = bgUnitLayout;
        this.cardView = cardView;
        this.choose = choose;
        this.chooseBsUnitType = chooseBsUnitType;
        this.chooseCategoryType = chooseCategoryType;
        this.chooseExportType = chooseExportType;
        this.chooseTempUnitType = chooseTempUnitType;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.progressBarSpinner = progressBarSpinner;
        this.scatterChart = scatterChart;
        this.sendS = sendS;
    }

    @NonNull
    @Deprecated
    public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is returned. When attachToRoot is false,
        // root only supplies layout parameters; when it is true, the inflated tree is also added
        // to root.
        return ViewDataBinding.<FragmentExportBinding>inflateInternal(inflater, R.layout.fragment_export, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<FragmentExportBinding>inflateInternal(inflater, R.layout.fragment_export, null, false, component);
    }

    @NonNull
    public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
        // Used by the non-deprecated entry points; the default component stays null unless the app
        // installed one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExportBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_export; the cast holds because the
        // layout id determines the type of binding returned.
        return (FragmentExportBinding)bind(component, view, R.layout.fragment_export);
    }

    public static FragmentExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
