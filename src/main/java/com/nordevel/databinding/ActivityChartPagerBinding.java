/*
 * Declares typed references to the tab strip and the pager of the chart screen, plus static
 * factories that inflate R.layout.activity_chart_pager or bind to a view already inflated from it.
 * The factory overloads differ only in the parent, the attach choice and the binding component.
 * All of them end in the library's inflateInternal or bind, which creates the concrete binding for
 * this layout id.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_chart_pager: the chart tabs and the ViewPager2 that
 * TabLayoutMediator joins to them.
 */
public abstract class ActivityChartPagerBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * ActivityChartPagerBindingImpl passes 0 as the local field count and the two views from slots 1
   * and 2.
   */
  public ActivityChartPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<ActivityChartPagerBinding>inflateInternal(inflater, R.layout.activity_chart_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<ActivityChartPagerBinding>inflateInternal(inflater, R.layout.activity_chart_pager, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_chart_pager hierarchy.
   */
  public static ActivityChartPagerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_chart_pager.
    return (ActivityChartPagerBinding)bind(component, view, R.layout.activity_chart_pager);
  }
}
