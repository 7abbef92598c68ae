/*
 * Holds typed references to the views of the activity_add_reading layout: an app bar whose toolbar
 * has a title, a subtitle and a profile image, plus a TabLayout and a ViewPager2. The factories
 * form the same chain as the other bindings here. Overloads without a component add
 * DataBindingUtil's default component, and the rest reach inflateInternal with
 * R.layout.activity_add_reading, while bind wraps a view that is already inflated.
 * ActivityAddReadingBindingImpl supplies the views.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nordevel.R;
import com.nordevel.utility.CircleImageView;

public abstract class ActivityAddReadingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CircleImageView toolBarProfileImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional. toolbarSubTitle and toolbarTitle are both TextView, so swapping them
   * compiles but exchanges the two labels.
   */
  public ActivityAddReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, CircleImageView toolBarProfileImage,
      Toolbar toolbar, TextView toolbarSubTitle, TextView toolbarTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolBarProfileImage = toolBarProfileImage;
    this.toolbar = toolbar;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next overload, with the layout resource fixed.
    return ViewDataBinding.<ActivityAddReadingBinding>inflateInternal(inflater, R.layout.activity_add_reading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree.
    return ViewDataBinding.<ActivityAddReadingBinding>inflateInternal(inflater, R.layout.activity_add_reading, null, false, component);
  }

  /**
   * The view passed in should be the root of an activity_add_reading layout.
   */
  public static ActivityAddReadingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result.
    return (ActivityAddReadingBinding)bind(component, view, R.layout.activity_add_reading);
  }
}
