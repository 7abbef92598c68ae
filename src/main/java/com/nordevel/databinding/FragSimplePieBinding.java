package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.nordevel.R;

/**
 * Holds the views of frag_simple_pie, the pie chart page of PieChartFragment. The chart and its
 * detail text are swapped for noReadingChartLayout when there is nothing to draw.
 */
public abstract class FragSimplePieBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noReadingChartLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView readdeatilText;

  @NonNull
  public final Spinner spinnerDay;

  @NonNull
  public final Spinner spinnerTime;

  /**
   * Views are assigned by position in field-name order; spinnerDay and spinnerTime share a type,
   * so FragSimplePieBindingImpl must pass them in exactly this order.
   */
  public FragSimplePieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noReadingChartLayout, PieChart pieChart, TextView readdeatilText,
      Spinner spinnerDay, Spinner spinnerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noReadingChartLayout = noReadingChartLayout;
    this.pieChart = pieChart;
    this.readdeatilText = readdeatilText;
    this.spinnerDay = spinnerDay;
    this.spinnerTime = spinnerTime;
  }

  @NonNull
  public static FragSimplePieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller adds getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static FragSimplePieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSimplePieBinding>inflateInternal(inflater, R.layout.frag_simple_pie, null, false, component);
  }

  /**
   * The parent supplies the root's layout params; it receives the root only when attachToParent
   * is true.
   */
  @NonNull
  public static FragSimplePieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSimplePieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragSimplePieBinding>inflateInternal(inflater, R.layout.frag_simple_pie, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated frag_simple_pie layout. A binding already tagged on it is
   * reused.
   */
  public static FragSimplePieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSimplePieBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view.
    return (FragSimplePieBinding)bind(component, view, R.layout.frag_simple_pie);
  }
}
