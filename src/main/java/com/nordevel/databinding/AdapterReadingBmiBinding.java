/*
 * Holds final, non-null references to the views of the adapter_reading_bmi layout: a card, a
 * LinearLayout and a ConstraintLayout container, sixteen text views and a colour view. Static
 * factories inflate that layout or wrap an existing view of it, each ending in ViewDataBinding,
 * which creates a concrete subclass that finds the views and passes them to this constructor.
 * After inflation a caller fills the text views; the references never change for that binding.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public abstract class AdapterReadingBmiBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clCategory;

    @NonNull
    public final ConstraintLayout clDifference;

    @NonNull
    public final CardView cvItem;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvBMI;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvColon;

    @NonNull
    public final TextView tvDateHeading;

    @NonNull
    public final TextView tvDifference;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvLabelAge;

    @NonNull
    public final TextView tvLabelBMI;

    @NonNull
    public final TextView tvLabelCategory;

    @NonNull
    public final TextView tvLabelDifference;

    @NonNull
    public final TextView tvLabelHeight;

    @NonNull
    public final TextView tvLabelTime;

    @NonNull
    public final TextView tvLabelWeight;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final View viewStageColor;

    /**
     * Stores each view unchanged in the order received; sixteen of the arguments are TextView, so
     * the caller's argument order alone decides which view each field names. clCategory is typed
     * LinearLayout and clDifference ConstraintLayout, so the located views must have those types.
     */
    public AdapterReadingBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout clCategory, ConstraintLayout clDifference, CardView cvItem, TextView tvAge, TextView tvBMI,
            TextView tvCategory, TextView tvColon, TextView tvDateHeading, TextView tvDifference, TextView tvHeight,
            TextView tvLabelAge, TextView tvLabelBMI, TextView tvLabelCategory, TextView tvLabelDifference,
            TextView tvLabelHeight, TextView tvLabelTime, TextView tvLabelWeight, TextView tvNote, TextView tvTime,
            TextView tvWeight, View viewStageColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCategory = clCategory;
        this.clDifference = clDifference;
        this.cvItem = cvItem;
        this.tvAge = tvAge;
        this.tvBMI = tvBMI;
        this.tvCategory = tvCategory;
        this.tvColon = tvColon;
        this.tvDateHeading = tvDateHeading;
        this.tvDifference = tvDifference;
        this.tvHeight = tvHeight;
        this.tvLabelAge = tvLabelAge;
        this.tvLabelBMI = tvLabelBMI;
        this.tvLabelCategory = tvLabelCategory;
        this.tvLabelDifference = tvLabelDifference;
        this.tvLabelHeight = tvLabelHeight;
        this.tvLabelTime = tvLabelTime;
        this.tvLabelWeight = tvLabelWeight;
        this.tvNote = tvNote;
        this.tvTime = tvTime;
        this.tvWeight = tvWeight;
        this.viewStageColor = viewStageColor;
    }

    /**
     * Uses the default component; root provides layout parameters and becomes the new view's
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static AdapterReadingBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes the layout id to adapter_reading_bmi, so inflateInternal always returns a binding with
     * these fields.
     */
    @Deprecated
    @NonNull
    public static AdapterReadingBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReadingBmiBinding>inflateInternal(inflater, R.layout.adapter_reading_bmi, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so no container layout parameters apply yet.
     */
    @NonNull
    public static AdapterReadingBmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static AdapterReadingBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterReadingBmiBinding>inflateInternal(inflater, R.layout.adapter_reading_bmi, null, false, component);
    }

    /**
     * Wraps a view already inflated as the root of adapter_reading_bmi using the default
     * component, without inflating again.
     */
    public static AdapterReadingBmiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding.bind returns for the adapter_reading_bmi layout id to
     * this class.
     */
    @Deprecated
    public static AdapterReadingBmiBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterReadingBmiBinding)bind(component, view, R.layout.adapter_reading_bmi);
    }
}
