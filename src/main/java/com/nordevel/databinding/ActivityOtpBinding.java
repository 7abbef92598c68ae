/*
 * Declares the typed views of the activity_otp layout, among them text input fields, image views
 * and a button, along with static factories that produce the binding. The inflate overloads pass
 * R.layout.activity_otp to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. Each fills in the default DataBindingComponent when none is given.
 * ActivityOtpBindingImpl supplies the views through the constructor.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.R;

public abstract class ActivityOtpBinding extends ViewDataBinding {

  /**
   * Fields are final and non-null, set once in the constructor.
   */
  @NonNull
  public final Button btnGetOTP;

  @NonNull
  public final CardView cvInputContainer;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextInputLayout tiMobile;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  /**
   * Parameters follow the alphabetical order of the field names; each is stored as given after the
   * base class records component, root and field count.
   */
  public ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetOTP, CardView cvInputContainer, TextInputEditText etMobile, Guideline guideline,
      ImageView ivClose, ImageView ivImage, ImageView ivLogo, RelativeLayout rlLogo,
      TextInputLayout tiMobile, TextView tvAppName, TextView tvHeading1, TextView tvHeading2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOTP = btnGetOTP;
    this.cvInputContainer = cvInputContainer;
    this.etMobile = etMobile;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.rlLogo = rlLogo;
    this.tiMobile = tiMobile;
    this.tvAppName = tvAppName;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_otp and returns the binding built for it.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new views detached.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the matching binding; the cast assumes the view came
    // from activity_otp.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
