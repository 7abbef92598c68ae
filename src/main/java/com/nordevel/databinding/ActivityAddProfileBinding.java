/*
 * Holds typed references to every view of the activity_add_profile layout and offers static
 * factories that produce a binding for it. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do, and those call
 * ViewDataBinding.inflateInternal with R.layout.activity_add_profile, which inflates the layout
 * and returns its binding. The bind overloads follow the same chain for a view that is already
 * inflated. This abstract class only stores views; ActivityAddProfileBindingImpl finds them by id
 * and passes them up through the constructor.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.R;
import com.nordevel.utility.CircleImageView;

/**
 * Every field is final and assigned once in the constructor, so each view reference stays fixed
 * for the life of the binding.
 */
public abstract class ActivityAddProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView addProfileCardView;

  @NonNull
  public final ConstraintLayout addProfileLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox diaCheckBox;

  @NonNull
  public final TextInputEditText dobInput;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final TextInputEditText genderInput;

  @NonNull
  public final TextInputLayout genderInputLayout;

  @NonNull
  public final ImageView ivResetDob;

  @NonNull
  public final ImageView ivShareUid;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final FrameLayout profileImageLayout;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final Button saveProfileButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View transView;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvTopHeading;

  @NonNull
  public final TextView tvUploadPicture;

  @NonNull
  public final TextInputEditText uidInput;

  @NonNull
  public final TextInputLayout uidInputLayout;

  /**
   * Arguments are matched by position only. Several share a type (five TextInputLayout, four
   * TextInputEditText, three TextView), so a swapped pair would still compile but would store the
   * wrong view under a field name.
   */
  public ActivityAddProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addProfileCardView, ConstraintLayout addProfileLayout, AppBarLayout appBarLayout,
      CheckBox diaCheckBox, TextInputEditText dobInput, TextInputLayout dobInputLayout,
      TextInputEditText genderInput, TextInputLayout genderInputLayout, ImageView ivResetDob,
      ImageView ivShareUid, TextInputEditText nameInput, TextInputLayout nameInputLayout,
      FrameLayout profileImageLayout, CircleImageView profileImageView, RadioButton radioFemale,
      RadioGroup radioGroupGender, RadioButton radioMale, Button saveProfileButton,
      Toolbar toolbar, View transView, TextView tvSubHeading, TextView tvTopHeading,
      TextView tvUploadPicture, TextInputEditText uidInput, TextInputLayout uidInputLayout) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfileCardView = addProfileCardView;
    this.addProfileLayout = addProfileLayout;
    this.appBarLayout = appBarLayout;
    this.diaCheckBox = diaCheckBox;
    this.dobInput = dobInput;
    this.dobInputLayout = dobInputLayout;
    this.genderInput = genderInput;
    this.genderInputLayout = genderInputLayout;
    this.ivResetDob = ivResetDob;
    this.ivShareUid = ivShareUid;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.profileImageLayout = profileImageLayout;
    this.profileImageView = profileImageView;
    this.radioFemale = radioFemale;
    this.radioGroupGender = radioGroupGender;
    this.radioMale = radioMale;
    this.saveProfileButton = saveProfileButton;
    this.toolbar = toolbar;
    this.transView = transView;
    this.tvSubHeading = tvSubHeading;
    this.tvTopHeading = tvTopHeading;
    this.tvUploadPicture = tvUploadPicture;
    this.uidInput = uidInput;
    this.uidInputLayout = uidInputLayout;
  }

  /**
   * Uses the default component and no parent, so the returned root is detached and the caller must
   * attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload ends in this call or the one in
    // the next overload.
    return ViewDataBinding.<ActivityAddProfileBinding>inflateInternal(inflater, R.layout.activity_add_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater cannot resolve the layout
    // parameters of the layout's root against a parent.
    return ViewDataBinding.<ActivityAddProfileBinding>inflateInternal(inflater, R.layout.activity_add_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one; the view should be the
   * root of an activity_add_profile layout.
   */
  public static ActivityAddProfileBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityAddProfileBinding)bind(component, view, R.layout.activity_add_profile);
  }
}
