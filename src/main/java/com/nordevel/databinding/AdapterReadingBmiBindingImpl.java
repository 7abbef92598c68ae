/*
 * Concrete binding for one BMI reading row, with no bound variables. The static table gives each
 * of 21 view ids a slot from 1 to 21. The public constructor has mapBindings fill a 22-slot array
 * from the inflated root, then passes the array to the second constructor, which hands each view
 * to the parent in the parent's parameter order. It then clears the root tag, registers the
 * binding on the root and marks it dirty. From there the dirty flag is the only thing that
 * changes: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * No variables and no observed fields; mDirtyFlags is the only state.
 */
public class AdapterReadingBmiBindingImpl extends AdapterReadingBmiBinding  {

    /**
     * Null means the row pulls in no included layouts, so mapBindings sees only plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 21; slot 0 is the root ConstraintLayout, which has no entry.
        sViewsWithIds = new SparseIntArray();
        // Each slot value must be distinct and lie between 1 and 21, or two views share a slot or
        // land outside the array sized below.
        sViewsWithIds.put(R.id.tvDateHeading, 1);
        sViewsWithIds.put(R.id.cvItem, 2);
        sViewsWithIds.put(R.id.tvLabelTime, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvLabelAge, 5);
        sViewsWithIds.put(R.id.tvAge, 6);
        sViewsWithIds.put(R.id.tvLabelWeight, 7);
        sViewsWithIds.put(R.id.tvWeight, 8);
        sViewsWithIds.put(R.id.tvLabelHeight, 9);
        sViewsWithIds.put(R.id.tvHeight, 10);
        sViewsWithIds.put(R.id.tvLabelBMI, 11);
        sViewsWithIds.put(R.id.tvBMI, 12);
        // clCategory's slot 13 is cast to LinearLayout in the constructor, while its neighbour
        // clDifference at 17 is cast to ConstraintLayout, so the layout's view types must match
        // those casts.
        sViewsWithIds.put(R.id.clCategory, 13);
        sViewsWithIds.put(R.id.tvLabelCategory, 14);
        sViewsWithIds.put(R.id.tvColon, 15);
        sViewsWithIds.put(R.id.tvCategory, 16);
        sViewsWithIds.put(R.id.clDifference, 17);
        sViewsWithIds.put(R.id.tvLabelDifference, 18);
        sViewsWithIds.put(R.id.tvDifference, 19);
        sViewsWithIds.put(R.id.tvNote, 20);
        sViewsWithIds.put(R.id.viewStageColor, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterReadingBmiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is slot 0 for the root plus the 21 id slots above, so adding an id to the table means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AdapterReadingBmiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are read by slot in the parent constructor's order, which is by field name.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[21]
            );
        // Slot 0 is always the root, whatever ids the table holds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only for mapping.
        this.mboundView0.setTag(null);
        // Lets bind on the same view return this instance.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so a rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables or fields needing bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the all-ones start value also reads as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so a caller sees any variable as accepted even though nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can change, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flag is the whole pass;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
