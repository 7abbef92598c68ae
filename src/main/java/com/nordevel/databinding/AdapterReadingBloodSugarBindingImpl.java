/*
 * Concrete binding for adapter_reading_blood_sugar: the constructor has
 * ViewDataBinding.mapBindings collect the root and twelve id-bearing views into a 13-slot array,
 * passes them to the parent's fields, and stores the binding on the root. No view is written
 * during a rebind, so the only state is one dirty flag that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class AdapterReadingBloodSugarBindingImpl extends AdapterReadingBloodSugarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, ids use slots 1 to 12, giving the 13 entries mapBindings fills; for
     * example R.id.tvBloodGlucose is slot 6, and bindings[6] becomes tvBloodGlucose.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDateHeading, 1);
        sViewsWithIds.put(R.id.cvItem, 2);
        sViewsWithIds.put(R.id.tvLabelTime, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvLabelBloodGlucose, 5);
        sViewsWithIds.put(R.id.tvBloodGlucose, 6);
        sViewsWithIds.put(R.id.tvLabelMeasured, 7);
        sViewsWithIds.put(R.id.tvMeasured, 8);
        sViewsWithIds.put(R.id.tvLabelStage, 9);
        sViewsWithIds.put(R.id.tvStage, 10);
        sViewsWithIds.put(R.id.tvNote, 11);
        sViewsWithIds.put(R.id.viewStageColor, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterReadingBloodSugarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must stay one above the highest slot in sViewsWithIds, otherwise slot 12 has no room
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are ordered to match the parent's parameters, so tvBloodGlucose reads slot 6 before
     * tvDateHeading reads slot 1; a mismatched view type fails with ClassCastException.
     */
    public AdapterReadingBloodSugarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[12]
            );
        // Clears the root's tag after mapping, marks root as owned by this binding, then queues
        // the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        return false;
    }

    /**
     * Resets the flag to 0 and changes no view, which is all a pass does for this layout.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
