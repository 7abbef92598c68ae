package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordevel.R;

/**
 * Typed view references for R.layout.fragment_reminder: the reminder list, the empty-state panel
 * shown when the active profile has no reminders, and the add button.
 */
public abstract class FragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabActionButton;

  @NonNull
  public final LinearLayout llNoReminder;

  @NonNull
  public final RecyclerView rvReminder;

  /**
   * Views are assigned by position, so FragmentReminderBindingImpl must pass them in exactly this
   * order.
   */
  public FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabActionButton, LinearLayout llNoReminder, RecyclerView rvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabActionButton = fabActionButton;
    this.llNoReminder = llNoReminder;
    this.rvReminder = rvReminder;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller adds getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
  }

  /**
   * The parent supplies the root's layout params; it receives the root only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated fragment_reminder layout. A binding already tagged on it is
   * reused.
   */
  public static FragmentReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view.
    return (FragmentReminderBinding)bind(component, view, R.layout.fragment_reminder);
  }
}
