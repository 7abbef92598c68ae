/*
 * Holds typed references to the eighteen views of activity_login and offers the static ways to
 * create it: inflate builds the hierarchy from R.layout.activity_login, and bind wraps an existing
 * one. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass passes every view in through the constructor, which
 * stores them in final fields and does nothing else.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Typed view references for R.layout.activity_login. The root is not among these fields and is
 * reached through getRoot().
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final CardView cvInputContainer;

  /**
   * etPassword and etUserName share the type TextInputEditText, and tiPassword and tiUserName
   * share TextInputLayout, so either pair can also be swapped without a compile error.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing itself; other views are
   * laid out relative to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final ImageView showHideButton;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiUserName;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDontHaveAccount;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvLoginWithOTP;

  @NonNull
  public final TextView tvRegister;

  /**
   * Views are assigned by position, so ActivityLoginBindingImpl must pass them in exactly this
   * order. Seven TextViews run side by side, so a swap compiles and binds the wrong label.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbRememberMe, CardView cvInputContainer,
      TextInputEditText etPassword, TextInputEditText etUserName, Guideline guideline,
      ImageView ivLogo, RelativeLayout rlLogo, ImageView showHideButton, TextInputLayout tiPassword,
      TextInputLayout tiUserName, TextView tvAppName, TextView tvDontHaveAccount,
      TextView tvForgotPassword, TextView tvHeading1, TextView tvHeading2, TextView tvLoginWithOTP,
      TextView tvRegister) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbRememberMe = cbRememberMe;
    this.cvInputContainer = cvInputContainer;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.rlLogo = rlLogo;
    this.showHideButton = showHideButton;
    this.tiPassword = tiPassword;
    this.tiUserName = tiUserName;
    this.tvAppName = tvAppName;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvLoginWithOTP = tvLoginWithOTP;
    // The fields are final and set only here, so a new view hierarchy needs a new binding object.
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached, and its layout_ attributes are not
    // applied until it is added to one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_login hierarchy.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads are the ones that do the work; the non-deprecated ones only supply
   * the default component.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
