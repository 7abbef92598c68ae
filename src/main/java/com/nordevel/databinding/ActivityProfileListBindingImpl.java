/*
 * Builds the activity_profile_list binding from an inflated view tree. mapBindings walks the tree
 * and puts each view whose id is listed in sViewsWithIds into its slot. The second constructor
 * then casts slots 1 and 2 into the parent's list and button fields. With no variables and no
 * observed fields, the remaining methods only track whether a rebind was asked for: invalidateAll
 * sets mDirtyFlags and schedules a rebind, executeBindings clears it, and hasPendingBindings reads
 * it under the same lock.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordevel.R;

/**
 * activity_profile_list binding with no variables. Its FrameLayout root is kept here as
 * mboundView0.
 */
public class ActivityProfileListBindingImpl extends ActivityProfileListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings works from the id table alone.
        sIncludes = null;
        // Each view id maps to a bindings slot. Slot 0 is the root and 2 is the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileList, 1);
        sViewsWithIds.put(R.id.fabActionButton, 2);
    }
    /**
     * -1 has every bit set, so a new binding reads as pending; the constructor's invalidateAll
     * then narrows this to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Arguments follow the parent's parameter order,
        // so the button comes from slot 2 before the list from slot 1.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker left by inflation, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first executeBindings, which here only resets the flag.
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
            // No variable is declared, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the layout has no expressions to evaluate.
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
        // No cases, because no observable fields are registered; false means no change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

}
