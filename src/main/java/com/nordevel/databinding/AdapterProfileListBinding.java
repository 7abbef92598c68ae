/*
 * Gives callers typed access to one profile list row, either by inflating
 * R.layout.adapter_profile_list or by wrapping a view already inflated from it. Every entry point
 * ends in one of two ViewDataBinding calls with that layout id, and the concrete subclass chosen
 * for that id fills the four final fields through the constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;
import com.nordevel.utility.CircleImageView;

/**
 * Holds the views of one R.layout.adapter_profile_list row: picture, name, detail line and the
 * active-profile tick.
 */
public abstract class AdapterProfileListBinding extends ViewDataBinding {
    @NonNull
    public final TextView profileDetail;

    @NonNull
    public final CircleImageView profileImageView;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final CheckBox selectionCheckBox;

    /**
     * Takes the local field count and the four views. The fields are final, so they are set only
     * here and never change afterwards.
     */
    public AdapterProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView profileDetail, CircleImageView profileImageView, TextView profileName,
            CheckBox selectionCheckBox) {
        // Parameter order is field order; the subclass passes each view from its slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileDetail = profileDetail;
        this.profileImageView = profileImageView;
        this.profileName = profileName;
        this.selectionCheckBox = selectionCheckBox;
    }

    @NonNull
    public static AdapterProfileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root supplies the row's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterProfileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterProfileListBinding>inflateInternal(inflater, R.layout.adapter_profile_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterProfileListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the two-argument form inflates with a null root and attachToRoot
        // false, so the caller must add the returned root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterProfileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterProfileListBinding>inflateInternal(inflater, R.layout.adapter_profile_list, null, false, component);
    }

    public static AdapterProfileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterProfileListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.adapter_profile_list.
        return (AdapterProfileListBinding)bind(component, view, R.layout.adapter_profile_list);
    }
}
