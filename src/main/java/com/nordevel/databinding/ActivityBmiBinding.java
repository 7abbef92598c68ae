/*
 * Declares typed references to the views of the BMI calculator layout, plus static factories that
 * either inflate that layout or attach to one already inflated. Each factory overload passes
 * either the default binding component or the one it is given. All of them end in inflateInternal
 * or bind with R.layout.activity_bmi, and the library builds the concrete binding through its
 * registered mapper. The constructor only stores the views its subclass passes in. The fields are
 * final, so each reference is fixed for the binding's lifetime.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_bmi, the BMI calculator that BMIActivity inflates
 * into the base frame. The root is not among these fields and is reached through getRoot().
 */
public abstract class ActivityBmiBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSaveReading;

  @NonNull
  public final TextInputEditText etAge;

  /**
   * The centimetre entry is separate from the feet and inch entries below, and each of these has
   * its own TextInputLayout field further down.
   */
  @NonNull
  public final TextInputEditText etHeightCm;

  @NonNull
  public final TextInputEditText etHeightFeet;

  @NonNull
  public final TextInputEditText etHeightInch;

  @NonNull
  public final TextInputEditText etHeightUnit;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final ImageView ivCalcBG;

  /**
   * The three indicator images are separate views, so each is shown or changed on its own.
   */
  @NonNull
  public final ImageView ivIndicatorNormal;

  @NonNull
  public final ImageView ivIndicatorOverWeight;

  @NonNull
  public final ImageView ivIndicatorUnderWeight;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Only the view is held here; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvReferenceRange;

  @NonNull
  public final TextInputLayout tiAge;

  @NonNull
  public final TextInputLayout tiHeightCm;

  @NonNull
  public final TextInputLayout tiHeightFeet;

  @NonNull
  public final TextInputLayout tiHeightInch;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvNormalWeight;

  /**
   * Views are assigned by position, so ActivityBmiBindingImpl must pass them in exactly this
   * order. Seven TextInputEditTexts and four TextInputLayouts sit side by side, so a swap compiles
   * and binds the wrong field.
   */
  public ActivityBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveReading, TextInputEditText etAge, TextInputEditText etHeightCm,
      TextInputEditText etHeightFeet, TextInputEditText etHeightInch,
      TextInputEditText etHeightUnit, TextInputEditText etWeight, ImageView ivCalcBG,
      ImageView ivIndicatorNormal, ImageView ivIndicatorOverWeight,
      ImageView ivIndicatorUnderWeight, ImageView ivRefresh, RecyclerView rvReferenceRange,
      TextInputLayout tiAge, TextInputLayout tiHeightCm, TextInputLayout tiHeightFeet,
      TextInputLayout tiHeightInch, TextView tvBmi, TextView tvCategory, TextView tvDifference,
      TextView tvNormalWeight) {
    // _localFieldCount is the number of observed fields the superclass tracks;
    // ActivityBmiBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveReading = btnSaveReading;
    this.etAge = etAge;
    this.etHeightCm = etHeightCm;
    this.etHeightFeet = etHeightFeet;
    this.etHeightInch = etHeightInch;
    this.etHeightUnit = etHeightUnit;
    this.etWeight = etWeight;
    this.ivCalcBG = ivCalcBG;
    this.ivIndicatorNormal = ivIndicatorNormal;
    this.ivIndicatorOverWeight = ivIndicatorOverWeight;
    this.ivIndicatorUnderWeight = ivIndicatorUnderWeight;
    this.ivRefresh = ivRefresh;
    this.rvReferenceRange = rvReferenceRange;
    this.tiAge = tiAge;
    this.tiHeightCm = tiHeightCm;
    this.tiHeightFeet = tiHeightFeet;
    this.tiHeightInch = tiHeightInch;
    this.tvBmi = tvBmi;
    this.tvCategory = tvCategory;
    this.tvDifference = tvDifference;
    this.tvNormalWeight = tvNormalWeight;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout params. The binding is returned either way, and the view is reached through
    // getRoot().
    return ViewDataBinding.<ActivityBmiBinding>inflateInternal(inflater, R.layout.activity_bmi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container, so a
    // caller that adds the root later must give it layout params.
    return ViewDataBinding.<ActivityBmiBinding>inflateInternal(inflater, R.layout.activity_bmi, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_bmi hierarchy.
   */
  public static ActivityBmiBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBmiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_bmi.
    return (ActivityBmiBinding)bind(component, view, R.layout.activity_bmi);
  }
}
