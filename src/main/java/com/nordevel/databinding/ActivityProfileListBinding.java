/*
 * Holds typed references to the RecyclerView and FloatingActionButton of activity_profile_list and
 * gives the static ways to obtain the binding. inflate builds a new tree from
 * R.layout.activity_profile_list, and bind wraps a tree that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work
 * through ViewDataBinding.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_profile_list, which ProfileListActivity inflates
 * into the base frame: the profile rows and the add button.
 */
public abstract class ActivityProfileListBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fabActionButton;

  /**
   * A RecyclerView shows nothing until a LayoutManager and an adapter are set on it; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView profileList;

  /**
   * Parameters are in alphabetical field order. FloatingActionButton and RecyclerView are
   * unrelated types, so a swap fails to compile.
   */
  public ActivityProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabActionButton, RecyclerView profileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabActionButton = fabActionButton;
    this.profileList = profileList;
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; without it, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileListBinding>inflateInternal(inflater, R.layout.activity_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without generated layout parameters.
    return ViewDataBinding.<ActivityProfileListBinding>inflateInternal(inflater, R.layout.activity_profile_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_profile_list hierarchy.
   */
  public static ActivityProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_profile_list.
    return (ActivityProfileListBinding)bind(component, view, R.layout.activity_profile_list);
  }
}
