/*
 * Holds typed references to the settings screen's views and creates them from
 * R.layout.activity_settings, either by binding an existing view tree or by inflating a new one.
 * The static bind and inflate overloads fill in DataBindingUtil's default component when none is
 * given. They then pass control to ViewDataBinding.bind or inflateInternal and cast the result to
 * this type. A subclass looks up the views and passes them all to the constructor, which stores
 * them in public final fields so callers can reach them without findViewById.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.R;

/**
 * Abstract: a subclass must supply the views and implement the rebinding hooks of ViewDataBinding.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etBSUnit;

  @NonNull
  public final TextInputEditText etBTUnit;

  @NonNull
  public final TextInputEditText etHeightUnit;

  @NonNull
  public final TextInputEditText etWeightUnit;

  @NonNull
  public final TextInputLayout tiBSUnit;

  @NonNull
  public final TextInputLayout tiBTUnit;

  @NonNull
  public final TextInputLayout tiHeightUnit;

  @NonNull
  public final TextInputLayout tiWeightUnit;

  @NonNull
  public final TextView tvBackupRestore;

  @NonNull
  public final TextView tvBuildVersion;

  @NonNull
  public final TextView tvClearAllData;

  @NonNull
  public final TextView tvDataLabel;

  @NonNull
  public final TextView tvGeneralSettingLabel;

  @NonNull
  public final TextView tvRateThisApp;

  @NonNull
  public final TextView tvRateUsLabel;

  @NonNull
  public final TextView tvResetSettings;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The parameters after _localFieldCount are positional, and many share a type. Swapping two
   * TextViews would still compile but would attach each field to the other's view, so callers must
   * keep this exact order.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etBSUnit, TextInputEditText etBTUnit, TextInputEditText etHeightUnit,
      TextInputEditText etWeightUnit, TextInputLayout tiBSUnit, TextInputLayout tiBTUnit,
      TextInputLayout tiHeightUnit, TextInputLayout tiWeightUnit, TextView tvBackupRestore,
      TextView tvBuildVersion, TextView tvClearAllData, TextView tvDataLabel,
      TextView tvGeneralSettingLabel, TextView tvRateThisApp, TextView tvRateUsLabel,
      TextView tvResetSettings, View view1, View view2, View view3, View view4) {
    // The base constructor records the component, the root view and the count of observed fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBSUnit = etBSUnit;
    this.etBTUnit = etBTUnit;
    this.etHeightUnit = etHeightUnit;
    this.etWeightUnit = etWeightUnit;
    this.tiBSUnit = tiBSUnit;
    this.tiBTUnit = tiBTUnit;
    this.tiHeightUnit = tiHeightUnit;
    this.tiWeightUnit = tiWeightUnit;
    this.tvBackupRestore = tvBackupRestore;
    this.tvBuildVersion = tvBuildVersion;
    this.tvClearAllData = tvClearAllData;
    this.tvDataLabel = tvDataLabel;
    this.tvGeneralSettingLabel = tvGeneralSettingLabel;
    this.tvRateThisApp = tvRateThisApp;
    this.tvRateUsLabel = tvRateUsLabel;
    this.tvResetSettings = tvResetSettings;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Same as the two-argument form, using DataBindingUtil's default component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view came from. The cast holds only if
    // that id resolves to this binding type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters. If
    // attachToRoot is true, the new view is added to root.
    return (ActivitySettingsBinding)inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and gets no parent
    // layout parameters.
    return (ActivitySettingsBinding)inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
}
