/*
 * Holds profile data for the UI for as long as the ViewModel lives. The constructor builds its own
 * ProfileRepository and caches that repository's two LiveData objects. Each write is forwarded
 * straight to the repository, which queues it on the database write executor.
 */
package com.nordevel.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.nordevel.kotlin.model.Profile;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewModel extends AndroidViewModel {
    public final ProfileRepository profileRepository;
    public final LiveData<List<Profile>> profileData;
    public final LiveData<Profile> selectedProfileData;

    public ProfileViewModel(Application application) {
        super(application);
        profileRepository = new ProfileRepository(application);
        // These are cached once, so observers attached after a configuration change keep watching
        // the same LiveData.
        profileData = profileRepository.getAllProfileList();
        selectedProfileData = profileRepository.getSelectedProfileData();
    }

    public LiveData<List<Profile>> getProfileList() {
        return profileData;
    }

    public LiveData<Profile> getSelectedProfile() {
        return selectedProfileData;
    }

    public void insertProfile(Profile profile) {
        // Returns at once; the insert finishes later, off the calling thread.
        profileRepository.insert(profile);
    }

    public void updateProfile(Profile profile) {
        profileRepository.update(profile);
    }


    public void updateAllProfile(ArrayList<Profile> profileArrayList) {
        profileRepository.updateAllProfile(profileArrayList);
    }


    public void deleteProfile(Profile profile) {
        profileRepository.deleteProfile(profile);
    }

    
}
