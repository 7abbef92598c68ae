/*
 * Declares Room access to reminder_table, where each reminder is tied to a profile through
 * profileId.
 */
package com.nordevel.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.nordevel.kotlin.model.Reminder;

import java.util.List;

@Dao
public interface ReminderDao{

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insertReminder(Reminder reminder);


    @Delete
    public void deleteReminder(Reminder reminder);

    /**
     * With no strategy given, Room's default ABORT applies, so a constraint violation throws.
     */
    @Update
    public void updateReminder(Reminder readings);

    /**
     * The LiveData form reruns after table changes; the version below returns a one-off list on
     * the calling thread.
     */
    @Query("SELECT * from reminder_table WHERE profileId = :profileid")
    public LiveData<List<Reminder>> getPersonReminder(int profileid);


    @Query("SELECT * from reminder_table WHERE profileId = :profileid")
    public List<Reminder> getPersonReminder1(int profileid);

    @Query("SELECT * from reminder_table")
    public LiveData<List<Reminder>> getAllReminder();

    /**
     * Removes every reminder of that profile and none of any other.
     */
    @Query("DELETE FROM reminder_table WHERE profileId=:profileId")
    public void nukeTable(int profileId);
}
