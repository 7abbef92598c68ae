/*
 * Holds final, non-null references to the card, text views and colour view of the
 * adapter_reading_blood_sugar layout, and offers static factories that inflate that layout or wrap
 * a view already inflated from it. Every factory ends in ViewDataBinding, which builds a concrete
 * subclass that finds the views and hands them to this constructor. A caller inflates once, then
 * fills the text fields for each reading shown.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public abstract class AdapterReadingBloodSugarBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItem;

    @NonNull
    public final TextView tvBloodGlucose;

    @NonNull
    public final TextView tvDateHeading;

    @NonNull
    public final TextView tvLabelBloodGlucose;

    @NonNull
    public final TextView tvLabelMeasured;

    @NonNull
    public final TextView tvLabelStage;

    @NonNull
    public final TextView tvLabelTime;

    @NonNull
    public final TextView tvMeasured;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvStage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewStageColor;

    /**
     * Stores each located view unchanged; ten arguments are TextView, so passing them out of this
     * order would still compile but attach the wrong view to a field.
     */
    public AdapterReadingBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvItem, TextView tvBloodGlucose, TextView tvDateHeading, TextView tvLabelBloodGlucose,
            TextView tvLabelMeasured, TextView tvLabelStage, TextView tvLabelTime, TextView tvMeasured,
            TextView tvNote, TextView tvStage, TextView tvTime, View viewStageColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem = cvItem;
        this.tvBloodGlucose = tvBloodGlucose;
        this.tvDateHeading = tvDateHeading;
        this.tvLabelBloodGlucose = tvLabelBloodGlucose;
        this.tvLabelMeasured = tvLabelMeasured;
        this.tvLabelStage = tvLabelStage;
        this.tvLabelTime = tvLabelTime;
        this.tvMeasured = tvMeasured;
        this.tvNote = tvNote;
        this.tvStage = tvStage;
        this.tvTime = tvTime;
        this.viewStageColor = viewStageColor;
    }

    /**
     * Uses the default component; root gives layout parameters and, only when attachToRoot is
     * true, also receives the new view as a child.
     */
    @NonNull
    public static AdapterReadingBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed to adapter_reading_blood_sugar, so the result always carries this
     * class's fields.
     */
    @Deprecated
    @NonNull
    public static AdapterReadingBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReadingBloodSugarBinding>inflateInternal(inflater, R.layout.adapter_reading_blood_sugar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so layout parameters come only when the view is
     * added somewhere.
     */
    @NonNull
    public static AdapterReadingBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReadingBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterReadingBloodSugarBinding>inflateInternal(inflater, R.layout.adapter_reading_blood_sugar, null, false, component);
    }

    /**
     * Wraps a view that is already the root of an inflated adapter_reading_blood_sugar layout,
     * using the default component.
     */
    public static AdapterReadingBloodSugarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReadingBloodSugarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AdapterReadingBloodSugarBinding)bind(component, view, R.layout.adapter_reading_blood_sugar);
    }
}
