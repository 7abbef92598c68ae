package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.ScatterChart;
import com.nordevel.R;

/**
 * fragment_m_p_scatter_chart binding with no variables. Its LinearLayout root is kept here as
 * mboundView0 and not exposed by the superclass.
 */
public class FragmentMPScatterChartBindingImpl extends FragmentMPScatterChartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterLayout, 1);
        sViewsWithIds.put(R.id.spinnerDay, 2);
        sViewsWithIds.put(R.id.spinnerTime, 3);
        sViewsWithIds.put(R.id.chartLayout, 4);
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.readdeatilText, 6);
        sViewsWithIds.put(R.id.sysHeader, 7);
        sViewsWithIds.put(R.id.scatterChart, 8);
        sViewsWithIds.put(R.id.diasLabel, 9);
        sViewsWithIds.put(R.id.noReadingChartLayout, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentMPScatterChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 plus ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMPScatterChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the FragmentMPScatterChartBinding parameter order, not slot order. mainLayout
        // (slot 5), filterLayout (slot 1) and noReadingChartLayout (slot 10) are all LinearLayouts,
        // so mixing up their indices compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (ScatterChart) bindings[8]
            , (Spinner) bindings[2]
            , (Spinner) bindings[3]
            , (ImageButton) bindings[7]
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
