/*
 * Concrete binding for fragment_bmi that gathers the root NestedScrollView and the 40 id-bearing
 * widgets in a single pass and hands them to the abstract constructor. sViewsWithIds gives each
 * view id a fixed slot in the array that mapBindings fills, and the constructor reads those slots
 * back with casts, so the table and the casts must agree. No variables or observable fields exist,
 * so the only state is mDirtyFlags. invalidateAll raises the flag and calls requestRebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class FragmentBmiBindingImpl extends FragmentBmiBinding {

    /**
     * Null because there are no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array. Slot 0 is reserved for
        // the root, so numbering runs from 1 to 40 with no gaps.
        sViewsWithIds = new SparseIntArray();
        // Example: cvCalculator gets slot 1, and the constructor reads bindings[1] back as the
        // CardView passed for cvCalculator.
        sViewsWithIds.put(R.id.cvCalculator, 1);
        sViewsWithIds.put(R.id.ivCalcBG, 2);
        sViewsWithIds.put(R.id.ivRefresh, 3);
        sViewsWithIds.put(R.id.tvLabelBmi, 4);
        sViewsWithIds.put(R.id.tvBmi, 5);
        sViewsWithIds.put(R.id.ivIndicatorOverWeight, 6);
        sViewsWithIds.put(R.id.ivIndicatorNormal, 7);
        sViewsWithIds.put(R.id.ivIndicatorUnderWeight, 8);
        sViewsWithIds.put(R.id.tvLabelCategory, 9);
        sViewsWithIds.put(R.id.tvCategory, 10);
        sViewsWithIds.put(R.id.tvLabelDifference, 11);
        sViewsWithIds.put(R.id.tvDifference, 12);
        sViewsWithIds.put(R.id.tiDate, 13);
        sViewsWithIds.put(R.id.etDate, 14);
        sViewsWithIds.put(R.id.tiTime, 15);
        sViewsWithIds.put(R.id.etTime, 16);
        sViewsWithIds.put(R.id.tiAge, 17);
        sViewsWithIds.put(R.id.etAge, 18);
        sViewsWithIds.put(R.id.tiWeight, 19);
        sViewsWithIds.put(R.id.etWeight, 20);
        sViewsWithIds.put(R.id.tiHeightFeet, 21);
        sViewsWithIds.put(R.id.etHeightFeet, 22);
        sViewsWithIds.put(R.id.tiHeightCm, 23);
        sViewsWithIds.put(R.id.etHeightCm, 24);
        sViewsWithIds.put(R.id.tiHeightInch, 25);
        sViewsWithIds.put(R.id.etHeightInch, 26);
        sViewsWithIds.put(R.id.tiHeightUnit, 27);
        sViewsWithIds.put(R.id.etHeightUnit, 28);
        sViewsWithIds.put(R.id.tiNote, 29);
        sViewsWithIds.put(R.id.etNote, 30);
        sViewsWithIds.put(R.id.cvNormalWeight, 31);
        sViewsWithIds.put(R.id.tvLabelNormalWeight, 32);
        sViewsWithIds.put(R.id.tvNormalWeight, 33);
        sViewsWithIds.put(R.id.cvReferenceRange, 34);
        sViewsWithIds.put(R.id.tvReferenceRangeLabel, 35);
        sViewsWithIds.put(R.id.ivDropDown, 36);
        sViewsWithIds.put(R.id.llReferenceRangeChild, 37);
        sViewsWithIds.put(R.id.view, 38);
        sViewsWithIds.put(R.id.rvReferenceRange, 39);
        sViewsWithIds.put(R.id.btnSaveReading, 40);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBmiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: 40 id slots plus the root in slot 0. A smaller size would leave
        // the highest slots, such as btnSaveReading at 40, with no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public FragmentBmiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed-field count. Arguments follow the base constructor's parameter order,
        // not slot order. For example, etAge comes from bindings[18] because R.id.etAge was put at
        // 18, and btnSaveReading comes first from slot 40.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[38]
            );
        // Slot 0 holds the root. It is not in the id table, so the base class has no field for it.
        // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the tag that marked the root while the bindings were mapped; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all fields are set, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class locks on this; Java does not promise
        // that writes to a long are atomic.
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track. Any nonzero value
                // means a rebind is pending. This also overwrites the all-ones initial value,
                // because the field initializer runs after super returns and before this call.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime for a pending-binding pass. Here that pass reduces to executeBindings
        // clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings. There are no
            // included bindings to ask, so the flag alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, since the class has no variable fields
     * to assign.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registered no observed fields, so there is no change to react to; false
     * signals that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no binding expressions, the pass only resets the flag, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
