/*
 * Wraps the profile DAO of the app database. The list of all profiles and the selected profile are
 * queried once in the constructor as LiveData and handed out unchanged. Each public write method
 * queues a private do* helper on the shared database write executor, and that helper calls the
 * matching DAO method.
 */
package com.nordevel.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.nordevel.db.NordeVelDatabase;
import com.nordevel.db.ProfileDao;
import com.nordevel.kotlin.model.Profile;

import java.util.ArrayList;
import java.util.List;

public class ProfileRepository {
    public final LiveData<List<Profile>> profileData;
    public final LiveData<Profile> selectedProfileData;
    public final ProfileDao profileDao;

    public ProfileRepository(Application application) {
        NordeVelDatabase db = NordeVelDatabase.getDatabase(application);
        profileDao = db.profileDao();
        profileData = profileDao.getAllProfile();
        // Both queries are created once here, so every caller of the two getters shares the same
        // LiveData objects.
        selectedProfileData = profileDao.getSelectedProfile("true");
    }

    public LiveData<List<Profile>> getAllProfileList() {
        return profileData;
    }

    public LiveData<Profile> getSelectedProfileData() {
        return selectedProfileData;
    }


    public void insert(Profile profile) {
        // Returns before the insert runs; the row is written later on the write executor, so a
        // read made right after may not see it yet.
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doInsertProfile(profile));
    }

    public void update(Profile profile) {
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doUpdateProfile(profile));
    }

    public void updateAllProfile(ArrayList<Profile> profileArrayList) {
        // The lambda captures the list itself, not a copy, so changing the list before the task
        // runs changes what gets written.
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doUpdateAllProfile(profileArrayList));
    }

    public void deleteProfile(Profile profile) {
         NordeVelDatabase.databaseWriteExecutor.execute(() -> doDeleteProfile(profile));
    }



    /**
     * Runs on the executor thread, never on the caller's.
     */
    private void doInsertProfile(Profile profile) {
        profileDao.insertProfile(profile);
    }


    private void doUpdateProfile(Profile profile) {
        profileDao.updateProfile(profile);
    }

    private void doUpdateAllProfile(ArrayList<Profile> profileArrayList) {
        profileDao.updateAllProfile(profileArrayList);
    }

    private void doDeleteProfile(Profile profile) {
        profileDao.deleteProfile(profile);
    }

}
