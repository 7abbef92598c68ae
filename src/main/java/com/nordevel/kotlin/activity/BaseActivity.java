package com.nordevel.kotlin.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nordevel.R;
import com.nordevel.activity.SendShareActivity;
import com.nordevel.databinding.ActivityBaseBinding;
import com.nordevel.databinding.NavHeaderBaseBinding;
import com.nordevel.kotlin.adapter.ProfileAdapter;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.utility.AnimationHelper;
import com.nordevel.kotlin.utility.AppConstant;
import com.nordevel.utility.PreferenceManager;
import com.nordevel.viewmodel.ProfileViewModel;

import java.util.ArrayList;

/**
 * Shell of the drawer screens: a toolbar with the screen title and the active profile's name, the
 * frame that each subclass inflates its layout into, the bottom navigation, the right-hand filter
 * menu and the navigation drawer (profile switcher and menu). It is a Java class so that Kotlin
 * and Java callers both get the field and the getter forms of mBaseBinding and preferenceManager.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ActivityBaseBinding mBaseBinding;
    public PreferenceManager preferenceManager;
    public ProfileViewModel profileViewModel;

    private final ArrayList<Profile> drawerProfileList = new ArrayList<>();
    private ProfileAdapter drawerProfileAdapter;

    /**
     * Called with each selected profile that the database reports, after it is stored as the
     * active profile and shown as the toolbar subtitle.
     */
    public abstract void onProfileUserChanged(Profile profile);

    public ActivityBaseBinding getMBaseBinding() {
        return mBaseBinding;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager(this);
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        setDrawer();
        onBottomNavigationSelection(mBaseBinding.appBarBase.bottomNavigation);

        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        profileViewModel.getSelectedProfile().observe(this, profile -> {
            // No row is marked selected (no profile yet, or it was just changed): keep the last one.
            if (profile == null) return;
            preferenceManager.setActiveProfile(profile);
            mBaseBinding.appBarBase.toolbarSubTitle.setText(profile.getName());
            onProfileUserChanged(profile);
        });
        profileViewModel.getProfileList().observe(this, list -> {
            drawerProfileList.clear();
            drawerProfileList.addAll(list);
            drawerProfileAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Outside MainActivity, which replaces this listener with its own tabs, a tab opens MainActivity
     * on that tab.
     */
    public void onBottomNavigationSelection(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            String fragment;
            int id = item.getItemId();
            if (id == R.id.navigation_home) fragment = "HomeFragment";
            else if (id == R.id.navigation_reminder) fragment = "ReminderFragment";
            else if (id == R.id.navigation_export) fragment = "ExportFragment";
            else if (id == R.id.navigation_profile) fragment = "UsersFragment";
            else return false;
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fragment", fragment);
            startActivity(intent);
            return true;
        });
    }

    /**
     * The filter list slides in from the right over clFilterLayout, which dims the screen and
     * closes the menu when tapped.
     */
    public void openFilterMenu() {
        AnimationHelper.openRightDrawerMenu(mBaseBinding.clFilterLayout, mBaseBinding.rvFilter,
                mBaseBinding.clFilterLayout);
    }

    public void closeFilterMenu() {
        AnimationHelper.closeRightDrawerMenu(mBaseBinding.clFilterLayout, mBaseBinding.rvFilter,
                mBaseBinding.clFilterLayout);
    }

    /**
     * The toolbar's menu icon opens the drawer. Its header lists the profiles as switcher rows,
     * and its menu items open their screens.
     */
    private void setDrawer() {
        DrawerArrowDrawable menuIcon = new DrawerArrowDrawable(this);
        menuIcon.setColor(ContextCompat.getColor(this, R.color.white));
        mBaseBinding.appBarBase.toolbar.setNavigationIcon(menuIcon);
        mBaseBinding.appBarBase.toolbar.setNavigationOnClickListener(
                v -> mBaseBinding.drawerLayout.openDrawer(GravityCompat.START));

        NavHeaderBaseBinding header = DataBindingUtil.bind(mBaseBinding.navView.getHeaderView(0));
        header.rvProfile.setLayoutManager(new LinearLayoutManager(this));
        drawerProfileAdapter = new ProfileAdapter(this, drawerProfileList, AppConstant.ItemViewType.VIEW_TYPE_PROFILE_SWITCHER);
        drawerProfileAdapter.setOnProfileListClickListener(new DrawerProfileListener());
        header.rvProfile.setAdapter(drawerProfileAdapter);

        mBaseBinding.navView.setNavigationItemSelectedListener(item -> {
            Class<?> screen;
            int id = item.getItemId();
            if (id == R.id.nav_profile) screen = ProfileListActivity.class;
            else if (id == R.id.nav_settings) screen = SettingsActivity.class;
            else if (id == R.id.nav_export) screen = SendShareActivity.class;
            else if (id == R.id.nav_bmi) screen = BMIActivity.class;
            else if (id == R.id.nav_privacy_policy) screen = PrivacyPolicyActivity.class;
            else return false;
            mBaseBinding.drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(new Intent(this, screen));
            return true;
        });
    }

    /**
     * Ticking a profile in the drawer makes it the only selected one in the database; the selected
     * profile observer then makes it active. The edit icon opens the profile for editing.
     */
    private class DrawerProfileListener implements ProfileAdapter.OnProfileListClickListener {
        @Override
        public void onProfileListClick(Profile profile) {
        }

        @Override
        public void onProfileEditClick(Profile profile) {
            Intent intent = new Intent(BaseActivity.this, AddProfileActivity.class);
            intent.putExtra("edit_profile", profile);
            startActivity(intent);
        }

        @Override
        public void onProfileItemLongClick(Profile profile) {
        }

        @Override
        public void onProfileCheckBoxClick(Profile profile, boolean checkStatus) {
            if (checkStatus) {
                for (Profile pro : drawerProfileList) {
                    pro.profileSelectStatus = pro.profileid == profile.profileid ? "true" : "false";
                }
                profileViewModel.updateAllProfile(new ArrayList<>(drawerProfileList));
                mBaseBinding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                // Unticking the selected profile changes nothing: redraw its tick.
                drawerProfileAdapter.notifyDataSetChanged();
            }
        }
    }
}
