/*
 * Gives typed access to one range row, either by inflating R.layout.adapter_range or by wrapping a
 * view already inflated from it, and holds the five views in final fields. Each static entry point
 * ends in a ViewDataBinding call keyed by that layout id, and the concrete class picked for that
 * id fills the fields via the constructor. Overloads that omit the component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * Holds the views of one R.layout.adapter_range row. The root LinearLayout is the item field,
 * whose background marks the selected range.
 */
public abstract class AdapterRangeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView tvAndOr;

    @NonNull
    public final TextView tvRange1;

    @NonNull
    public final TextView tvRange2;

    @NonNull
    public final TextView tvType;

    /**
     * Four of the five views are TextViews, so an argument passed in the wrong position among them
     * still compiles.
     */
    public AdapterRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout item, TextView tvAndOr, TextView tvRange1, TextView tvRange2, TextView tvType) {
        // Parameter order is field order; the subclass passes each view from its slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.tvAndOr = tvAndOr;
        this.tvRange1 = tvRange1;
        this.tvRange2 = tvRange2;
        this.tvType = tvType;
    }

    @NonNull
    public static AdapterRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Even if attachToRoot is false, root gives the row its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterRangeBinding>inflateInternal(inflater, R.layout.adapter_range, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached.
        return ViewDataBinding.<AdapterRangeBinding>inflateInternal(inflater, R.layout.adapter_range, null, false, component);
    }

    public static AdapterRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterRangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.adapter_range.
        return (AdapterRangeBinding)bind(component, view, R.layout.adapter_range);
    }
}
