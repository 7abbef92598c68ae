/*
 * Binds the views of the fragment_blood_sugar layout, a blood glucose reading form. The form has
 * date, time, measured, unit, blood glucose and note inputs, a reference range card holding the
 * tvMGDL and tvMmol labels and a list, and a save button. Static inflate and bind methods give the
 * layout id to ViewDataBinding, which creates the concrete subclass. That subclass supplies every
 * located view to the constructor, which keeps each in a public final field for callers to use
 * directly.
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
 * Abstract, so instances come only from the static factories; the subclass holds the root view and
 * the rebinding flags.
 */
public abstract class FragmentBloodSugarBinding extends ViewDataBinding {
  /**
   * Non-null because each id exists in the layout; the subclass fills every field from that view's
   * slot in the bindings array.
   */
  @NonNull
  public final Button btnSaveReading;

  @NonNull
  public final CardView cvReading;

  @NonNull
  public final CardView cvReferenceRange;

  @NonNull
  public final TextInputEditText etBloodGlucose;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etMeasured;

  @NonNull
  public final TextInputEditText etNote;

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
  public final TextInputLayout tiBloodGlucose;

  @NonNull
  public final TextInputLayout tiDate;

  @NonNull
  public final TextInputLayout tiMeasured;

  @NonNull
  public final TextInputLayout tiNote;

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

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Views arrive in alphabetical field order, so a subclass must match this sequence exactly. Six
   * TextInputEditText parameters sit side by side here, and swapping any two still compiles but
   * binds the wrong input. The same holds for the two View parameters at the end.
   */
  public FragmentBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveReading, CardView cvReading, CardView cvReferenceRange,
      TextInputEditText etBloodGlucose, TextInputEditText etDate, TextInputEditText etMeasured,
      TextInputEditText etNote, TextInputEditText etTime, TextInputEditText etUnit,
      ImageView ivDropDown, LinearLayout llReferenceRangeChild, RecyclerView rvReferenceRange,
      TextInputLayout tiBloodGlucose, TextInputLayout tiDate, TextInputLayout tiMeasured,
      TextInputLayout tiNote, TextInputLayout tiTime, TextInputLayout tiUnit, TextView tvMGDL,
      TextView tvMmol, TextView tvReferenceRangeLabel, TextView tvType, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveReading = btnSaveReading;
    this.cvReading = cvReading;
    this.cvReferenceRange = cvReferenceRange;
    this.etBloodGlucose = etBloodGlucose;
    this.etDate = etDate;
    this.etMeasured = etMeasured;
    this.etNote = etNote;
    this.etTime = etTime;
    this.etUnit = etUnit;
    this.ivDropDown = ivDropDown;
    this.llReferenceRangeChild = llReferenceRangeChild;
    this.rvReferenceRange = rvReferenceRange;
    this.tiBloodGlucose = tiBloodGlucose;
    this.tiDate = tiDate;
    this.tiMeasured = tiMeasured;
    this.tiNote = tiNote;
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
   * Default component, no parent: the root comes back unattached and without container layout
   * params.
   */
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; a null parent and false keep the root detached.
   */
  @Deprecated
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar, null, false, component);
  }

  /**
   * The parent supplies layout params for the root; attachToParent true also adds the root to it.
   */
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_blood_sugar and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar, parent, attachToParent, component);
  }

  /**
   * Wraps a tree already inflated from fragment_blood_sugar, using the default component.
   */
  public static FragmentBloodSugarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind keyed by the layout id; the cast assumes the view
    // came from this layout.
    return (FragmentBloodSugarBinding)bind(component, view, R.layout.fragment_blood_sugar);
  }
}
