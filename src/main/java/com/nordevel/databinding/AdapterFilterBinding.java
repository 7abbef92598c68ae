/*
 * Gives typed access to the three views of one adapter_filter row, plus factories that build the
 * binding. The inflate overloads all reach inflateInternal with the adapter_filter layout id. The
 * short forms supply the default DataBindingComponent, and the parentless forms pass null and
 * false. The bind pair wraps a row view that is already inflated. Construction sets the three
 * final fields once, so a row's views are looked up only when it is inflated or bound, not on each
 * reuse.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * Holds the views of one R.layout.adapter_filter row. The root LinearLayout is the item field,
 * whose background marks the selected filter.
 */
public abstract class AdapterFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final ImageView ivFilterIcon;

    @NonNull
    public final TextView tvName;

    public AdapterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout item, ImageView ivFilterIcon, TextView tvName) {
        // Parameter order is field order; the subclass passes each view from its slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivFilterIcon = ivFilterIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component set on DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout params and the row
        // is not added to it.
        return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; the row is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row's layout_ attributes are not resolved until it is added to one.
        return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, null, false, component);
    }

    public static AdapterFilterBinding bind(@NonNull View view) {
        // Maps an existing row view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only because the adapter_filter id is passed here.
        return (AdapterFilterBinding)bind(component, view, R.layout.adapter_filter);
    }
}
