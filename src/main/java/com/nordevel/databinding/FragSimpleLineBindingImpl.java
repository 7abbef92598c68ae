package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.nordevel.R;

/**
 * Holds the frag_simple_line views and writes no values to them. executeBindings only clears the
 * dirty flags.
 */
public class FragSimpleLineBindingImpl extends FragSimpleLineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerDay, 1);
        sViewsWithIds.put(R.id.spinnerTime, 2);
        sViewsWithIds.put(R.id.readingUnitLayout, 3);
        sViewsWithIds.put(R.id.unitSpinner, 4);
        sViewsWithIds.put(R.id.btUnitSpinner, 5);
        sViewsWithIds.put(R.id.readdeatilText, 6);
        sViewsWithIds.put(R.id.lineChart, 7);
        sViewsWithIds.put(R.id.noReadingChartLayout, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragSimpleLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragSimpleLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the map, order from the superclass constructor: btUnitSpinner (slot 5) is
        // first and unitSpinner (slot 4) is last.
        super(bindingComponent, root, 0
            , (Spinner) bindings[5]
            , (LineChart) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (Spinner) bindings[1]
            , (Spinner) bindings[2]
            , (Spinner) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation.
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
        // The layout declares no variables, so there is nothing to store.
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
            // No expressions: the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
