/*
 * Gives typed access to the 45 views of R.layout.activity_statistics and provides the bind and
 * inflate entry points that produce a binding for that layout. Each overload that omits a
 * component substitutes DataBindingUtil's default one. Each ends in ViewDataBinding.bind or
 * inflateInternal, and the result is cast to this abstract type. A subclass finds the views and
 * passes them to the constructor in one call. After that the public final fields never change, so
 * each one points at the same view for the life of the binding.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.R;

/**
 * Contains no rebinding logic of its own; a subclass supplies invalidateAll, executeBindings and
 * the other ViewDataBinding hooks.
 */
public abstract class ActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView achClassification;

  @NonNull
  public final TextView averageTitleText;

  @NonNull
  public final Spinner btUnitSpinner;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CardView headingCardView;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBPRangeHeader;

  @NonNull
  public final LinearLayout llBSRangeHeader;

  @NonNull
  public final LinearLayout llRangeReference;

  @NonNull
  public final LinearLayout llReferenceRangeChild;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final LinearLayout llTemperatureRangeHeader;

  /**
   * A scrolling container for the statistics content. It is a child view, not the layout's root,
   * which the subclass keeps separately.
   */
  @NonNull
  public final NestedScrollView mainStatLayout;

  @NonNull
  public final TextView maxTitleText;

  @NonNull
  public final TextView minTitleText;

  @NonNull
  public final LinearLayout noReadingStatsLayout;

  @NonNull
  public final TextView preTitleText;

  @NonNull
  public final CardView readingCardView;

  @NonNull
  public final RecyclerView readingStatList;

  @NonNull
  public final TextView readingsHeader;

  @NonNull
  public final CardView referenceRangeCardView;

  @NonNull
  public final TextView referenceRangeLabel;

  @NonNull
  public final RecyclerView rvReferenceRange;

  @NonNull
  public final Spinner spinnerDay;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final TextView stage;

  @NonNull
  public final Button stageColor;

  @NonNull
  public final TextView startHeaderText;

  @NonNull
  public final TextView statUnitText;

  @NonNull
  public final LinearLayout statsHeaderLayout;

  @NonNull
  public final TextView tvAndOr;

  @NonNull
  public final TextView tvMGDL;

  @NonNull
  public final TextView tvMGDLBS;

  @NonNull
  public final TextView tvMmol;

  @NonNull
  public final TextView tvMmolBS;

  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvRange2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeBP;

  @NonNull
  public final TextView tvTypeBS;

  @NonNull
  public final Spinner unitSpinner;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. Many share a type (eight LinearLayouts, four Spinners, three CardViews), so an
   * inserted or reordered argument can still compile while wiring a field to the wrong view.
   */
  public ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView achClassification, TextView averageTitleText, Spinner btUnitSpinner, TextView heading,
      CardView headingCardView, ImageView ivDropDown, View lineView, LinearLayout llBPRangeHeader,
      LinearLayout llBSRangeHeader, LinearLayout llRangeReference,
      LinearLayout llReferenceRangeChild, LinearLayout llSpinner,
      LinearLayout llTemperatureRangeHeader, NestedScrollView mainStatLayout, TextView maxTitleText,
      TextView minTitleText, LinearLayout noReadingStatsLayout, TextView preTitleText,
      CardView readingCardView, RecyclerView readingStatList, TextView readingsHeader,
      CardView referenceRangeCardView, TextView referenceRangeLabel,
      RecyclerView rvReferenceRange, Spinner spinnerDay, Spinner spinnerTime, TextView stage,
      Button stageColor, TextView startHeaderText, TextView statUnitText,
      LinearLayout statsHeaderLayout, TextView tvAndOr, TextView tvMGDL, TextView tvMGDLBS,
      TextView tvMmol, TextView tvMmolBS, TextView tvRange1, TextView tvRange2, TextView tvType,
      TextView tvTypeBP, TextView tvTypeBS, Spinner unitSpinner, View view, View view1, View view3) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.achClassification = achClassification;
    this.averageTitleText = averageTitleText;
    this.btUnitSpinner = btUnitSpinner;
    this.heading = heading;
    this.headingCardView = headingCardView;
    this.ivDropDown = ivDropDown;
    this.lineView = lineView;
    this.llBPRangeHeader = llBPRangeHeader;
    this.llBSRangeHeader = llBSRangeHeader;
    this.llRangeReference = llRangeReference;
    this.llReferenceRangeChild = llReferenceRangeChild;
    this.llSpinner = llSpinner;
    this.llTemperatureRangeHeader = llTemperatureRangeHeader;
    this.mainStatLayout = mainStatLayout;
    this.maxTitleText = maxTitleText;
    this.minTitleText = minTitleText;
    this.noReadingStatsLayout = noReadingStatsLayout;
    this.preTitleText = preTitleText;
    this.readingCardView = readingCardView;
    this.readingStatList = readingStatList;
    this.readingsHeader = readingsHeader;
    this.referenceRangeCardView = referenceRangeCardView;
    this.referenceRangeLabel = referenceRangeLabel;
    this.rvReferenceRange = rvReferenceRange;
    this.spinnerDay = spinnerDay;
    this.spinnerTime = spinnerTime;
    this.stage = stage;
    this.stageColor = stageColor;
    this.startHeaderText = startHeaderText;
    this.statUnitText = statUnitText;
    this.statsHeaderLayout = statsHeaderLayout;
    this.tvAndOr = tvAndOr;
    this.tvMGDL = tvMGDL;
    this.tvMGDLBS = tvMGDLBS;
    this.tvMmol = tvMmol;
    this.tvMmolBS = tvMmolBS;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvType = tvType;
    this.tvTypeBP = tvTypeBP;
    this.tvTypeBS = tvTypeBS;
    this.unitSpinner = unitSpinner;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
  }

  /**
   * Here view is the parameter, not the instance field of the same name, which a static method
   * cannot see.
   */
  public static ActivityStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_statistics lets the base class choose the binding registered for
    // this layout, which is what makes the cast valid.
    return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less form with the default component, so the view is created without a
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters and the caller adds the view later.
    return (ActivityStatisticsBinding)inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false together mean the caller must attach getRoot() itself, and no parent
    // layout parameters are applied.
    return (ActivityStatisticsBinding)inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
  }
}
