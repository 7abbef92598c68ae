/*
 * Holds the current Profile for screens sharing this ViewModel and exposes it read-only as
 * LiveData.
 */
package com.nordevel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordevel.kotlin.model.Profile

class MainSharedViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val _profile = MutableLiveData<Profile>()

    val profile: LiveData<Profile>
        get() = _profile

    fun setProfileId(profile: Profile) {
        // Setting value must happen on the main thread.
        _profile.value = profile
    }
}
