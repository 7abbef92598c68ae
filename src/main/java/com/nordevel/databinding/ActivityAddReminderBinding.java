/*
 * Holds typed references to the views of the activity_add_reminder layout. These include an
 * EditText for the reminder text, a time label, a timer switch, an everyday CheckBox, one Button
 * for each of the seven weekdays, a save button and a toolbar with a delete icon. The inflate
 * overloads without a component pass DataBindingUtil's default component on to inflateInternal
 * with R.layout.activity_add_reminder. The bind overloads wrap a view that is already inflated.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.nordevel.R;

/**
 * Each view field is final and set once by the constructor.
 */
public abstract class ActivityAddReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox everydaycheck;

  @NonNull
  public final Button friCheck;

  @NonNull
  public final Button monCheck;

  @NonNull
  public final EditText reminderText;

  @NonNull
  public final Button satCheck;

  @NonNull
  public final Button saveReminderButton;

  @NonNull
  public final Button sunCheck;

  @NonNull
  public final Button thuCheck;

  @NonNull
  public final SwitchCompat timerSwitch;

  @NonNull
  public final ImageView toolBarDeleteIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button tueCheck;

  @NonNull
  public final TextView tvSelectReadingType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button wedCheck;

  /**
   * Arguments are positional, and there are eight Button parameters, the seven day buttons plus
   * saveReminderButton. Swapping two of them, for example monCheck and tueCheck, still compiles
   * but wires a day's field to the wrong button.
   */
  public ActivityAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardView, CheckBox everydaycheck, Button friCheck,
      Button monCheck, EditText reminderText, Button satCheck, Button saveReminderButton,
      Button sunCheck, Button thuCheck, SwitchCompat timerSwitch, ImageView toolBarDeleteIcon,
      Toolbar toolbar, TextView toolbarSubTitle, TextView toolbarTitle, Button tueCheck,
      TextView tvSelectReadingType, TextView tvTime, Button wedCheck) {
    // The count passed up is the number of observable fields the base class should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.everydaycheck = everydaycheck;
    this.friCheck = friCheck;
    this.monCheck = monCheck;
    this.reminderText = reminderText;
    this.satCheck = satCheck;
    this.saveReminderButton = saveReminderButton;
    this.sunCheck = sunCheck;
    this.thuCheck = thuCheck;
    this.timerSwitch = timerSwitch;
    this.toolBarDeleteIcon = toolBarDeleteIcon;
    this.toolbar = toolbar;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.tueCheck = tueCheck;
    this.tvSelectReadingType = tvSelectReadingType;
    this.tvTime = tvTime;
    this.wedCheck = wedCheck;
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters and is added to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single place that names the layout resource for inflation with a parent.
    return ViewDataBinding.<ActivityAddReminderBinding>inflateInternal(inflater, R.layout.activity_add_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree.
    return ViewDataBinding.<ActivityAddReminderBinding>inflateInternal(inflater, R.layout.activity_add_reminder, null, false, component);
  }

  public static ActivityAddReminderBinding bind(@NonNull View view) {
    // Expects the root of an activity_add_reminder layout that was already inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (ActivityAddReminderBinding)bind(component, view, R.layout.activity_add_reminder);
  }
}
