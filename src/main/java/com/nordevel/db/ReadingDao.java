/*
 * Declares Room access to reading_table; every read filters on readingProfileId.
 */
package com.nordevel.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.nordevel.kotlin.model.Readings;

import java.util.List;

@Dao
public interface ReadingDao {

    /**
     * IGNORE skips a conflicting row without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insertReadings(Readings Readings);


    @Delete
    public void deleteReading(Readings Readings);

    /**
     * IGNORE leaves a row unchanged, without an error, when its update would break a constraint.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    public void updateReading(Readings Readings);

    @Query("SELECT * from reading_table WHERE readingProfileId = :profileId ORDER BY timeStamp DESC")
    public List<Readings> getPersonAllReading1(int profileId);

    /**
     * Sorted by date, not timeStamp; LIMIT 1 keeps the newest, and the LiveData holds null when no
     * row matches.
     */
    @Query("SELECT * from reading_table WHERE readingProfileId = :profileId AND readingType =:readingType ORDER BY date DESC LIMIT 1")
    public LiveData<Readings> getLastBMIReading(int profileId, String readingType);

    @Query("SELECT * from reading_table WHERE readingProfileId = :profileId AND readingType =:readingType ORDER BY timeStamp DESC")
    public List<Readings> getPersonReadingByType1(int profileId, String readingType);

    /**
     * Deletes only the given profile's readings.
     */
    @Query("DELETE FROM reading_table WHERE readingProfileId=:profileId")
    public void nukeTable(int profileId);
}
