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
 * Typed view references for R.layout.fragment_users: the profile list of the Profile tab and the
 * button that adds a profile.
 */
public abstract class FragmentUsersBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabActionButton;

  @NonNull
  public final RecyclerView profileList;

  /**
   * Parameters are in alphabetical order of field name.
   */
  public FragmentUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabActionButton, RecyclerView profileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabActionButton = fabActionButton;
    this.profileList = profileList;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller adds getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, null, false, component);
  }

  /**
   * The parent supplies the root's layout params; it receives the root only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated fragment_users layout. A binding already tagged on it is
   * reused.
   */
  public static FragmentUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view.
    return (FragmentUsersBinding)bind(component, view, R.layout.fragment_users);
  }
}
