package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.R;

/**
 * Typed view references for R.layout.fragment_share_dialog_list, the bottom sheet that lists the
 * apps a report can be shared with.
 */
public abstract class FragmentShareDialogListBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView list;

  /**
   * Parameters are in alphabetical order of field name.
   */
  public FragmentShareDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.list = list;
  }

  @NonNull
  public static FragmentShareDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller adds getRoot() to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentShareDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDialogListBinding>inflateInternal(inflater, R.layout.fragment_share_dialog_list, null, false, component);
  }

  /**
   * The parent supplies the root's layout params; it receives the root only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentShareDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDialogListBinding>inflateInternal(inflater, R.layout.fragment_share_dialog_list, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated fragment_share_dialog_list layout. A binding already tagged on it is
   * reused.
   */
  public static FragmentShareDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view.
    return (FragmentShareDialogListBinding)bind(component, view, R.layout.fragment_share_dialog_list);
  }
}
