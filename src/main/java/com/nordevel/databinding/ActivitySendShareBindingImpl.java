/*
 * Builds the activity_send_share binding from an inflated NestedScrollView tree. mapBindings
 * places the root in slot 0 and the twelve views listed in sViewsWithIds in slots 1 to 12 of a
 * 13-slot array. The second constructor then casts each slot into the parent's field, following
 * the parent's parameter order. The root is kept as mboundView0. With no variables or observed
 * fields, mDirtyFlags only tracks a requested rebind: invalidateAll sets it and schedules
 * executeBindings, which clears it, and hasPendingBindings reports it.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.nordevel.R;

/**
 * activity_send_share binding with no variables. Its NestedScrollView root is kept here as
 * mboundView0.
 */
public class ActivitySendShareBindingImpl extends ActivitySendShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so only the id table drives slot placement.
        sIncludes = null;
        // Slot numbers run 1 to 12; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarSpinner, 1);
        sViewsWithIds.put(R.id.choose, 2);
        sViewsWithIds.put(R.id.chooseCategoryType, 3);
        sViewsWithIds.put(R.id.chooseExportType, 4);
        sViewsWithIds.put(R.id.bgUnitLayout, 5);
        // The id is snake case while the field is chooseBsUnitType; slot 6 is what links the two.
        sViewsWithIds.put(R.id.choose_bs_unit_type, 6);
        sViewsWithIds.put(R.id.bdTempUnitLayout, 7);
        sViewsWithIds.put(R.id.chooseTempUnitType, 8);
        sViewsWithIds.put(R.id.sendS, 9);
        sViewsWithIds.put(R.id.pieChart, 10);
        sViewsWithIds.put(R.id.lineChart, 11);
        sViewsWithIds.put(R.id.scatterChart, 12);
    }
    /**
     * -1 sets every bit, so the binding is pending from creation until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;

    public ActivitySendShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above; a new id needs both a slot here and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Example: the fourth parent argument is chooseBsUnitType, so it is read from slot 6, not from
     * slot 4, which holds chooseExportType and feeds the sixth argument.
     */
    public ActivitySendShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the ActivitySendShareBinding parameter order, not slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (Spinner) bindings[2]
            , (Spinner) bindings[6]
            , (Spinner) bindings[3]
            , (Spinner) bindings[4]
            , (Spinner) bindings[8]
            , (LineChart) bindings[11]
            , (PieChart) bindings[10]
            , (ProgressBar) bindings[1]
            , (ScatterChart) bindings[12]
            , (Button) bindings[9]
            );
        // The root must be a NestedScrollView; a different root type fails on this cast.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the inflation marker tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared, so nothing is stored and any id returns true.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to apply; the rebind just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because the 0 passed as the field count means nothing is observed; false asks for
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

}
