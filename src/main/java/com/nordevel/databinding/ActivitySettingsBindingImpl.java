/*
 * Concrete binding for the settings layout. A static table maps each view id to a slot in the
 * array that mapBindings fills from the view tree, and the constructor casts those slots into the
 * parent's typed fields. The only state is a dirty flag. The constructor's call to invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so ids use slots 1 through 20. Adding a view needs a new
    // slot number and a larger array size than the 21 passed to mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvGeneralSettingLabel, 1);
    sViewsWithIds.put(R.id.tiBSUnit, 2);
    sViewsWithIds.put(R.id.etBSUnit, 3);
    sViewsWithIds.put(R.id.tiBTUnit, 4);
    sViewsWithIds.put(R.id.etBTUnit, 5);
    sViewsWithIds.put(R.id.tiHeightUnit, 6);
    sViewsWithIds.put(R.id.etHeightUnit, 7);
    sViewsWithIds.put(R.id.tiWeightUnit, 8);
    sViewsWithIds.put(R.id.etWeightUnit, 9);
    sViewsWithIds.put(R.id.tvDataLabel, 10);
    sViewsWithIds.put(R.id.tvBackupRestore, 11);
    sViewsWithIds.put(R.id.view1, 12);
    sViewsWithIds.put(R.id.tvClearAllData, 13);
    sViewsWithIds.put(R.id.view2, 14);
    sViewsWithIds.put(R.id.tvResetSettings, 15);
    sViewsWithIds.put(R.id.view3, 16);
    sViewsWithIds.put(R.id.tvRateUsLabel, 17);
    sViewsWithIds.put(R.id.tvRateThisApp, 18);
    sViewsWithIds.put(R.id.view4, 19);
    sViewsWithIds.put(R.id.tvBuildVersion, 20);
  }

  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Starting at -1 sets every bit, so the binding reads as dirty even before the constructor's
   * invalidateAll narrows the flag to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns a 21-entry array. For example, the view with
    // R.id.etBSUnit lands in slot 3 through the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields is why onFieldChange can always return false. Each cast reads the
    // slot the table gave that id, so bindings[3] becomes etBSUnit. If a view at that id has a
    // different class, the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[19]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on the same root can find this
    // instance.
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with the reads and the clear done in the other
    // synchronized blocks.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only work; no view is written here.
        mDirtyFlags = 0;
    }
  }
}
