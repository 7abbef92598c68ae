/*
 * Binds the views of the fragment_blood_pressure layout, a blood pressure reading form. The form
 * has date, time, systolic, diastolic, pulse, extremity, position and note inputs, an irregular
 * check box, a reference range card with a list, and a save button. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass passes each located view into the constructor here, which stores it in a public final
 * field. Callers reach widgets through these fields rather than looking them up by id.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Abstract, so instances come only from inflate or bind; the subclass adds the root scroll view
 * and the pending-rebind state.
 */
public abstract class FragmentBloodPressureBinding extends ViewDataBinding {
  /**
   * Each view field is non-null because its id exists in the layout; the subclass fills it from
   * that view's slot in the mapped bindings array.
   */
  @NonNull
  public final Button btnSaveReading;

  @NonNull
  public final CheckBox cbIrregular;

  @NonNull
  public final CardView cvReading;

  @NonNull
  public final CardView cvReferenceRange;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etDiastolic;

  @NonNull
  public final TextInputEditText etExtremity;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etPosition;

  @NonNull
  public final TextInputEditText etPulse;

  @NonNull
  public final TextInputEditText etSystolic;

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
  public final TextInputLayout tiDiastolic;

  @NonNull
  public final TextInputLayout tiExtremity;

  @NonNull
  public final TextInputLayout tiNote;

  @NonNull
  public final TextInputLayout tiPosition;

  @NonNull
  public final TextInputLayout tiPulse;

  @NonNull
  public final TextInputLayout tiSystolic;

  @NonNull
  public final TextInputLayout tiTime;

  @NonNull
  public final TextView tvAndOr;

  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvRange2;

  @NonNull
  public final TextView tvReferenceRangeLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass views in
   * exactly this sequence. Two same-typed views swapped, such as etDate and etTime, would still
   * compile but bind the wrong widget. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  public FragmentBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveReading, CheckBox cbIrregular, CardView cvReading, CardView cvReferenceRange,
      TextInputEditText etDate, TextInputEditText etDiastolic, TextInputEditText etExtremity,
      TextInputEditText etNote, TextInputEditText etPosition, TextInputEditText etPulse,
      TextInputEditText etSystolic, TextInputEditText etTime, ImageView ivDropDown,
      LinearLayout llReferenceRangeChild, RecyclerView rvReferenceRange, TextInputLayout tiDate,
      TextInputLayout tiDiastolic, TextInputLayout tiExtremity, TextInputLayout tiNote,
      TextInputLayout tiPosition, TextInputLayout tiPulse, TextInputLayout tiSystolic,
      TextInputLayout tiTime, TextView tvAndOr, TextView tvRange1, TextView tvRange2,
      TextView tvReferenceRangeLabel, TextView tvType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveReading = btnSaveReading;
    this.cbIrregular = cbIrregular;
    this.cvReading = cvReading;
    this.cvReferenceRange = cvReferenceRange;
    this.etDate = etDate;
    this.etDiastolic = etDiastolic;
    this.etExtremity = etExtremity;
    this.etNote = etNote;
    this.etPosition = etPosition;
    this.etPulse = etPulse;
    this.etSystolic = etSystolic;
    this.etTime = etTime;
    this.ivDropDown = ivDropDown;
    this.llReferenceRangeChild = llReferenceRangeChild;
    this.rvReferenceRange = rvReferenceRange;
    this.tiDate = tiDate;
    this.tiDiastolic = tiDiastolic;
    this.tiExtremity = tiExtremity;
    this.tiNote = tiNote;
    this.tiPosition = tiPosition;
    this.tiPulse = tiPulse;
    this.tiSystolic = tiSystolic;
    this.tiTime = tiTime;
    this.tvAndOr = tvAndOr;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvReferenceRangeLabel = tvReferenceRangeLabel;
    this.tvType = tvType;
    this.view = view;
  }

  /**
   * Uses the default component with no parent, so the returned root is unattached and gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default; passing a null parent and false keeps the
   * root detached.
   */
  @Deprecated
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, null, false, component);
  }

  /**
   * With a parent, the root's layout params come from that parent; attachToParent true also adds
   * the root to it.
   */
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_blood_pressure and returns the binding built for
    // that layout, typed as this class.
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, parent, attachToParent, component);
  }

  /**
   * For a view tree already inflated from fragment_blood_pressure, bound with the default
   * component.
   */
  public static FragmentBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind call resolves to ViewDataBinding's static bind, which maps the layout id to its
    // binding. The cast assumes the view came from this layout.
    return (FragmentBloodPressureBinding)bind(component, view, R.layout.fragment_blood_pressure);
  }
}
