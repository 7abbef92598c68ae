/*
 * Concrete binding for fragment_body_temperature. mapBindings puts the root NestedScrollView in
 * slot 0 and the 24 id-bearing widgets in slots 1 to 24, and the constructor casts each slot into
 * the base class's typed fields. No variables or observable fields exist, so the only state is the
 * dirty flag: invalidateAll raises it, hasPendingBindings checks it and executeBindings clears it,
 * each under a lock on this.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class FragmentBodyTemperatureBindingImpl extends FragmentBodyTemperatureBinding {

    /**
     * Null: there are no included binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot, numbered 1 to 24 with slot 0 left for the root. For
        // example, R.id.tvType maps to 19, so bindings[19] becomes the tvType TextView in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvReading, 1);
        sViewsWithIds.put(R.id.tiDate, 2);
        sViewsWithIds.put(R.id.etDate, 3);
        sViewsWithIds.put(R.id.tiTime, 4);
        sViewsWithIds.put(R.id.etTime, 5);
        sViewsWithIds.put(R.id.tiUnit, 6);
        sViewsWithIds.put(R.id.etUnit, 7);
        sViewsWithIds.put(R.id.tiTemperature, 8);
        sViewsWithIds.put(R.id.etTemperature, 9);
        sViewsWithIds.put(R.id.tiPulse, 10);
        sViewsWithIds.put(R.id.etPulse, 11);
        sViewsWithIds.put(R.id.tiNote, 12);
        sViewsWithIds.put(R.id.etNote, 13);
        sViewsWithIds.put(R.id.cvReferenceRange, 14);
        sViewsWithIds.put(R.id.tvReferenceRangeLabel, 15);
        sViewsWithIds.put(R.id.ivDropDown, 16);
        sViewsWithIds.put(R.id.llReferenceRangeChild, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.tvType, 19);
        sViewsWithIds.put(R.id.tvMGDL, 20);
        sViewsWithIds.put(R.id.tvMmol, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.rvReferenceRange, 23);
        sViewsWithIds.put(R.id.btnSaveReading, 24);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBodyTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: 24 ids plus the root. A smaller size would leave no room for the highest
        // slots, such as btnSaveReading at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentBodyTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, etPulse is
        // read from slot 11 and tiPulse from slot 10, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the root, which has no id entry and so no base-class field. The cast fails if
        // the layout root is not a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the root tag used while mapping; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the requested rebind runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. This call also replaces the all-ones initial value,
                // because the field initializer has already run by this point.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used on every write, because long writes are not guaranteed
        // atomic in Java.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed (count 0 above), so false reports that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, this only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
