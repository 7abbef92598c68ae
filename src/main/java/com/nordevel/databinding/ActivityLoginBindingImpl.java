/*
 * Holds the views of the login layout for data binding. The two-argument constructor has
 * mapBindings walk the inflated tree and collect the root plus eighteen id-bearing views into a
 * 19-slot array, using sViewsWithIds to choose each view's slot. The array constructor then casts
 * those slots into the superclass constructor. A single dirty flag tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No variables or observable fields feed the views, so a rebind writes nothing to
 * them.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No other layouts are included, so mapBindings gets null here and has no include slots to
     * fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so slots
     * run from 1 to 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLogo, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvAppName, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.cvInputContainer, 5);
        sViewsWithIds.put(R.id.tvHeading1, 6);
        sViewsWithIds.put(R.id.tvHeading2, 7);
        sViewsWithIds.put(R.id.tiUserName, 8);
        sViewsWithIds.put(R.id.etUserName, 9);
        sViewsWithIds.put(R.id.tiPassword, 10);
        sViewsWithIds.put(R.id.etPassword, 11);
        sViewsWithIds.put(R.id.showHideButton, 12);
        sViewsWithIds.put(R.id.cbRememberMe, 13);
        sViewsWithIds.put(R.id.tvForgotPassword, 14);
        sViewsWithIds.put(R.id.btnLogin, 15);
        sViewsWithIds.put(R.id.tvLoginWithOTP, 16);
        sViewsWithIds.put(R.id.tvDontHaveAccount, 17);
        sViewsWithIds.put(R.id.tvRegister, 18);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is one more than the highest slot, 18, so the root and every mapped view fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are watched. Arguments follow the superclass parameter
        // order, not slot order: for example slot 15, the view with id btnLogin, comes first as
        // the Button.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (CheckBox) bindings[13]
            , (CardView) bindings[5]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[9]
            , (Guideline) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[12]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            );
        // The root NestedScrollView sits in slot 0; clearing its tag drops the marker mapBindings
        // used to find it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit flag under the same lock its writers take, so a concurrent set or clear
        // is seen whole.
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no binding expressions exist, so no view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 1 replaces the initial -1.
                mDirtyFlags = 1;
        }
        // The flag is already set before the rebind is requested, so the scheduled run finds
        // pending work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no id matches and false reports that nothing needs
        // rebinding.
        switch (localFieldId) {
        }
        return false;
    }

}
