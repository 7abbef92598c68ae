/*
 * Builds the blood pressure form binding from an inflated view tree. The static id table tells
 * mapBindings which array slot each identified view belongs in. The three-argument constructor
 * then casts those slots into the parent's view fields and keeps the root scroll view. The layout
 * declares no variables or observed fields, so the dirty-flag cycle binds no data. invalidateAll
 * sets a flag and requests a rebind, and executeBindings clears it, so the flag only tracks
 * whether a pass is pending.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class FragmentBloodPressureBindingImpl extends FragmentBloodPressureBinding  {

    /**
     * No included layouts, so mapBindings gets null and fills slots only from sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, numbered 1 to 29 in layout order; slot 0 is the root, which
     * needs no entry.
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
        sViewsWithIds.put(R.id.tiSystolic, 6);
        sViewsWithIds.put(R.id.etSystolic, 7);
        sViewsWithIds.put(R.id.tiDiastolic, 8);
        sViewsWithIds.put(R.id.etDiastolic, 9);
        sViewsWithIds.put(R.id.tiPulse, 10);
        sViewsWithIds.put(R.id.etPulse, 11);
        sViewsWithIds.put(R.id.cbIrregular, 12);
        sViewsWithIds.put(R.id.tiExtremity, 13);
        sViewsWithIds.put(R.id.etExtremity, 14);
        sViewsWithIds.put(R.id.tiPosition, 15);
        sViewsWithIds.put(R.id.etPosition, 16);
        sViewsWithIds.put(R.id.tiNote, 17);
        sViewsWithIds.put(R.id.etNote, 18);
        sViewsWithIds.put(R.id.cvReferenceRange, 19);
        sViewsWithIds.put(R.id.tvReferenceRangeLabel, 20);
        sViewsWithIds.put(R.id.ivDropDown, 21);
        sViewsWithIds.put(R.id.llReferenceRangeChild, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.tvType, 24);
        sViewsWithIds.put(R.id.tvRange1, 25);
        sViewsWithIds.put(R.id.tvAndOr, 26);
        sViewsWithIds.put(R.id.tvRange2, 27);
        sViewsWithIds.put(R.id.rvReferenceRange, 28);
        // The highest slot is 29, which is why mapBindings is asked for 30 entries.
        sViewsWithIds.put(R.id.btnSaveReading, 29);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentBloodPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 30-slot array from sViewsWithIds. If
        // the layout gains a view, the count must stay one above the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast picks the slot for the parent's parameter at that
        // position. For example, btnSaveReading is the first parameter but sits in slot 29, and
        // cbIrregular comes second from slot 12.
        super(bindingComponent, root, 0
            , (Button) bindings[29]
            , (CheckBox) bindings[12]
            , (CardView) bindings[1]
            , (CardView) bindings[19]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[28]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (View) bindings[23]
            );
        // Slot 0 holds the layout root, a NestedScrollView; this cast fails if the root type
        // changes.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because requestRebind schedules
        // executeBindings against this object.
        invalidateAll();
    }

    /**
     * A single bit is enough because there are no variables; any nonzero value means a pass is
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a binding pass instead of running one here.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because mDirtyFlags starts with all
     * bits set and invalidateAll leaves it at 1.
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
     * The layout declares no variables, so the argument is never stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable objects are registered, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since there are no expressions to evaluate; views keep whatever state
     * code sets on them directly.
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
