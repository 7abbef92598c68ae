package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_base, the navigation-drawer frame that BaseActivity
 * screens inflate their own layout into (appBarBase.frameLayout). drawerLayout is the root itself.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppBarBaseBinding appBarBase;

  @NonNull
  public final ConstraintLayout clFilterLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * appBarBase is the binding of the included app_bar_base layout, not a view. Views are assigned
   * by position, so ActivityBaseBindingImpl must pass them in exactly this order.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBaseBinding appBarBase, ConstraintLayout clFilterLayout, DrawerLayout drawerLayout,
      NavigationView navView, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBase = appBarBase;
    this.clFilterLayout = clFilterLayout;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_base hierarchy.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_base.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
