/*
 * Gives typed access to one profile switcher row, either by inflating
 * R.layout.adapter_profile_switcher or by wrapping a view already inflated from it. The inflate
 * and bind overloads funnel into inflateInternal or bind with that layout id. The subclass picked
 * for that id calls the constructor, which fills the four final view fields. Forms without a
 * component use DataBindingUtil.getDefaultComponent() and hand off to the deprecated forms that
 * take a component explicitly.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;
import com.nordevel.utility.CircleImageView;

/**
 * Holds the views of one R.layout.adapter_profile_switcher row. Unlike the list row it has no
 * detail line, and ivEdit opens the profile for editing.
 */
public abstract class AdapterProfileSwitcherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final CircleImageView profileImageView;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final CheckBox selectionCheckBox;

    /**
     * The first three arguments go straight to ViewDataBinding. A local field count of 0, as the
     * subclass passes, means no observable fields are watched.
     */
    public AdapterProfileSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEdit, CircleImageView profileImageView, TextView profileName,
            CheckBox selectionCheckBox) {
        // Parameter order is field order; the subclass passes each view from its slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.profileImageView = profileImageView;
        this.profileName = profileName;
        this.selectionCheckBox = selectionCheckBox;
    }

    @NonNull
    public static AdapterProfileSwitcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root supplies the row's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterProfileSwitcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterProfileSwitcherBinding>inflateInternal(inflater, R.layout.adapter_profile_switcher, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterProfileSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the returned root view is left for the caller
        // to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterProfileSwitcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterProfileSwitcherBinding>inflateInternal(inflater, R.layout.adapter_profile_switcher, null, false, component);
    }

    public static AdapterProfileSwitcherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterProfileSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from R.layout.adapter_profile_switcher.
        return (AdapterProfileSwitcherBinding)bind(component, view, R.layout.adapter_profile_switcher);
    }
}
