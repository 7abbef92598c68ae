/*
 * Concrete binding for the oxygen saturation layout. A static table maps view ids to slots, and
 * mapBindings uses it to walk the inflated tree and fill an 18-element array. The second
 * constructor casts each slot to its view type and passes the views in the superclass's parameter
 * order. The layout has no variables or expressions, so the rebind cycle only keeps records:
 * invalidateAll sets a dirty bit and requests a rebind, executeBindings clears that bit, and
 * hasPendingBindings reports whether it is still set. Every method that reads or writes
 * mDirtyFlags does so under the instance lock.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.R;

/**
 * Holds the fragment_oxygen_saturation views and writes no values to them. executeBindings only
 * clears the dirty flags.
 */
public class FragmentOxygenSaturationBindingImpl extends FragmentOxygenSaturationBinding  {

    /**
     * Null because the layout includes no other bound layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvReading, 1);
        sViewsWithIds.put(R.id.tiDate, 2);
        sViewsWithIds.put(R.id.etDate, 3);
        sViewsWithIds.put(R.id.tiTime, 4);
        sViewsWithIds.put(R.id.etTime, 5);
        sViewsWithIds.put(R.id.tiOxygenSaturation, 6);
        sViewsWithIds.put(R.id.etOxygenSaturation, 7);
        sViewsWithIds.put(R.id.tiPulse, 8);
        sViewsWithIds.put(R.id.etPulse, 9);
        sViewsWithIds.put(R.id.tiNote, 10);
        sViewsWithIds.put(R.id.etNote, 11);
        sViewsWithIds.put(R.id.cvReferenceRange, 12);
        sViewsWithIds.put(R.id.tvReferenceRangeLabel, 13);
        sViewsWithIds.put(R.id.ivDropDown, 14);
        sViewsWithIds.put(R.id.llReferenceRangeChild, 15);
        sViewsWithIds.put(R.id.rvReferenceRange, 16);
        // The highest slot is 17, so the array size passed to mapBindings must stay at 18, one
        // above it; adding an id means raising both.
        sViewsWithIds.put(R.id.btnSaveReading, 17);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentOxygenSaturationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 plus ids in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentOxygenSaturationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the map, order from the superclass constructor. So btnSaveReading, slot
        // 17, is first and tvReferenceRangeLabel, slot 13, is last.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (CardView) bindings[1]
            , (CardView) bindings[12]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[13]
            );
        // Slot 0 is the root, and its tag is cleared before setRootTag records this binding on the
        // root view.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled; here that pass only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, since there are no variables needing
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Asks the library for a later executeBindings pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions: the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
