/*
 * Fills ActivityMainBinding's fields from an inflated activity_main view tree. mapBindings walks
 * the tree into a 32-slot array, with slot 0 for the root and slots 1 to 31 for the ids in
 * sViewsWithIds. The array constructor casts each slot into the superclass constructor. The root
 * is also the mainLayout field, so no separate root field exists. Pending work rests on
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings tests, each
 * under the binding's lock; no variables are bound, so a rebind changes no view.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No include tags are handled, so this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow the listed order, from infoLayout at 1 to addReadingButton at 31. Ids with
     * underscores still feed the camel-case fields: slot 6, reading_CardView, becomes
     * readingCardView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.gridParentLayout, 4);
        sViewsWithIds.put(R.id.gridChildOneLayout, 5);
        sViewsWithIds.put(R.id.reading_CardView, 6);
        sViewsWithIds.put(R.id.readingItemLayout, 7);
        sViewsWithIds.put(R.id.readingItemIcon, 8);
        sViewsWithIds.put(R.id.readingItemText, 9);
        sViewsWithIds.put(R.id.bmi_CardView, 10);
        sViewsWithIds.put(R.id.bmiItemLayout, 11);
        sViewsWithIds.put(R.id.bmiItemIcon, 12);
        sViewsWithIds.put(R.id.bmiItemText, 13);
        sViewsWithIds.put(R.id.reminder_CardView, 14);
        sViewsWithIds.put(R.id.reminderItemLayout, 15);
        sViewsWithIds.put(R.id.reminderItemIcon, 16);
        sViewsWithIds.put(R.id.reminderItemText, 17);
        sViewsWithIds.put(R.id.gridChildTwoLayout, 18);
        sViewsWithIds.put(R.id.user_CardView, 19);
        sViewsWithIds.put(R.id.userItemLayout, 20);
        sViewsWithIds.put(R.id.userItemIcon, 21);
        sViewsWithIds.put(R.id.userItemText, 22);
        sViewsWithIds.put(R.id.stats_CardView, 23);
        sViewsWithIds.put(R.id.statsItemLayout, 24);
        sViewsWithIds.put(R.id.statsItemIcon, 25);
        sViewsWithIds.put(R.id.statsItemText, 26);
        sViewsWithIds.put(R.id.chart_CardView, 27);
        sViewsWithIds.put(R.id.chartItemLayout, 28);
        sViewsWithIds.put(R.id.chartItemIcon, 29);
        sViewsWithIds.put(R.id.chartItemText, 30);
        sViewsWithIds.put(R.id.addReadingButton, 31);
    }
    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot, 31, so the root and every mapped view fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched. The casts follow the superclass's alphabetical
        // parameters: addReadingButton comes first from slot 31, and mainLayout takes slot 0.
        super(bindingComponent, root, 0
            , (Button) bindings[31]
            , (CardView) bindings[10]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[13]
            , (CardView) bindings[27]
            , (ImageView) bindings[29]
            , (RelativeLayout) bindings[28]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[4]
            , (TabLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (CardView) bindings[6]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[9]
            , (CardView) bindings[14]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[17]
            , (CardView) bindings[23]
            , (ImageView) bindings[25]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[26]
            , (CardView) bindings[19]
            , (ImageView) bindings[21]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[22]
            , (ViewPager) bindings[2]
            );
        // mainLayout is the root from slot 0; its tag is cleared once mapping has used it.
        this.mainLayout.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // The binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that guards every write to the flag.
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
            // With no expressions to run, executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work.
                mDirtyFlags = 1;
        }
        // Requested after the flag is set, so the scheduled rebind sees it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no id is handled and false reports no change.
        switch (localFieldId) {
        }
        return false;
    }

}
