/*
 * Fragment code reaches the oxygen saturation reading views through the public final fields below,
 * which the constructor fills once from the views its concrete subclass found by id. Every static
 * factory ends in one of two library calls: inflateInternal inflates the layout and builds the
 * binding, while bind attaches a binding to views that already exist. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so each
 * route runs through the same code.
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
 * Typed view references for R.layout.fragment_oxygen_saturation: the reading card (date, time,
 * oxygen saturation, pulse, note), the collapsible reference range card and the save button.
 */
public abstract class FragmentOxygenSaturationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveReading;

  @NonNull
  public final CardView cvReading;

  @NonNull
  public final CardView cvReferenceRange;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etOxygenSaturation;

  @NonNull
  public final TextInputEditText etPulse;

  @NonNull
  public final TextInputEditText etTime;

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
  public final TextInputLayout tiOxygenSaturation;

  @NonNull
  public final TextInputLayout tiPulse;

  @NonNull
  public final TextInputLayout tiTime;

  @NonNull
  public final TextView tvReferenceRangeLabel;

  /**
   * Parameters follow alphabetical field order. Five TextInputEditText and five TextInputLayout
   * share a type, so a swap compiles silently.
   */
  public FragmentOxygenSaturationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveReading, CardView cvReading, CardView cvReferenceRange,
      TextInputEditText etDate, TextInputEditText etNote, TextInputEditText etOxygenSaturation,
      TextInputEditText etPulse, TextInputEditText etTime, ImageView ivDropDown,
      LinearLayout llReferenceRangeChild, RecyclerView rvReferenceRange, TextInputLayout tiDate,
      TextInputLayout tiNote, TextInputLayout tiOxygenSaturation, TextInputLayout tiPulse,
      TextInputLayout tiTime, TextView tvReferenceRangeLabel) {
    // _localFieldCount is the number of observed fields the superclass tracks; the concrete
    // subclass passes 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    // All seventeen assignments happen here and nowhere else, so the fields stay fixed for the
    // binding's lifetime.
    this.btnSaveReading = btnSaveReading;
    this.cvReading = cvReading;
    this.cvReferenceRange = cvReferenceRange;
    this.etDate = etDate;
    this.etNote = etNote;
    this.etOxygenSaturation = etOxygenSaturation;
    this.etPulse = etPulse;
    this.etTime = etTime;
    this.ivDropDown = ivDropDown;
    this.llReferenceRangeChild = llReferenceRangeChild;
    this.rvReferenceRange = rvReferenceRange;
    this.tiDate = tiDate;
    this.tiNote = tiNote;
    this.tiOxygenSaturation = tiOxygenSaturation;
    this.tiPulse = tiPulse;
    this.tiTime = tiTime;
    this.tvReferenceRangeLabel = tvReferenceRangeLabel;
  }

  @NonNull
  public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component, so both no-parent forms
    // share one code path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is added nowhere; the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentOxygenSaturationBinding>inflateInternal(inflater, R.layout.fragment_oxygen_saturation, null, false, component);
  }

  /**
   * The parent supplies the root's layout params; it receives the root only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to the four-argument form, the only one that hands a
    // real parent to the library.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly for
    // R.layout.fragment_oxygen_saturation.
    return ViewDataBinding.<FragmentOxygenSaturationBinding>inflateInternal(inflater, R.layout.fragment_oxygen_saturation, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated fragment_oxygen_saturation layout. A binding already tagged on it is
   * reused.
   */
  public static FragmentOxygenSaturationBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOxygenSaturationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, hence the cast to this class.
    return (FragmentOxygenSaturationBinding)bind(component, view, R.layout.fragment_oxygen_saturation);
  }
}
