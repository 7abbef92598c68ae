/*
 * Gives typed access to one statistics row, either by inflating R.layout.adapter_reading_stats or
 * by wrapping a view already inflated from it, and holds the five column TextViews in final
 * fields. All inflate and bind overloads reach inflateInternal or bind with that layout id, and
 * the class chosen for that layout runs the constructor that fills the fields. Forms without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated forms.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * Holds the five columns of one R.layout.adapter_reading_stats row, in the order of the
 * statistics screen's header: title, minimum, maximum, average and previous value.
 */
public abstract class AdapterReadingStatsBinding extends ViewDataBinding {
    @NonNull
    public final TextView averageValueText;

    @NonNull
    public final TextView maxValueText;

    @NonNull
    public final TextView minValueText;

    @NonNull
    public final TextView preValueText;

    @NonNull
    public final TextView startHeaderText;

    /**
     * The parameters are in alphabetical order, not column order: average comes first and the
     * title last.
     */
    public AdapterReadingStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView averageValueText, TextView maxValueText, TextView minValueText,
            TextView preValueText, TextView startHeaderText) {
        // Parameter order is field order; the subclass passes each view from its slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.averageValueText = averageValueText;
        this.maxValueText = maxValueText;
        this.minValueText = minValueText;
        this.preValueText = preValueText;
        this.startHeaderText = startHeaderText;
    }

    @NonNull
    public static AdapterReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Even if attachToRoot is false, root lends the row its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReadingStatsBinding>inflateInternal(inflater, R.layout.adapter_reading_stats, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReadingStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the row is returned unattached.
        return ViewDataBinding.<AdapterReadingStatsBinding>inflateInternal(inflater, R.layout.adapter_reading_stats, null, false, component);
    }

    public static AdapterReadingStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReadingStatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from R.layout.adapter_reading_stats.
        return (AdapterReadingStatsBinding)bind(component, view, R.layout.adapter_reading_stats);
    }
}
