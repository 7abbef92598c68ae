/*
 * Abstract binding for one body temperature reading row, holding nine views that the subclass
 * passes in once, through the constructor. Each inflate overload ends in inflateInternal with
 * R.layout.adapter_reading_body_temperature. The overloads that take no component fetch the
 * default one from DataBindingUtil. The bind overloads turn an already inflated root back into a
 * binding of this type.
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
 * Holds the views of one R.layout.adapter_reading_body_temperature row. The temperature label
 * carries the unit, so it is a field like the values.
 */
public abstract class AdapterReadingBodyTemperatureBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDateHeading;

    @NonNull
    public final TextView tvLabelPulse;

    @NonNull
    public final TextView tvLabelTemperature;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPulse;

    @NonNull
    public final TextView tvStage;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as plain View rather than TextView, so callers get only View methods on it.
     */
    @NonNull
    public final View viewStageColor;

    /**
     * The fields are final, so each view is fixed here for the binding's whole life.
     */
    public AdapterReadingBodyTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDateHeading, TextView tvLabelPulse, TextView tvLabelTemperature, TextView tvNote,
            TextView tvPulse, TextView tvStage, TextView tvTemperature, TextView tvTime,
            View viewStageColor) {
        // Parameter order is field order; the subclass passes each view from its slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDateHeading = tvDateHeading;
        this.tvLabelPulse = tvLabelPulse;
        this.tvLabelTemperature = tvLabelTemperature;
        this.tvNote = tvNote;
        this.tvPulse = tvPulse;
        this.tvStage = tvStage;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
        this.viewStageColor = viewStageColor;
    }

    @NonNull
    public static AdapterReadingBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves attaching the row to the caller, as a list adapter needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReadingBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // row later.
        return ViewDataBinding.<AdapterReadingBodyTemperatureBinding>inflateInternal(inflater, R.layout.adapter_reading_body_temperature, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReadingBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReadingBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root view's layout parameters have no parent to
        // resolve against.
        return ViewDataBinding.<AdapterReadingBodyTemperatureBinding>inflateInternal(inflater, R.layout.adapter_reading_body_temperature, null, false, component);
    }

    public static AdapterReadingBodyTemperatureBinding bind(@NonNull View view) {
        // The view must be the root of this layout; a binding already on it is reused.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReadingBodyTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding is built for the view, and the cast narrows the
        // result to this type.
        return (AdapterReadingBodyTemperatureBinding)bind(component, view, R.layout.adapter_reading_body_temperature);
    }
}
