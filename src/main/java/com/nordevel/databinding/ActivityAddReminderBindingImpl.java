/*
 * Binds the reminder screen's views to typed fields with no data variables, so its binding cycle
 * only tracks whether a first pass is still due. The static tables tell mapBindings which slot
 * each view id fills. The view constructor fills those slots, and the array constructor casts each
 * one into a superclass field. mDirtyFlags is shared by invalidateAll, executeBindings and
 * hasPendingBindings under the instance lock. Construction ends with invalidateAll, and
 * executeBindings only clears the flag because there are no expressions to evaluate.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.nordevel.R;

/**
 * activity_add_reminder binding with no variables. Its LinearLayout root is kept here as
 * mboundView0 and not exposed by the superclass.
 */
public class ActivityAddReminderBindingImpl extends ActivityAddReminderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each view id maps to a bindings slot. Slot 0 is the root and 19 is the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_sub_title, 4);
        sViewsWithIds.put(R.id.toolBarDeleteIcon, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.tvSelectReadingType, 7);
        sViewsWithIds.put(R.id.reminderText, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.timerSwitch, 10);
        sViewsWithIds.put(R.id.everydaycheck, 11);
        sViewsWithIds.put(R.id.sunCheck, 12);
        sViewsWithIds.put(R.id.monCheck, 13);
        sViewsWithIds.put(R.id.tueCheck, 14);
        sViewsWithIds.put(R.id.wedCheck, 15);
        sViewsWithIds.put(R.id.thuCheck, 16);
        sViewsWithIds.put(R.id.friCheck, 17);
        sViewsWithIds.put(R.id.satCheck, 18);
        sViewsWithIds.put(R.id.saveReminderButton, 19);
    }
    /**
     * Starts at -1 so the binding counts as pending before invalidateAll runs; any nonzero value
     * means a pass is due.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityAddReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityAddReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the ActivityAddReminderBinding parameter order, which is alphabetical: the
        // day buttons come fri, mon, sat, then the save button, then sun, thu, tue, wed. Eight of
        // them are Buttons, so a wrong index compiles and wires the wrong day.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CardView) bindings[6]
            , (CheckBox) bindings[11]
            , (Button) bindings[17]
            , (Button) bindings[13]
            , (EditText) bindings[8]
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (Button) bindings[12]
            , (Button) bindings[16]
            , (SwitchCompat) bindings[10]
            , (ImageView) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (Button) bindings[15]
            );
        // The root comes from slot 0 of the same array, not from the root parameter.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it for that view later.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules a pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // every change notice is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

}
