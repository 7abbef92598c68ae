/*
 * Fills ActivityOtpBinding's fields from an inflated activity_otp tree. mapBindings collects the
 * root and twelve id-bearing views into a 13-slot array, placing each one at the slot
 * sViewsWithIds gives it. The array constructor casts the slots into the superclass's parameters
 * and keeps the root NestedScrollView in mboundView0. Pending work is a single flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.R;

public class ActivityOtpBindingImpl extends ActivityOtpBinding {

    /**
     * No included layouts, so null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, so ids take slots 1 to 12, from ivClose to btnGetOTP.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rlLogo, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvAppName, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.cvInputContainer, 6);
        sViewsWithIds.put(R.id.ivImage, 7);
        sViewsWithIds.put(R.id.tvHeading1, 8);
        sViewsWithIds.put(R.id.tvHeading2, 9);
        sViewsWithIds.put(R.id.tiMobile, 10);
        sViewsWithIds.put(R.id.etMobile, 11);
        sViewsWithIds.put(R.id.btnGetOTP, 12);
    }
    /**
     * All bits set means pending from construction; 0 means clean.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;

    public ActivityOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched. The order is the superclass's alphabetical one:
        // btnGetOTP comes first from slot 12, and ivClose comes from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (CardView) bindings[6]
            , (TextInputEditText) bindings[11]
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root NestedScrollView from slot 0; its tag is cleared once mapping is done.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use.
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
            // Nothing is bound, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before the rebind is requested, so the scheduled run finds pending work.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so false always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

}
