/*
 * Tracks whether any activity of the app is started and stores the result as the isAppInForeground
 * preference. A counter rises on each activity start and falls on each stop, so the flag is
 * written only when the count moves between zero and one.
 */
package com.nordevel.kotlin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.nordevel.utility.PreferenceManager

class NordeVelApplication : Application(), Application.ActivityLifecycleCallbacks {

    lateinit var preferenceManager: PreferenceManager
    private var activityReferences = 0
    private var isActivityChangingConfigurations = false

    override fun onCreate() {
        super.onCreate()
        preferenceManager = PreferenceManager(this)
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * use this method for tracking foreground and background activity limit.
     */
    override fun onActivityStarted(activity: Activity) {
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            // App enters foreground
            preferenceManager.setBoolean("isAppInForeground", true)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // This is read on every stop and kept until the next stop. During a rotation the count
        // drops to 0 and returns to 1 while it is true, so neither branch writes and the stored
        // flag stays foreground.
        isActivityChangingConfigurations = activity.isChangingConfigurations
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            // App enters background
            preferenceManager.setBoolean("isAppInForeground", false)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
