/*
 * Offers the standard inflate and bind factories for R.layout.activity_fragment_view_pager, typed
 * to this class. Each overload either supplies the default binding component or takes one. All of
 * them reach the library's inflateInternal or bind with this layout id, and the library builds the
 * concrete binding for it. The class holds no state of its own beyond the superclass.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * Binding for R.layout.activity_fragment_view_pager. No code reads a view of it, so it has no
 * fields; the root is reached through getRoot().
 */
public abstract class ActivityFragmentViewPagerBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, because there are no view fields to store.
   */
  public ActivityFragmentViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFragmentViewPagerBinding>inflateInternal(inflater, R.layout.activity_fragment_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<ActivityFragmentViewPagerBinding>inflateInternal(inflater, R.layout.activity_fragment_view_pager, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_fragment_view_pager hierarchy.
   */
  public static ActivityFragmentViewPagerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_fragment_view_pager.
    return (ActivityFragmentViewPagerBinding)bind(component, view, R.layout.activity_fragment_view_pager);
  }
}
