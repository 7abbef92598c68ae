/*
 * Builds the blood sugar form binding from an inflated view tree. The id table assigns each
 * identified view a slot, and mapBindings fills an array in that order. The constructor then casts
 * each slot into the matching parent field and keeps slot 0 as the root scroll view. With no
 * variables or observed fields, invalidateAll and executeBindings only set and clear a pending
 * flag; no data flows into the views.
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

public class FragmentBloodSugarBindingImpl extends FragmentBloodSugarBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 24 follow the views' layout order; slot 0 is the root and has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvReading, 1);
        sViewsWithIds.put(R.id.tiDate, 2);
        sViewsWithIds.put(R.id.etDate, 3);
        sViewsWithIds.put(R.id.tiTime, 4);
        sViewsWithIds.put(R.id.etTime, 5);
        sViewsWithIds.put(R.id.tiMeasured, 6);
        sViewsWithIds.put(R.id.etMeasured, 7);
        sViewsWithIds.put(R.id.tiUnit, 8);
        sViewsWithIds.put(R.id.etUnit, 9);
        sViewsWithIds.put(R.id.tiBloodGlucose, 10);
        sViewsWithIds.put(R.id.etBloodGlucose, 11);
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
        // Slot 24 is the largest, so the array must hold 25 entries.
        sViewsWithIds.put(R.id.btnSaveReading, 24);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentBloodSugarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 here is the largest slot, 24, plus one for the root; adding a view to the table
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentBloodSugarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Casts follow the parent's alphabetical parameters, not slot order.
        // For example, etBloodGlucose is the fourth argument from slot 11, while etDate comes from
        // slot 3. The final two arguments are view (slot 18) and view2 (slot 22).
        super(bindingComponent, root, 0
            , (Button) bindings[24]
            , (CardView) bindings[1]
            , (CardView) bindings[14]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[9]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[23]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (View) bindings[18]
            , (View) bindings[22]
            );
        // The layout root is a NestedScrollView in slot 0; a different root type breaks this cast.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to its root view so it can be found from that view later.
        setRootTag(root);
        // Must follow all field assignments because it schedules executeBindings on this object.
        invalidateAll();
    }

    /**
     * One flag bit suffices since no variables exist; any nonzero value counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; schedules a pass rather than running it now.
        requestRebind();
    }

    /**
     * Stays true until the first executeBindings, since the flags start fully set and
     * invalidateAll leaves them at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist, so the argument is never kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is registered, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate, so a pass just clears the flags under the lock; view state comes
     * only from code that sets it directly.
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
