/*
 * Holds final, non-null references to every view with an id in the adapter_reading_blood_pressure
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding, which builds a concrete subclass whose
 * constructor locates the views and passes them up to this constructor. A caller normally inflates
 * through the overload that takes a parent and an attach flag, then writes readings into the
 * public fields. Because the fields are final, a binding stays tied to one view tree for its whole
 * life.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public abstract class AdapterReadingBloodPressureBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItem;

    @NonNull
    public final ImageView ivIrregularHB;

    @NonNull
    public final LinearLayout llExtremity;

    @NonNull
    public final LinearLayout llMap;

    @NonNull
    public final LinearLayout llPP;

    @NonNull
    public final LinearLayout llPosition;

    @NonNull
    public final TextView tvDateHeading;

    @NonNull
    public final TextView tvExtremity;

    @NonNull
    public final TextView tvLabelExtremity;

    @NonNull
    public final TextView tvLabelMAP;

    @NonNull
    public final TextView tvLabelPP;

    @NonNull
    public final TextView tvLabelPosition;

    @NonNull
    public final TextView tvLabelPulse;

    @NonNull
    public final TextView tvLabelStage;

    @NonNull
    public final TextView tvLabelSystolicDiastolic;

    @NonNull
    public final TextView tvLabelTime;

    @NonNull
    public final TextView tvMAP;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPP;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPulse;

    @NonNull
    public final TextView tvStage;

    @NonNull
    public final TextView tvSystolicDiastolic;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewStageColor;

    /**
     * Stores each located view unchanged; callers must pass them in exactly this parameter order,
     * because twenty of the arguments share the type TextView and a swapped pair would still
     * compile but wire the wrong view to a field. _bindingComponent, _root and _localFieldCount go
     * to ViewDataBinding untouched.
     */
    public AdapterReadingBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvItem, ImageView ivIrregularHB, LinearLayout llExtremity, LinearLayout llMap,
            LinearLayout llPP, LinearLayout llPosition, TextView tvDateHeading, TextView tvExtremity,
            TextView tvLabelExtremity, TextView tvLabelMAP, TextView tvLabelPP, TextView tvLabelPosition,
            TextView tvLabelPulse, TextView tvLabelStage, TextView tvLabelSystolicDiastolic, TextView tvLabelTime,
            TextView tvMAP, TextView tvNote, TextView tvPP, TextView tvPosition, TextView tvPulse, TextView tvStage,
            TextView tvSystolicDiastolic, TextView tvTime, View viewStageColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem = cvItem;
        this.ivIrregularHB = ivIrregularHB;
        this.llExtremity = llExtremity;
        this.llMap = llMap;
        this.llPP = llPP;
        this.llPosition = llPosition;
        this.tvDateHeading = tvDateHeading;
        this.tvExtremity = tvExtremity;
        this.tvLabelExtremity = tvLabelExtremity;
        this.tvLabelMAP = tvLabelMAP;
        this.tvLabelPP = tvLabelPP;
        this.tvLabelPosition = tvLabelPosition;
        this.tvLabelPulse = tvLabelPulse;
        this.tvLabelStage = tvLabelStage;
        this.tvLabelSystolicDiastolic = tvLabelSystolicDiastolic;
        this.tvLabelTime = tvLabelTime;
        this.tvMAP = tvMAP;
        this.tvNote = tvNote;
        this.tvPP = tvPP;
        this.tvPosition = tvPosition;
        this.tvPulse = tvPulse;
        this.tvStage = tvStage;
        this.tvSystolicDiastolic = tvSystolicDiastolic;
        this.tvTime = tvTime;
        this.viewStageColor = viewStageColor;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and, when attachToRoot
     * is true, also becomes the parent the new view is added to, as with LayoutInflater.inflate.
     */
    @NonNull
    public static AdapterReadingBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always passes the adapter_reading_blood_pressure layout id to inflateInternal, so the
     * returned binding matches this class's fields; component may be null.
     */
    @Deprecated
    @NonNull
    public static AdapterReadingBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReadingBloodPressureBinding>inflateInternal(inflater, R.layout.adapter_reading_blood_pressure, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row gets no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static AdapterReadingBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static AdapterReadingBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterReadingBloodPressureBinding>inflateInternal(inflater, R.layout.adapter_reading_blood_pressure, null, false, component);
    }

    /**
     * Wraps a view already inflated from adapter_reading_blood_pressure using the default
     * component; the view passed should be that layout's root, since the lookup is keyed by this
     * layout id.
     */
    public static AdapterReadingBloodPressureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding.bind returns for this layout id to this class.
     */
    @Deprecated
    public static AdapterReadingBloodPressureBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AdapterReadingBloodPressureBinding)bind(component, view, R.layout.adapter_reading_blood_pressure);
    }
}
