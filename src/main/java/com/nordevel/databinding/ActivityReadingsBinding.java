/*
 * Gives typed access to three views of activity_readings and offers static factories that produce
 * the binding. All four inflate overloads reach inflateInternal with the activity_readings layout
 * id. The shorter overloads fill in the default DataBindingComponent, and the ones without a
 * parent pass null and false, so the result stays detached. The bind pair instead wraps a
 * hierarchy that is already inflated. Either path ends in ActivityReadingsBindingImpl, whose
 * constructor fills the three final fields from its slot array.
 */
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
 * Typed view references for R.layout.activity_readings, which ReadingsActivity inflates into the
 * base frame: the reading rows, the empty-list notice shown in their place, and the add button.
 */
public abstract class ActivityReadingsBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fabActionButton;

  @NonNull
  public final LinearLayout noReadinglayout;

  @NonNull
  public final RecyclerView rvReadings;

  /**
   * The subclass passes 0 for _localFieldCount. The views arrive in this parameter order, which is
   * not their slot order.
   */
  public ActivityReadingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabActionButton, LinearLayout noReadinglayout, RecyclerView rvReadings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabActionButton = fabActionButton;
    this.noReadinglayout = noReadinglayout;
    this.rvReadings = rvReadings;
  }

  @NonNull
  public static ActivityReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, or null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is also added to the given parent; otherwise the
    // parent, if any, only supplies layout params.
    return ViewDataBinding.<ActivityReadingsBinding>inflateInternal(inflater, R.layout.activity_readings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityReadingsBinding>inflateInternal(inflater, R.layout.activity_readings, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_readings hierarchy.
   */
  public static ActivityReadingsBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views; it maps ones that already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_readings.
    return (ActivityReadingsBinding)bind(component, view, R.layout.activity_readings);
  }
}
