/*
 * Holds typed references to the two views of activity_otp_verification and offers the static
 * inflate and bind entry points. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and call the deprecated variant. That variant passes
 * R.layout.activity_otp_verification to inflateInternal or bind. The constructor only stores the
 * views the concrete subclass supplies.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_otp_verification: the close button and the first
 * code field, which takes focus on start.
 */
public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final ImageView ivClose;

  /**
   * etOtp1 comes before ivClose. They differ in type, so a swapped call fails to compile rather
   * than binding the wrong view.
   */
  public ActivityOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtp1, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp1 = etOtp1;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root. With false, root, if given, only
    // supplies layout parameters for the returned view.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters are generated for the root view.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_otp_verification hierarchy.
   */
  public static ActivityOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_otp_verification.
    return (ActivityOtpVerificationBinding)bind(component, view, R.layout.activity_otp_verification);
  }
}
