/*
 * Concrete binding for the statistics layout. mapBindings scans the view tree into a 46-slot
 * array, using the id-to-slot table built once in the static block. The constructor then casts
 * each slot into the matching typed field of the parent. Slot 0 is the root ConstraintLayout,
 * which is kept separately as mboundView0. The only state is a dirty flag: invalidateAll sets it
 * at the end of construction, hasPendingBindings reports it, and executeBindings clears it when
 * the scheduled rebind runs.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers run from 1 to 45, with 0 reserved for the root. They must stay below the 46
    // passed to mapBindings, and each slot is read by exactly one cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.spinnerDay, 2);
    sViewsWithIds.put(R.id.view3, 3);
    sViewsWithIds.put(R.id.spinnerTime, 4);
    sViewsWithIds.put(R.id.mainStatLayout, 5);
    sViewsWithIds.put(R.id.headingCardView, 6);
    sViewsWithIds.put(R.id.heading, 7);
    sViewsWithIds.put(R.id.stageColor, 8);
    sViewsWithIds.put(R.id.stage, 9);
    sViewsWithIds.put(R.id.achClassification, 10);
    sViewsWithIds.put(R.id.readingsHeader, 11);
    sViewsWithIds.put(R.id.readingCardView, 12);
    sViewsWithIds.put(R.id.llSpinner, 13);
    sViewsWithIds.put(R.id.unitSpinner, 14);
    sViewsWithIds.put(R.id.btUnitSpinner, 15);
    sViewsWithIds.put(R.id.statsHeaderLayout, 16);
    sViewsWithIds.put(R.id.startHeaderText, 17);
    sViewsWithIds.put(R.id.minTitleText, 18);
    sViewsWithIds.put(R.id.maxTitleText, 19);
    sViewsWithIds.put(R.id.averageTitleText, 20);
    sViewsWithIds.put(R.id.preTitleText, 21);
    sViewsWithIds.put(R.id.lineView, 22);
    sViewsWithIds.put(R.id.readingStatList, 23);
    sViewsWithIds.put(R.id.statUnitText, 24);
    sViewsWithIds.put(R.id.referenceRangeCardView, 25);
    sViewsWithIds.put(R.id.llRangeReference, 26);
    sViewsWithIds.put(R.id.referenceRangeLabel, 27);
    sViewsWithIds.put(R.id.ivDropDown, 28);
    sViewsWithIds.put(R.id.llReferenceRangeChild, 29);
    sViewsWithIds.put(R.id.view, 30);
    sViewsWithIds.put(R.id.llBPRangeHeader, 31);
    sViewsWithIds.put(R.id.tvTypeBP, 32);
    sViewsWithIds.put(R.id.tvRange1, 33);
    sViewsWithIds.put(R.id.tvAndOr, 34);
    sViewsWithIds.put(R.id.tvRange2, 35);
    sViewsWithIds.put(R.id.llBSRangeHeader, 36);
    sViewsWithIds.put(R.id.tvTypeBS, 37);
    sViewsWithIds.put(R.id.tvMGDLBS, 38);
    sViewsWithIds.put(R.id.tvMmolBS, 39);
    sViewsWithIds.put(R.id.llTemperatureRangeHeader, 40);
    sViewsWithIds.put(R.id.tvType, 41);
    sViewsWithIds.put(R.id.tvMGDL, 42);
    sViewsWithIds.put(R.id.tvMmol, 43);
    sViewsWithIds.put(R.id.rvReferenceRange, 44);
    sViewsWithIds.put(R.id.noReadingStatsLayout, 45);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, and any nonzero value counts as pending, so the binding reports pending
   * work from the moment it is created.
   */
  public long mDirtyFlags = -1L;

  public ActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 46 covers the root plus the 45 table entries. For example, the view with
    // R.id.mainStatLayout maps to slot 5 and becomes mainStatLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  public ActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. The first argument is
    // bindings[10] because achClassification is the parent's first view parameter and the table
    // gives its id slot 10. If a view at an id is not of the cast type, the cast fails here with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.Spinner) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[28]
        , (android.view.View) bindings[22]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[40]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.TextView) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[44]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.Spinner) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[37]
        , (android.widget.Spinner) bindings[14]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root layout once its views have been mapped.
    this.mboundView0.setTag(null);
    // Records this binding on root so a later binding lookup on that view returns this instance.
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so a new binding starts with a pass pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This lock pairs with the ones in hasPendingBindings and executeBindings, so flag reads and
    // writes from different threads do not interleave.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings to run later instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Always false: with zero local fields registered, no observable ever reports a change that
    // needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to zero is the only work. After this, hasPendingBindings returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
