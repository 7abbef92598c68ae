/*
 * Connects reminder queries and writes to the reminder DAO. A profile's reminders are available
 * both as LiveData and as a plain list fetched on the calling thread. Inserts, updates and deletes
 * are queued on the shared database write executor, and private do* helpers call the DAO there.
 */
package com.nordevel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.nordevel.db.NordeVelDatabase;
import com.nordevel.db.ReminderDao;
import com.nordevel.kotlin.model.Reminder;

import java.util.List;

public class ReminderRepository {
    public final ReminderDao reminderDao;

    public ReminderRepository(Application application) {
        NordeVelDatabase db = NordeVelDatabase.getDatabase(application);
        reminderDao = db.reminderDao();
    }

    public LiveData<List<Reminder>> getPersonReminderList(@NonNull int readingProfileId) {
        // Takes the same profile id as getPersonReminderList1 but returns LiveData instead of a
        // list read synchronously.
        return reminderDao.getPersonReminder(readingProfileId);
    }

    public List<Reminder> getPersonReminderList1(@NonNull int readingProfileId) {
        // Runs on the caller's thread, so a reminder just queued by insertReminder may be missing.
        return reminderDao.getPersonReminder1(readingProfileId);
    }

    public void insertReminder(Reminder reminderWithVitals) {
        // Returns before the DAO call runs.
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doInsertReminder(reminderWithVitals));
    }

    public void updateReminder(Reminder reminderWithVitals) {
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doUpdateReminder(reminderWithVitals));
    }

    public void deleteReminder(Reminder reminderWithVitals) {
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doDeleteReminder(reminderWithVitals));
    }


    /**
     * Runs only on the write executor thread.
     */
    private void doInsertReminder(Reminder reminderWithVitals) {
        reminderDao.insertReminder(reminderWithVitals);
    }


    private void doUpdateReminder(Reminder reminderWithVitals) {
        reminderDao.updateReminder(reminderWithVitals);
    }

    private void doDeleteReminder(Reminder reminderWithVitals) {
        reminderDao.deleteReminder(reminderWithVitals);
    }

}
