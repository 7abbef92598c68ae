package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nordevel.R;

/**
 * Typed view references for R.layout.app_bar_base, the content part of the navigation-drawer
 * screen that activity_base includes. Subclass screens inflate their own layout into frameLayout;
 * MainActivity replaces R.id.frame_layout with a tab fragment.
 */
public abstract class AppBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters are in alphabetical order of field name; toolbarSubTitle and toolbarTitle are both
   * TextViews, so AppBarBaseBindingImpl must keep this exact order.
   */
  public AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout frameLayout, ImageView ivFilter,
      Toolbar toolbar, TextView toolbarSubTitle, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.frameLayout = frameLayout;
    this.ivFilter = ivFilter;
    this.toolbar = toolbar;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AppBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller adds getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static AppBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarBaseBinding>inflateInternal(inflater, R.layout.app_bar_base, null, false, component);
  }

  /**
   * The parent supplies the root's layout params; it receives the root only when attachToParent
   * is true.
   */
  @NonNull
  public static AppBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppBarBaseBinding>inflateInternal(inflater, R.layout.app_bar_base, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated app_bar_base layout. A binding already tagged on it is
   * reused.
   */
  public static AppBarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view.
    return (AppBarBaseBinding)bind(component, view, R.layout.app_bar_base);
  }
}
