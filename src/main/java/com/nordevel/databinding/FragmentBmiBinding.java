/*
 * Holds typed references to the widgets of the fragment_bmi layout, so callers reach views through
 * fields instead of looking them up by id. Every static factory ends in ViewDataBinding, either
 * inflateInternal for a fresh inflation or its static bind for an existing view tree, and always
 * passes R.layout.fragment_bmi as the layout id. The constructor only forwards the binding
 * component, root view and observed-field count to the superclass, then stores each widget in a
 * final field. Subclasses must pass the widgets in the constructor's parameter order; many share a
 * type, so a swapped argument still compiles and silently binds the wrong view.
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
 * Abstract so that a concrete subclass built by the data binding runtime can be returned; the
 * factories below cast inflateInternal's result to this type.
 */
public abstract class FragmentBmiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveReading;

  @NonNull
  public final CardView cvCalculator;

  @NonNull
  public final CardView cvNormalWeight;

  @NonNull
  public final CardView cvReferenceRange;

  /**
   * The TextInputEditText fields from here to etWeight each share a name suffix with one of the
   * TextInputLayout fields further down, such as etAge and tiAge.
   */
  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etHeightCm;

  @NonNull
  public final TextInputEditText etHeightFeet;

  @NonNull
  public final TextInputEditText etHeightInch;

  @NonNull
  public final TextInputEditText etHeightUnit;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etTime;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final ImageView ivCalcBG;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivIndicatorNormal;

  @NonNull
  public final ImageView ivIndicatorOverWeight;

  @NonNull
  public final ImageView ivIndicatorUnderWeight;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llReferenceRangeChild;

  @NonNull
  public final RecyclerView rvReferenceRange;

  @NonNull
  public final TextInputLayout tiAge;

  @NonNull
  public final TextInputLayout tiDate;

  @NonNull
  public final TextInputLayout tiHeightCm;

  @NonNull
  public final TextInputLayout tiHeightFeet;

  @NonNull
  public final TextInputLayout tiHeightInch;

  @NonNull
  public final TextInputLayout tiHeightUnit;

  @NonNull
  public final TextInputLayout tiNote;

  @NonNull
  public final TextInputLayout tiTime;

  @NonNull
  public final TextInputLayout tiWeight;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvLabelBmi;

  @NonNull
  public final TextView tvLabelCategory;

  @NonNull
  public final TextView tvLabelDifference;

  @NonNull
  public final TextView tvLabelNormalWeight;

  @NonNull
  public final TextView tvNormalWeight;

  @NonNull
  public final TextView tvReferenceRangeLabel;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The subclass shown passes 0
   * here. The widget parameters are copied one to one by name.
   */
  public FragmentBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveReading, CardView cvCalculator, CardView cvNormalWeight,
      CardView cvReferenceRange, TextInputEditText etAge, TextInputEditText etDate,
      TextInputEditText etHeightCm, TextInputEditText etHeightFeet, TextInputEditText etHeightInch,
      TextInputEditText etHeightUnit, TextInputEditText etNote, TextInputEditText etTime,
      TextInputEditText etWeight, ImageView ivCalcBG, ImageView ivDropDown,
      ImageView ivIndicatorNormal, ImageView ivIndicatorOverWeight, ImageView ivIndicatorUnderWeight,
      ImageView ivRefresh, LinearLayout llReferenceRangeChild, RecyclerView rvReferenceRange,
      TextInputLayout tiAge, TextInputLayout tiDate, TextInputLayout tiHeightCm,
      TextInputLayout tiHeightFeet, TextInputLayout tiHeightInch, TextInputLayout tiHeightUnit,
      TextInputLayout tiNote, TextInputLayout tiTime, TextInputLayout tiWeight, TextView tvBmi,
      TextView tvCategory, TextView tvDifference, TextView tvLabelBmi, TextView tvLabelCategory,
      TextView tvLabelDifference, TextView tvLabelNormalWeight, TextView tvNormalWeight,
      TextView tvReferenceRangeLabel, View view) {
    // Java requires this call first, so superclass code that runs during construction sees every
    // widget field still unset.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveReading = btnSaveReading;
    this.cvCalculator = cvCalculator;
    this.cvNormalWeight = cvNormalWeight;
    this.cvReferenceRange = cvReferenceRange;
    this.etAge = etAge;
    this.etDate = etDate;
    this.etHeightCm = etHeightCm;
    this.etHeightFeet = etHeightFeet;
    this.etHeightInch = etHeightInch;
    this.etHeightUnit = etHeightUnit;
    this.etNote = etNote;
    this.etTime = etTime;
    this.etWeight = etWeight;
    this.ivCalcBG = ivCalcBG;
    this.ivDropDown = ivDropDown;
    this.ivIndicatorNormal = ivIndicatorNormal;
    this.ivIndicatorOverWeight = ivIndicatorOverWeight;
    this.ivIndicatorUnderWeight = ivIndicatorUnderWeight;
    this.ivRefresh = ivRefresh;
    this.llReferenceRangeChild = llReferenceRangeChild;
    this.rvReferenceRange = rvReferenceRange;
    this.tiAge = tiAge;
    this.tiDate = tiDate;
    this.tiHeightCm = tiHeightCm;
    this.tiHeightFeet = tiHeightFeet;
    this.tiHeightInch = tiHeightInch;
    this.tiHeightUnit = tiHeightUnit;
    this.tiNote = tiNote;
    this.tiTime = tiTime;
    this.tiWeight = tiWeight;
    this.tvBmi = tvBmi;
    this.tvCategory = tvCategory;
    this.tvDifference = tvDifference;
    this.tvLabelBmi = tvLabelBmi;
    this.tvLabelCategory = tvLabelCategory;
    this.tvLabelDifference = tvLabelDifference;
    this.tvLabelNormalWeight = tvLabelNormalWeight;
    this.tvNormalWeight = tvNormalWeight;
    this.tvReferenceRangeLabel = tvReferenceRangeLabel;
    this.view = view;
  }

  /**
   * Shortcut for a detached inflation: it goes through the component overload, which passes a null
   * parent and attachToRoot false, so the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Usual fragment path: with a non-null root and attachToRoot false, the parent only supplies
   * layout params; with true, the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate chains end here or in the sibling overload below. The cast relies on
   * inflateInternal building this type for R.layout.fragment_bmi; any other result fails with
   * ClassCastException.
   */
  @NonNull
  @Deprecated
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBmiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bmi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment; the component argument is
    // passed through unchanged.
    return (FragmentBmiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bmi, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated elsewhere instead of inflating a new one.
   */
  public static FragmentBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmiBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with fragment_bmi as the expected layout, then narrows
    // the result to this type.
    return (FragmentBmiBinding)bind(component, view, R.layout.fragment_bmi);
  }
}
