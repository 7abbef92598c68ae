/*
 * Holds typed references to the five views of activity_intro and offers the static inflate and
 * bind entry points. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and ends in inflateInternal, or in ViewDataBinding.bind,
 * with R.layout.activity_intro. The concrete subclass supplies the views through the constructor,
 * which only stores them.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_intro: the intro pages, their dot indicator and the
 * two ways out (skipNow on the first pages, getStarted on the last).
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {

  @NonNull
  public final Button getStarted;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView skipNow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field names alphabetically rather than layout order, so callers must
   * match them by position. getStarted and skipNow differ in type, but titleText and skipNow are
   * both TextView and would swap silently.
   */
  public ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getStarted, TabLayout indicator, TextView skipNow, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStarted = getStarted;
    this.indicator = indicator;
    this.skipNow = skipNow;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the result is attached only when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and the layout_ attributes on
    // its root stay unresolved until it is added to a parent.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_intro hierarchy.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_intro.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
