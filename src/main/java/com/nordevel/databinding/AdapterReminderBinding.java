/*
 * Gives typed references to the five views of the adapter_reminder layout, plus static factories
 * that create the binding by inflating that layout or by wrapping a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.adapter_reminder. AdapterReminderBindingImpl in this package extends the class and
 * supplies the views through the constructor.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * Holds the views of one R.layout.adapter_reminder row; switchOnOff turns the reminder on and
 * off.
 */
public abstract class AdapterReminderBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so callers read it for the
     * binding's whole life.
     */
    @NonNull
    public final SwitchCompat switchOnOff;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvReadingType;

    @NonNull
    public final TextView tvReminderText;

    @NonNull
    public final TextView tvTime;

    public AdapterReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat switchOnOff, TextView tvDays, TextView tvReadingType, TextView tvReminderText,
            TextView tvTime) {
        // Parameter order is field order; the subclass passes each view from its slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchOnOff = switchOnOff;
        this.tvDays = tvDays;
        this.tvReadingType = tvReadingType;
        this.tvReminderText = tvReminderText;
        this.tvTime = tvTime;
    }

    @NonNull
    public static AdapterReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies the inflated view's layout params, and it receives the view only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReminderBinding>inflateInternal(inflater, R.layout.adapter_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false here mean the caller must add the root to a container itself.
        return ViewDataBinding.<AdapterReminderBinding>inflateInternal(inflater, R.layout.adapter_reminder, null, false, component);
    }

    public static AdapterReminderBinding bind(@NonNull View view) {
        // The view must be the root of an adapter_reminder layout, because the layout id passed on
        // is what tells the library which binding to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterReminderBinding)bind(component, view, R.layout.adapter_reminder);
    }
}
