/*
 * Gives typed access to the user name field and login link of activity_registration, plus
 * factories that build the binding. Each inflate overload reaches inflateInternal with the
 * activity_registration id. The short forms supply the default DataBindingComponent, and the
 * parentless forms pass null and false, so the view is returned unattached. The bind pair wraps an
 * existing hierarchy instead of inflating one. The concrete subclass sets the two final fields
 * once, in its constructor.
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
import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_registration: the user name field, which takes focus
 * on start, and the link back to login.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextView tvLogin;

  /**
   * Receives the name field first and the login link second. ActivityRegistrationBindingImpl takes
   * these from slots 1 and 2.
   */
  public ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etUserName, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the root detached, so its layout_ attributes are not resolved until it
    // is added.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_registration hierarchy.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Maps views that already exist rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_registration.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
