/*
 * Room data access for profile_table: single-row insert, delete and update, a batch update that
 * writes several profiles in one call, and two LiveData reads that Room re-runs whenever the table
 * changes.
 */
package com.nordevel.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.nordevel.kotlin.model.Profile;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ProfileDao {

    /**
     * A row that breaks a table constraint, such as a key that already exists, is skipped without
     * error instead of replacing the stored profile.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insertProfile(Profile profile);

    @Delete
    public void deleteProfile(Profile profile);

    @Update
    public void updateProfile(Profile profile);

    @Update
    public void updateAllProfile(ArrayList<Profile> profile);

    @Query("SELECT * from profile_table")
    public LiveData<List<Profile>> getAllProfile();

    /**
     * The status is stored as text, so the active profile is found with the string "true".
     */
    @Query("SELECT * from profile_table WHERE profileSelectStatus = :profile")
    public LiveData<Profile> getSelectedProfile(String profile);
}
