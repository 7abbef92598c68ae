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

import com.github.mikephil.charting.charts.LineChart;
import com.nordevel.R;

/**
 * Holds the views of frag_simple_line, the line chart page of LineChartFragment. unitSpinner
 * offers the blood sugar units and btUnitSpinner the body temperature units; the fragment shows at
 * most one of them inside readingUnitLayout.
 */
public abstract class FragSimpleLineBinding extends ViewDataBinding {
  @NonNull
  public final Spinner btUnitSpinner;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout noReadingChartLayout;

  @NonNull
  public final TextView readdeatilText;

  @NonNull
  public final LinearLayout readingUnitLayout;

  @NonNull
  public final Spinner spinnerDay;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final Spinner unitSpinner;

  /**
   * Views arrive in field-name order. Four parameters are Spinners, so a subclass that swaps two
   * of them still compiles and binds the wrong view.
   */
  public FragSimpleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner btUnitSpinner, LineChart lineChart, LinearLayout noReadingChartLayout,
      TextView readdeatilText, LinearLayout readingUnitLayout, Spinner spinnerDay,
      Spinner spinnerTime, Spinner unitSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUnitSpinner = btUnitSpinner;
    this.lineChart = lineChart;
    this.noReadingChartLayout = noReadingChartLayout;
    this.readdeatilText = readdeatilText;
    this.readingUnitLayout = readingUnitLayout;
    this.spinnerDay = spinnerDay;
    this.spinnerTime = spinnerTime;
    this.unitSpinner = unitSpinner;
  }

  @NonNull
  public static FragSimpleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller adds getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static FragSimpleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSimpleLineBinding>inflateInternal(inflater, R.layout.frag_simple_line, null, false, component);
  }

  /**
   * The parent supplies the root's layout params; it receives the root only when attachToParent
   * is true.
   */
  @NonNull
  public static FragSimpleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSimpleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragSimpleLineBinding>inflateInternal(inflater, R.layout.frag_simple_line, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated frag_simple_line layout. A binding already tagged on it is
   * reused.
   */
  public static FragSimpleLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSimpleLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view.
    return (FragSimpleLineBinding)bind(component, view, R.layout.frag_simple_line);
  }
}
