/*
 * Concrete binding for fragment_home that finds its views in one pass and keeps them; it binds no
 * variables or expressions. Creating it from a root view runs mapBindings with a 32-slot array,
 * where slot 0 is the root mainLayout and slots 1 to 31 are the ids in sViewsWithIds. The
 * three-argument constructor then casts each slot to its field type. mDirtyFlags, read and written
 * inside synchronized blocks, tracks whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the constructor. For example,
        // R.id.reading_CardView takes slot 6, passed as readingCardView, and R.id.addReadingButton
        // takes slot 31, passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.gridParentLayout, 4);
        sViewsWithIds.put(R.id.gridChildOneLayout, 5);
        // Ids written with an underscore, such as reading_CardView, still feed fields named
        // without it, because the link is the slot number rather than the name.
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

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 32 is the highest slot, 31, plus one; it must stay above every slot
        // number listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, so slots appear out of
        // numeric order: 31 for addReadingButton first, then 10 for bmiCardView, with slot 0
        // passed as mainLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // The root here is the mainLayout field itself (slot 0), so its marker tag is cleared
        // through that field. setRootTag then records this binding on the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks an initial rebind as pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind then schedules
                // executeBindings, which resets the flag to 0.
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
        // Zero observable fields were registered (0 is passed to super), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; clearing the flag under the lock is all a rebind does, ending
            // the pending state seen by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
