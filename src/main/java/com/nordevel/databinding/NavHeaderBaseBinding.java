package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.R;

/**
 * Typed view references for R.layout.nav_header_base, the navigation drawer's header. rvProfile
 * lists the profiles with ProfileAdapter's switcher rows (adapter_profile_switcher).
 */
public abstract class NavHeaderBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProfile;

  /**
   * The root is not among the fields and is reached through getRoot().
   */
  public NavHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProfile = rvProfile;
  }

  @NonNull
  public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller adds getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderBaseBinding>inflateInternal(inflater, R.layout.nav_header_base, null, false, component);
  }

  /**
   * The parent supplies the root's layout params; it receives the root only when attachToParent
   * is true.
   */
  @NonNull
  public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderBaseBinding>inflateInternal(inflater, R.layout.nav_header_base, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated nav_header_base layout. A binding already tagged on it is
   * reused.
   */
  public static NavHeaderBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view.
    return (NavHeaderBaseBinding)bind(component, view, R.layout.nav_header_base);
  }
}
