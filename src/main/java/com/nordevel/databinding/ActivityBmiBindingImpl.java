/*
 * Binds the BMI calculator views to typed fields with no data variables, so a binding pass has
 * nothing to compute. mapBindings walks the inflated tree and uses the id table to fill a 22-slot
 * array. The second constructor then hands those slots to the superclass in its parameter order
 * and keeps the root itself. mDirtyFlags, guarded by the instance lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.R;

/**
 * activity_bmi binding with no variables. Its NestedScrollView root is kept here as mboundView0
 * and not exposed by the superclass.
 */
public class ActivityBmiBindingImpl extends ActivityBmiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no nested binding is created.
        sIncludes = null;
        // Each view id maps to a bindings slot. Slot 0 is the root and 21 is the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tiAge, 1);
        sViewsWithIds.put(R.id.etAge, 2);
        sViewsWithIds.put(R.id.ivRefresh, 3);
        sViewsWithIds.put(R.id.etWeight, 4);
        sViewsWithIds.put(R.id.etHeightUnit, 5);
        sViewsWithIds.put(R.id.tiHeightFeet, 6);
        sViewsWithIds.put(R.id.etHeightFeet, 7);
        sViewsWithIds.put(R.id.tiHeightInch, 8);
        sViewsWithIds.put(R.id.etHeightInch, 9);
        sViewsWithIds.put(R.id.tiHeightCm, 10);
        sViewsWithIds.put(R.id.etHeightCm, 11);
        // ivCalcBG takes slot 12 and the indicators take 13 to 15 in under, normal, over order.
        // The constructor passes them as normal (14), over (15), under (13).
        sViewsWithIds.put(R.id.ivCalcBG, 12);
        sViewsWithIds.put(R.id.ivIndicatorUnderWeight, 13);
        sViewsWithIds.put(R.id.ivIndicatorNormal, 14);
        sViewsWithIds.put(R.id.ivIndicatorOverWeight, 15);
        sViewsWithIds.put(R.id.tvBmi, 16);
        sViewsWithIds.put(R.id.tvCategory, 17);
        sViewsWithIds.put(R.id.tvDifference, 18);
        sViewsWithIds.put(R.id.tvNormalWeight, 19);
        sViewsWithIds.put(R.id.btnSaveReading, 20);
        sViewsWithIds.put(R.id.rvReferenceRange, 21);
    }
    /**
     * Starts at -1 so a new binding reads as pending; any nonzero value means a pass is due.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;

    public ActivityBmiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityBmiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the ActivityBmiBinding parameter order, not slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[20]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[21]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's layout tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can look it up from that view.
        setRootTag(root);
        // Comes last so the scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notice is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

}
