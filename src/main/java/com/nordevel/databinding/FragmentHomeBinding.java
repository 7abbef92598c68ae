/*
 * Gives typed access to the views of the fragment_home layout. These are six card groups, each
 * with a CardView, RelativeLayout, ImageView and TextView, plus grid and info layouts, a ViewPager
 * with a TabLayout indicator, and an add-reading button. The static inflate and bind methods build
 * or attach a binding for R.layout.fragment_home; the overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * abstract class is only created through a subclass, which resolves every view and passes them to
 * the constructor in its fixed order.
 */
package com.nordevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Fields are final and non-null, assigned once in the constructor, so callers read them
     * directly rather than searching the view tree.
     */
    @NonNull
    public final Button addReadingButton;

    /**
     * The six groups share one pattern of four fields under a common prefix such as bmi: CardView,
     * ItemIcon, ItemLayout and ItemText.
     */
    @NonNull
    public final CardView bmiCardView;

    @NonNull
    public final ImageView bmiItemIcon;

    @NonNull
    public final RelativeLayout bmiItemLayout;

    @NonNull
    public final TextView bmiItemText;

    @NonNull
    public final CardView chartCardView;

    @NonNull
    public final ImageView chartItemIcon;

    @NonNull
    public final RelativeLayout chartItemLayout;

    @NonNull
    public final TextView chartItemText;

    @NonNull
    public final LinearLayout gridChildOneLayout;

    @NonNull
    public final LinearLayout gridChildTwoLayout;

    @NonNull
    public final LinearLayout gridParentLayout;

    /**
     * A TabLayout exposed next to viewPager; nothing in this class connects the two, so any
     * linking is up to the caller.
     */
    @NonNull
    public final TabLayout indicator;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * In the concrete subclass, mainLayout is the root view, filled from slot 0 of the bindings
     * array.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final CardView readingCardView;

    @NonNull
    public final ImageView readingItemIcon;

    @NonNull
    public final RelativeLayout readingItemLayout;

    @NonNull
    public final TextView readingItemText;

    @NonNull
    public final CardView reminderCardView;

    @NonNull
    public final ImageView reminderItemIcon;

    @NonNull
    public final RelativeLayout reminderItemLayout;

    @NonNull
    public final TextView reminderItemText;

    @NonNull
    public final CardView statsCardView;

    @NonNull
    public final ImageView statsItemIcon;

    @NonNull
    public final RelativeLayout statsItemLayout;

    @NonNull
    public final TextView statsItemText;

    @NonNull
    public final CardView userCardView;

    @NonNull
    public final ImageView userItemIcon;

    @NonNull
    public final RelativeLayout userItemLayout;

    @NonNull
    public final TextView userItemText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are positional and ordered alphabetically by field name, not by position in the
     * layout, so a subclass must keep this exact order. Two views of the same type swapped here,
     * such as two TextViews, would compile and silently land in the wrong fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addReadingButton, CardView bmiCardView, ImageView bmiItemIcon,
        RelativeLayout bmiItemLayout, TextView bmiItemText, CardView chartCardView,
        ImageView chartItemIcon, RelativeLayout chartItemLayout, TextView chartItemText,
        LinearLayout gridChildOneLayout, LinearLayout gridChildTwoLayout,
        LinearLayout gridParentLayout, TabLayout indicator, LinearLayout infoLayout,
        LinearLayout mainLayout, CardView readingCardView, ImageView readingItemIcon,
        RelativeLayout readingItemLayout, TextView readingItemText, CardView reminderCardView,
        ImageView reminderItemIcon, RelativeLayout reminderItemLayout, TextView reminderItemText,
        CardView statsCardView, ImageView statsItemIcon, RelativeLayout statsItemLayout,
        TextView statsItemText, CardView userCardView, ImageView userItemIcon,
        RelativeLayout userItemLayout, TextView userItemText, ViewPager viewPager) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addReadingButton = addReadingButton;
        this.bmiCardView = bmiCardView;
        this.bmiItemIcon = bmiItemIcon;
        this.bmiItemLayout = bmiItemLayout;
        this.bmiItemText = bmiItemText;
        this.chartCardView = chartCardView;
        this.chartItemIcon = chartItemIcon;
        this.chartItemLayout = chartItemLayout;
        this.chartItemText = chartItemText;
        this.gridChildOneLayout = gridChildOneLayout;
        this.gridChildTwoLayout = gridChildTwoLayout;
        this.gridParentLayout = gridParentLayout;
        this.indicator = indicator;
        this.infoLayout = infoLayout;
        this.mainLayout = mainLayout;
        this.readingCardView = readingCardView;
        this.readingItemIcon = readingItemIcon;
        this.readingItemLayout = readingItemLayout;
        this.readingItemText = readingItemText;
        this.reminderCardView = reminderCardView;
        this.reminderItemIcon = reminderItemIcon;
        this.reminderItemLayout = reminderItemLayout;
        this.reminderItemText = reminderItemText;
        this.statsCardView = statsCardView;
        this.statsItemIcon = statsItemIcon;
        this.statsItemLayout = statsItemLayout;
        this.statsItemText = statsItemText;
        this.userCardView = userCardView;
        this.userItemIcon = userItemIcon;
        this.userItemLayout = userItemLayout;
        this.userItemText = userItemText;
        this.viewPager = viewPager;
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is returned. When attachToRoot is false,
        // root only supplies layout parameters; when it is true, the inflated tree is also added
        // to root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Preferred entry point. The default component is null unless the app set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_home; the cast holds because the
        // layout id determines the binding type returned.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Same lookup as above, with the default component filled in so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
