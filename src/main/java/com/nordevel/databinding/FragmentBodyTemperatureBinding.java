/*
 * Exposes the widgets of fragment_body_temperature as final typed fields, which the constructor
 * sets once and the static inflate and bind factories return. Each factory passes the default
 * component when none is given, then delegates to ViewDataBinding.inflateInternal or to
 * ViewDataBinding's static bind with R.layout.fragment_body_temperature. Subclasses supply the
 * widgets in the constructor's parameter order; several share a type, so a swapped argument
 * compiles and binds the wrong view.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.R;

/**
 * Abstract; the factories cast the runtime's result to this type, so a subclass must be the object
 * actually built for this layout.
 */
public abstract class FragmentBodyTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveReading;

  @NonNull
  public final CardView cvReading;

  @NonNull
  public final CardView cvReferenceRange;

  /**
   * As in the other input fields, each TextInputEditText here shares a name suffix with a
   * TextInputLayout field below, such as etDate and tiDate.
   */
  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etPulse;

  @NonNull
  public final TextInputEditText etTemperature;

  @NonNull
  public final TextInputEditText etTime;

  @NonNull
  public final TextInputEditText etUnit;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llReferenceRangeChild;

  @NonNull
  public final RecyclerView rvReferenceRange;

  @NonNull
  public final TextInputLayout tiDate;

  @NonNull
  public final TextInputLayout tiNote;

  @NonNull
  public final TextInputLayout tiPulse;

  @NonNull
  public final TextInputLayout tiTemperature;

  @NonNull
  public final TextInputLayout tiTime;

  @NonNull
  public final TextInputLayout tiUnit;

  @NonNull
  public final TextView tvMGDL;

  @NonNull
  public final TextView tvMmol;

  @NonNull
  public final TextView tvReferenceRangeLabel;

  @NonNull
  public final TextView tvType;

  /**
   * view and view2 are plain Views, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount goes to the superclass as the number of observed fields. The widget
   * parameters are stored one to one by name.
   */
  public FragmentBodyTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveReading, CardView cvReading, CardView cvReferenceRange,
      TextInputEditText etDate, TextInputEditText etNote, TextInputEditText etPulse,
      TextInputEditText etTemperature, TextInputEditText etTime, TextInputEditText etUnit,
      ImageView ivDropDown, LinearLayout llReferenceRangeChild, RecyclerView rvReferenceRange,
      TextInputLayout tiDate, TextInputLayout tiNote, TextInputLayout tiPulse,
      TextInputLayout tiTemperature, TextInputLayout tiTime, TextInputLayout tiUnit, TextView tvMGDL,
      TextView tvMmol, TextView tvReferenceRangeLabel, TextView tvType, View view, View view2) {
    // Runs before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveReading = btnSaveReading;
    this.cvReading = cvReading;
    this.cvReferenceRange = cvReferenceRange;
    this.etDate = etDate;
    this.etNote = etNote;
    this.etPulse = etPulse;
    this.etTemperature = etTemperature;
    this.etTime = etTime;
    this.etUnit = etUnit;
    this.ivDropDown = ivDropDown;
    this.llReferenceRangeChild = llReferenceRangeChild;
    this.rvReferenceRange = rvReferenceRange;
    this.tiDate = tiDate;
    this.tiNote = tiNote;
    this.tiPulse = tiPulse;
    this.tiTemperature = tiTemperature;
    this.tiTime = tiTime;
    this.tiUnit = tiUnit;
    this.tvMGDL = tvMGDL;
    this.tvMmol = tvMmol;
    this.tvReferenceRangeLabel = tvReferenceRangeLabel;
    this.tvType = tvType;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Detached inflation: the chain ends with a null parent and attachToRoot false, so the caller
   * attaches the returned root.
   */
  @NonNull
  public static FragmentBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static FragmentBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal built this type for the given layout id; anything else
    // throws ClassCastException here.
    return (FragmentBodyTemperatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_temperature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload above, with no parent and no attachment.
    return (FragmentBodyTemperatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_temperature, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; nothing new is inflated.
   */
  public static FragmentBodyTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id to ViewDataBinding's static bind, then narrows the result.
    return (FragmentBodyTemperatureBinding)bind(component, view, R.layout.fragment_body_temperature);
  }
}
