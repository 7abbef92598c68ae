/*
 * Concrete binding for fragment_export that looks up its views once and keeps them, with no
 * variables or expressions to evaluate. The two-argument constructor runs mapBindings, which walks
 * the tree and fills a 14-slot array: slot 0 is the root and slots 1 to 13 are the ids in
 * sViewsWithIds. The three-argument constructor then casts each slot into the parent's fields.
 * mDirtyFlags, accessed inside synchronized blocks, records whether a rebind is pending;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class FragmentExportBindingImpl extends FragmentExportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.choose_bs_unit_type goes to slot 7, which the constructor casts to Spinner and
        // passes as chooseBsUnitType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarSpinner, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.choose, 3);
        sViewsWithIds.put(R.id.chooseCategoryType, 4);
        sViewsWithIds.put(R.id.chooseExportType, 5);
        sViewsWithIds.put(R.id.bgUnitLayout, 6);
        sViewsWithIds.put(R.id.choose_bs_unit_type, 7);
        sViewsWithIds.put(R.id.bdTempUnitLayout, 8);
        sViewsWithIds.put(R.id.chooseTempUnitType, 9);
        sViewsWithIds.put(R.id.sendS, 10);
        sViewsWithIds.put(R.id.pieChart, 11);
        sViewsWithIds.put(R.id.lineChart, 12);
        sViewsWithIds.put(R.id.scatterChart, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must stay greater than the highest slot used, 13, or mapBindings has
        // nowhere to store the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, consistent with onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            , (android.widget.ProgressBar) bindings[1]
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[13]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root layout's tag removes the marker that mapBindings used to place it in
        // slot 0. setRootTag then records this binding on the root so it can be found from that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 1, since any nonzero value means
                // pending. requestRebind then schedules executeBindings, which resets the flag to
                // 0.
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
        // Stores nothing and reports true for any variable id.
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
            // With nothing to evaluate, running bindings only clears the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
