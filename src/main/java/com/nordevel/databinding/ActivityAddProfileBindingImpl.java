/*
 * Concrete binding for activity_add_profile: it locates each view by id and hands it to the parent
 * constructor. A static table gives each view id a slot in an array, and mapBindings fills that
 * array by walking the view tree, with slot 0 holding the root. The layout declares no variables
 * or observed fields, so the dirty-flag cycle only moves a flag. invalidateAll sets one bit and
 * requests a rebind, executeBindings clears it to zero, and hasPendingBindings reports whether
 * that clearing has happened yet.
 */
package com.nordevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.R;

public class ActivityAddProfileBindingImpl extends ActivityAddProfileBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 25, and slot 0 is kept for the root. A slot changed here
        // must also be changed at the matching bindings[] index in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.addProfile_CardView, 3);
        sViewsWithIds.put(R.id.addProfileLayout, 4);
        sViewsWithIds.put(R.id.tvTopHeading, 5);
        sViewsWithIds.put(R.id.tvSubHeading, 6);
        sViewsWithIds.put(R.id.profileImageLayout, 7);
        sViewsWithIds.put(R.id.profileImageView, 8);
        sViewsWithIds.put(R.id.transView, 9);
        sViewsWithIds.put(R.id.tvUploadPicture, 10);
        sViewsWithIds.put(R.id.nameInputLayout, 11);
        sViewsWithIds.put(R.id.nameInput, 12);
        sViewsWithIds.put(R.id.genderInputLayout, 13);
        sViewsWithIds.put(R.id.genderInput, 14);
        sViewsWithIds.put(R.id.radioGroupGender, 15);
        sViewsWithIds.put(R.id.radioMale, 16);
        sViewsWithIds.put(R.id.radioFemale, 17);
        sViewsWithIds.put(R.id.dobInputLayout, 18);
        sViewsWithIds.put(R.id.dobInput, 19);
        sViewsWithIds.put(R.id.ivResetDob, 20);
        sViewsWithIds.put(R.id.diaCheckBox, 21);
        sViewsWithIds.put(R.id.uidInputLayout, 22);
        sViewsWithIds.put(R.id.uidInput, 23);
        sViewsWithIds.put(R.id.ivShareUid, 24);
        sViewsWithIds.put(R.id.saveProfileButton, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the 25 views with ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityAddProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Each cast picks up the slot given in sIncludes' companion table; for example bindings[3]
        // is the addProfile_CardView entry and fills the first parameter, addProfileCardView. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (com.nordevel.utility.CircleImageView) bindings[8]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.Button) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        // The root is read from slot 0 as a ConstraintLayout, so the layout's top view must be one
        // or this cast throws a ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has already been mapped into slot 0, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last, so that the first rebind is requested only after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value counts
                // as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are written, so after a rebind the views stay
            // as the layout inflated them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
