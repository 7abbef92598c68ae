/*
 * Declares one final, non-null field for each view with an id in the activity_main layout, plus
 * static factories that inflate or bind that layout. The constructor stores the views it is handed
 * after the base class records the component, root and local field count; the subclass supplies
 * the views. The inflate overloads lead into ViewDataBinding.inflateInternal with
 * R.layout.activity_main and the bind overloads into ViewDataBinding.bind. Each uses the default
 * DataBindingComponent unless one is passed in, and callers get a binding whose fields are ready
 * to use.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  /**
   * Each field is final and set once in the constructor, so the reference stays fixed for the life
   * of the binding.
   */
  @NonNull
  public final Button addReadingButton;

  @NonNull
  public final CardView bmiCardView;

  @NonNull
  public final ImageView bmiItemIcon;

  @NonNull
  public final RelativeLayout bmiItemLayout;

  @NonNull
  public final TextView bmiItemText;

  @NonNull
  public final CardView chartCardView;

  @NonNull
  public final ImageView chartItemIcon;

  @NonNull
  public final RelativeLayout chartItemLayout;

  @NonNull
  public final TextView chartItemText;

  @NonNull
  public final LinearLayout gridChildOneLayout;

  @NonNull
  public final LinearLayout gridChildTwoLayout;

  @NonNull
  public final LinearLayout gridParentLayout;

  /**
   * Typed as the Material TabLayout rather than a plain view, so callers can use tab methods on it
   * directly.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The root view of the layout; ActivityMainBindingImpl fills it from slot 0 of the mapped
   * bindings and clears its tag.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CardView readingCardView;

  @NonNull
  public final ImageView readingItemIcon;

  @NonNull
  public final RelativeLayout readingItemLayout;

  @NonNull
  public final TextView readingItemText;

  @NonNull
  public final CardView reminderCardView;

  @NonNull
  public final ImageView reminderItemIcon;

  @NonNull
  public final RelativeLayout reminderItemLayout;

  @NonNull
  public final TextView reminderItemText;

  @NonNull
  public final CardView statsCardView;

  @NonNull
  public final ImageView statsItemIcon;

  @NonNull
  public final RelativeLayout statsItemLayout;

  @NonNull
  public final TextView statsItemText;

  @NonNull
  public final CardView userCardView;

  @NonNull
  public final ImageView userItemIcon;

  @NonNull
  public final RelativeLayout userItemLayout;

  @NonNull
  public final TextView userItemText;

  /**
   * Typed as ViewPager so page adapters and listeners can be set on it without a cast.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, so the implementation must pass
   * each mapped view in that order, not by slot. _localFieldCount is the number of observable
   * fields the subclass watches; ActivityMainBindingImpl passes 0.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addReadingButton, CardView bmiCardView, ImageView bmiItemIcon,
      RelativeLayout bmiItemLayout, TextView bmiItemText, CardView chartCardView,
      ImageView chartItemIcon, RelativeLayout chartItemLayout, TextView chartItemText,
      LinearLayout gridChildOneLayout, LinearLayout gridChildTwoLayout,
      LinearLayout gridParentLayout, TabLayout indicator, LinearLayout infoLayout,
      LinearLayout mainLayout, CardView readingCardView, ImageView readingItemIcon,
      RelativeLayout readingItemLayout, TextView readingItemText, CardView reminderCardView,
      ImageView reminderItemIcon, RelativeLayout reminderItemLayout, TextView reminderItemText,
      CardView statsCardView, ImageView statsItemIcon, RelativeLayout statsItemLayout,
      TextView statsItemText, CardView userCardView, ImageView userItemIcon,
      RelativeLayout userItemLayout, TextView userItemText, ViewPager viewPager) {
    // The base class receives the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReadingButton = addReadingButton;
    this.bmiCardView = bmiCardView;
    this.bmiItemIcon = bmiItemIcon;
    this.bmiItemLayout = bmiItemLayout;
    this.bmiItemText = bmiItemText;
    this.chartCardView = chartCardView;
    this.chartItemIcon = chartItemIcon;
    this.chartItemLayout = chartItemLayout;
    this.chartItemText = chartItemText;
    this.gridChildOneLayout = gridChildOneLayout;
    this.gridChildTwoLayout = gridChildTwoLayout;
    this.gridParentLayout = gridParentLayout;
    this.indicator = indicator;
    this.infoLayout = infoLayout;
    this.mainLayout = mainLayout;
    this.readingCardView = readingCardView;
    this.readingItemIcon = readingItemIcon;
    this.readingItemLayout = readingItemLayout;
    this.readingItemText = readingItemText;
    this.reminderCardView = reminderCardView;
    this.reminderItemIcon = reminderItemIcon;
    this.reminderItemLayout = reminderItemLayout;
    this.reminderItemText = reminderItemText;
    this.statsCardView = statsCardView;
    this.statsItemIcon = statsItemIcon;
    this.statsItemLayout = statsItemLayout;
    this.statsItemText = statsItemText;
    this.userCardView = userCardView;
    this.userItemIcon = userItemIcon;
    this.userItemLayout = userItemLayout;
    this.userItemText = userItemText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new views are added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main and returns the binding built for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new views are attached nowhere and get
    // no parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_main layout id to pick the matching binding; the cast
    // assumes the view came from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
