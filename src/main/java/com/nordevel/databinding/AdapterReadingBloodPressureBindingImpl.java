/*
 * Concrete binding for adapter_reading_blood_pressure: a static table assigns each view id a slot,
 * the constructor has ViewDataBinding.mapBindings walk the view tree into a 26-slot array, and the
 * slots become the parent's fields. The binding is then stored on the root view and a first pass
 * is queued. executeBindings writes nothing to the views, so the rebind cycle only moves one dirty
 * flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class AdapterReadingBloodPressureBindingImpl extends AdapterReadingBloodPressureBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root view and the ids take slots 1 to 25, which is why the array
     * holds 26 entries; for example R.id.tvPulse maps to slot 8, and bindings[8] is the argument
     * that becomes tvPulse.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDateHeading, 1);
        sViewsWithIds.put(R.id.cvItem, 2);
        sViewsWithIds.put(R.id.tvLabelTime, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvLabelSystolicDiastolic, 5);
        sViewsWithIds.put(R.id.tvSystolicDiastolic, 6);
        sViewsWithIds.put(R.id.tvLabelPulse, 7);
        sViewsWithIds.put(R.id.tvPulse, 8);
        sViewsWithIds.put(R.id.tvLabelStage, 9);
        sViewsWithIds.put(R.id.tvStage, 10);
        sViewsWithIds.put(R.id.llPP, 11);
        sViewsWithIds.put(R.id.tvLabelPP, 12);
        sViewsWithIds.put(R.id.tvPP, 13);
        sViewsWithIds.put(R.id.llMap, 14);
        sViewsWithIds.put(R.id.tvLabelMAP, 15);
        sViewsWithIds.put(R.id.tvMAP, 16);
        sViewsWithIds.put(R.id.llExtremity, 17);
        sViewsWithIds.put(R.id.tvLabelExtremity, 18);
        sViewsWithIds.put(R.id.tvExtremity, 19);
        sViewsWithIds.put(R.id.llPosition, 20);
        sViewsWithIds.put(R.id.tvLabelPosition, 21);
        sViewsWithIds.put(R.id.tvPosition, 22);
        sViewsWithIds.put(R.id.tvNote, 23);
        sViewsWithIds.put(R.id.ivIrregularHB, 24);
        sViewsWithIds.put(R.id.viewStageColor, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 26 must stay one above the highest slot in sViewsWithIds, or the view stored
     * at slot 25 would fall outside it.
     */
    public AdapterReadingBloodPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order, not slot order, so each one must read
     * the slot its id was registered at; a layout view of a different type fails here with
     * ClassCastException.
     */
    public AdapterReadingBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[25]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared once it has been mapped,
        // setRootTag then stores this binding on root so a later lookup of that view returns it,
        // and invalidateAll queues the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 under this object's lock, then asks ViewDataBinding to schedule
     * executeBindings.
     */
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

    /**
     * The local field count passed up is 0, so no observable field is tracked and a change never
     * causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, so after the first scheduled pass hasPendingBindings returns false
     * until invalidateAll runs again.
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
