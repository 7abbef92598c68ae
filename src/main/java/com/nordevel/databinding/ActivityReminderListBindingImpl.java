/*
 * Wraps activity_reminder_list, whose only mapped view is its FrameLayout root. Because
 * sViewsWithIds is null, mapBindings fills a single slot, and the second constructor keeps slot 0
 * as mboundView0 while passing no views to the parent. The dirty flag follows a set-then-clear
 * cycle: invalidateAll sets it and schedules executeBindings, which clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

/**
 * activity_reminder_list binding with no variables and no views besides its FrameLayout root, kept
 * here as mboundView0.
 */
public class ActivityReminderListBindingImpl extends ActivityReminderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout maps no include tags.
        sIncludes = null;
        // No view below the root has an id, so only slot 0 is filled.
        sViewsWithIds = null;
    }
    /**
     * -1 sets all bits, so the binding counts as pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityReminderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityReminderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the observed-field count of 0 goes up, because the parent holds no view fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout marker tag from the root so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first executeBindings, which has nothing to bind and only resets the flag.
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
            // No variable exists, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since the layout has no expressions.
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
        // No cases, since no field is observed; false means no rebind ever follows.
        switch (localFieldId) {
        }
        return false;
    }

}
