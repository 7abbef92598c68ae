package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_send_share, the export screen that SendShareActivity
 * inflates into the base frame. It has the spinners and charts of fragment_export; the charts are
 * drawn into the PDF through getChartBitmap, so they must be laid out.
 */
public abstract class ActivitySendShareBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bdTempUnitLayout;

  @NonNull
  public final LinearLayout bgUnitLayout;

  @NonNull
  public final Spinner choose;

  @NonNull
  public final Spinner chooseBsUnitType;

  @NonNull
  public final Spinner chooseCategoryType;

  @NonNull
  public final Spinner chooseExportType;

  @NonNull
  public final Spinner chooseTempUnitType;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressBar progressBarSpinner;

  @NonNull
  public final ScatterChart scatterChart;

  @NonNull
  public final Button sendS;

  /**
   * Views are assigned by position, so ActivitySendShareBindingImpl must pass them in exactly this
   * order. Five Spinners run side by side, so a swap compiles and reads the wrong choice.
   */
  public ActivitySendShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bdTempUnitLayout, LinearLayout bgUnitLayout, Spinner choose,
      Spinner chooseBsUnitType, Spinner chooseCategoryType, Spinner chooseExportType,
      Spinner chooseTempUnitType, LineChart lineChart, PieChart pieChart,
      ProgressBar progressBarSpinner, ScatterChart scatterChart, Button sendS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bdTempUnitLayout = bdTempUnitLayout;
    this.bgUnitLayout = bgUnitLayout;
    this.choose = choose;
    this.chooseBsUnitType = chooseBsUnitType;
    this.chooseCategoryType = chooseCategoryType;
    this.chooseExportType = chooseExportType;
    this.chooseTempUnitType = chooseTempUnitType;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.progressBarSpinner = progressBarSpinner;
    this.scatterChart = scatterChart;
    this.sendS = sendS;
  }

  @NonNull
  public static ActivitySendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendShareBinding>inflateInternal(inflater, R.layout.activity_send_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivitySendShareBinding>inflateInternal(inflater, R.layout.activity_send_share, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_send_share hierarchy.
   */
  public static ActivitySendShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_send_share.
    return (ActivitySendShareBinding)bind(component, view, R.layout.activity_send_share);
  }
}
