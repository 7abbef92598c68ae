package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * Typed view references for R.layout.activity_image_dialogue: the full-screen picture and its
 * close button.
 */
public abstract class ActivityImageDialogueBinding extends ViewDataBinding {

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both fields are ImageViews, so passing them in the other order compiles and loads the picture
   * into the close button.
   */
  public ActivityImageDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fullImage, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullImage = fullImage;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityImageDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDialogueBinding>inflateInternal(inflater, R.layout.activity_image_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityImageDialogueBinding>inflateInternal(inflater, R.layout.activity_image_dialogue, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_image_dialogue hierarchy.
   */
  public static ActivityImageDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_image_dialogue.
    return (ActivityImageDialogueBinding)bind(component, view, R.layout.activity_image_dialogue);
  }
}
