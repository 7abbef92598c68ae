/*
 * Wraps an existing oxygen saturation reading row. One pass over the view tree fills eight slots:
 * seven views reach the parent's fields and the root LinearLayout is kept in mboundView0.
 * Construction ends with the binding marked dirty and a rebind requested. executeBindings then
 * only zeroes the flag, since no variables or observed fields are held.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class AdapterReadingOxygenSaturationBindingImpl extends AdapterReadingOxygenSaturationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7; slot 0 is the root LinearLayout, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDateHeading, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvOxygenSaturation, 3);
        sViewsWithIds.put(R.id.tvPulse, 4);
        sViewsWithIds.put(R.id.tvStage, 5);
        sViewsWithIds.put(R.id.tvNote, 6);
        sViewsWithIds.put(R.id.viewStageColor, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AdapterReadingOxygenSaturationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots come from sViewsWithIds, so the list reads 1, 6, 3, 4, 5, 2, 7. For example, the
     * second argument is slot 6, tvNote, and the sixth is slot 2, tvTime.
     */
    public AdapterReadingOxygenSaturationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are read by slot in the parent constructor's order, which is by field name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root found and held, its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks the binding as pending for hasPendingBindings until
                // executeBindings runs.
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
        // There are no variables, yet this returns true for any id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
