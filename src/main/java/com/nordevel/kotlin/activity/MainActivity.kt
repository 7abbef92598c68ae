/*
 * Hosts the app's four bottom-navigation tabs and keeps a flexible Play Core in-app update going.
 * onCreate creates the update manager, enables the boot receiver, reads the requested tab name
 * from the intent, and then init selects the matching navigation item. Selecting an item makes the
 * selection listener swap a fragment into frame_layout. The fragment field carries the current
 * tab's simple class name between the intent, that listener and onBackPressed. Update checks run
 * on every onStart, the install-state listener is unregistered in onStop, and a cancelled or
 * failed update flow triggers another check.
 */
package com.nordevel.kotlin.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.nordevel.R
import com.nordevel.kotlin.fragment.BaseFragment
import com.nordevel.kotlin.fragment.ExportFragment
import com.nordevel.kotlin.fragment.HomeFragment
import com.nordevel.kotlin.fragment.ReminderFragment
import com.nordevel.kotlin.fragment.UsersFragment
import com.nordevel.kotlin.model.Profile
import com.nordevel.kotlin.receiver.ReminderBootReceiver
import com.nordevel.utility.Utils
import com.nordevel.viewmodel.MainSharedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : BaseActivity() {

    companion object {
    }

    /**
     * Simple class name of the tab requested or shown, for example "ReminderFragment". It stays
     * null when the intent had no "fragment" extra and no tab has been selected yet.
     */
    private var fragment: String? = null

    /**
     * Created in onCreate, before onStart runs checkForUpdate, which dereferences it with !!.
     */
    private var mAppUpdateManager: AppUpdateManager? = null

    /**
     * Scoped to this activity, because ViewModelProvider(this) returns the same instance for this
     * owner. It is assigned in init, so onProfileUserChanged depends on init having run first.
     */
    lateinit var mainSharedViewModel: MainSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(resources.getString(R.string.app_name))

        mAppUpdateManager = AppUpdateManagerFactory.create(this)

        // enable the receiver that detects the device boot
        registerReceiverForBootDetection()
        // Order matters: getBundleData sets fragment before init reads it to choose the tab.
        getBundleData()
        init()
    }

    /**
     * Method to read the landing page passed in the bundle
     */
    fun getBundleData() {
        // Only the "fragment" extra is read. If it is missing, fragment stays null and init
        // selects no item explicitly.
        intent?.let { intent->
            fragment = intent.getStringExtra("fragment")
        }
    }

    /**
     * Method to select the bottom navigation item of the passed fragment
     */
    fun init() {
        // Makes menu group 0 checkable and exclusive, so at most one tab shows as checked.
        mBaseBinding.appBarBase.bottomNavigation.menu.setGroupCheckable(0, true, true)
        mainSharedViewModel = ViewModelProvider(this).get(MainSharedViewModel::class.java)
        // Setting selectedItemId fires the listener installed in onBottomNavigationSelection,
        // which performs the fragment transaction. A null or unmatched name matches no branch, so
        // nothing is selected here.
        when {
            fragment.equals(HomeFragment::class.java.simpleName) -> {
                mBaseBinding.appBarBase.bottomNavigation.selectedItemId = R.id.navigation_home
            }
            fragment.equals(ReminderFragment::class.java.simpleName) -> {
                mBaseBinding.appBarBase.bottomNavigation.selectedItemId = R.id.navigation_reminder
            }
            fragment.equals(ExportFragment::class.java.simpleName) -> {
                mBaseBinding.appBarBase.bottomNavigation.selectedItemId = R.id.navigation_export
            }
            fragment.equals(UsersFragment::class.java.simpleName) -> {
                mBaseBinding.appBarBase.bottomNavigation.selectedItemId = R.id.navigation_profile
            }
        }
    }

    /**
     * Passes the new profile to the shared view model, so its observers see the change.
     */
    override fun onProfileUserChanged(profile: Profile) {
        mainSharedViewModel.setProfileId(profile)
    }

    override fun onBottomNavigationSelection(bottomNavigationView: BottomNavigationView) {
        // Each tap builds a new fragment instance and replaces frame_layout's content with it. The
        // fragment is tagged with its simple class name.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            var tag = ""
            var fragment: BaseFragment? = null
            when (item.itemId) {
                R.id.navigation_home -> {
                    tag = HomeFragment::class.java.simpleName
                    // The local fragment variable shadows the field, so the qualified name is
                    // needed to record the current tab for init and onBackPressed.
                    this@MainActivity.fragment = tag
                    fragment = HomeFragment.newInstance()
                }
                R.id.navigation_reminder -> {
                    tag = ReminderFragment::class.java.simpleName
                    this@MainActivity.fragment = tag
                    fragment = ReminderFragment.newInstance()
                }
                R.id.navigation_export -> {
                    tag = ExportFragment::class.java.simpleName
                    this@MainActivity.fragment = tag
                    fragment = ExportFragment.newInstance()
                }
                R.id.navigation_profile -> {
                    tag = UsersFragment::class.java.simpleName
                    this@MainActivity.fragment = tag
                    fragment = UsersFragment.newInstance()
                }
                else -> return@setOnNavigationItemSelectedListener true
            }
            // fragment is non-null here because every unknown id already returned. Returning true
            // marks the tapped item as selected.
            transaction.replace(R.id.frame_layout, fragment!!, tag)
            transaction.commit()
            true
        }
    }

    override fun onBackPressed() {
        // The first back press on each calendar day stores that day's dd/MM/yyyy string and opens
        // the rating dialog instead of navigating. The stored value is compared ignoring case and
        // defaults to empty. Later presses that day navigate.
        val currentDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())
        if(!preferenceManager.getString("AppRatingDialogDate", "").equals(currentDate, true)) {
            preferenceManager.setString("AppRatingDialogDate", currentDate)
            Utils.openRatingDialog(this)
        } else {
            // From any other tab, including when fragment is null, back selects Home through the
            // navigation listener. Only when Home is current does the default back behaviour run.
            if(!this.fragment.equals(HomeFragment::class.java.simpleName)) {
                mBaseBinding.appBarBase.bottomNavigation.setSelectedItemId(R.id.navigation_home)
            } else {
                super.onBackPressed()
            }
        }
    }


    /**
     * Override method to get result of the in-app update flow
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the update is cancelled or fails,
        // request to start the update again.
        if (requestCode == 11 && resultCode != RESULT_OK) {
            Log.e("MainActivity", "onActivityResult: app download failed")
            try {
                checkForUpdate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    override fun onStart() {
        super.onStart()
        // Checks for an update on every start. Exceptions are printed instead of thrown, so the
        // activity still starts.
        try {
            checkForUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Method to check for update available on the play store
     */
    fun checkForUpdate() {
        // The listener is registered on every call. onStop and the INSTALLED branch of the
        // listener unregister it.
        mAppUpdateManager!!.registerListener(installStateUpdatedListener)
        // Returns a task that is used to check for an update.
        val appUpdateInfoTask = mAppUpdateManager!!.appUpdateInfo
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                try {
                    mAppUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        11
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else {
                Log.e("MainActivity", "checkForAppUpdateAvailability: something else")
            }
        }
    }

    /**
     * While registered, this listener reacts to install progress. A finished download prompts the
     * user to install, and a completed install makes the listener unregister itself.
     */
    var installStateUpdatedListener: InstallStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            when {
                state.installStatus() == InstallStatus.DOWNLOADED -> {
                    popupSnackbarForCompleteUpdate()
                }
                state.installStatus() == InstallStatus.INSTALLED -> {
                    if (mAppUpdateManager != null) {
                        mAppUpdateManager!!.unregisterListener(this)
                    }
                }
                else -> {
                    Log.i("MainActivity", "InstallStateUpdatedListener: state: " + state.installStatus())
                }
            }
        }
    }

    /*
     * Displays the snackbar notification and call to action.
     */
    fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until the user acts. Tapping Install
        // calls completeUpdate to apply the downloaded update.
        val snackbar = Snackbar.make(
            this@MainActivity.findViewById(R.id.mainLayout),
            "App update is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") {
            mAppUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(resources.getColor(R.color.white))
        snackbar.show()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in checkForUpdate, so no install-state callbacks arrive
        // while the activity is stopped.
        mAppUpdateManager?.unregisterListener(installStateUpdatedListener);
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if(getIntent() != null) {
            // Re-reads the tab name from the new intent and reselects the matching tab.
            fragment = intent.getStringExtra("fragment")
            init()
        }
    }

    // method to change the title of the toolbar
    fun setToolbarTitle(title: String) {
        mBaseBinding.appBarBase.toolbarTitle.text = title
    }

    fun registerReceiverForBootDetection() {
        val receiver = ComponentName(this@MainActivity, ReminderBootReceiver::class.java)
        // Enables the ReminderBootReceiver component so it can receive boot events. DONT_KILL_APP
        // keeps the running process alive through the state change. This runs on every onCreate.
        packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
