/*
 * Gives UI code access to reminders through a ReminderRepository created in its constructor. Every
 * method passes its arguments straight through, so the LiveData list, the synchronous list read
 * and the queued writes behave exactly as they do in the repository.
 */
package com.nordevel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.nordevel.kotlin.model.Reminder;

import java.util.List;

public class ReminderViewModel extends AndroidViewModel {
    public final ReminderRepository reminderRepository;

    public ReminderViewModel(@NonNull Application application) {
        super(application);
        reminderRepository = new ReminderRepository(application);
    }

    public LiveData<List<Reminder>> getPersonReminderList(@NonNull int readingProfileId) {
        return reminderRepository.getPersonReminderList(readingProfileId);
    }


    public List<Reminder> getPersonReminderList1(@NonNull int readingProfileId) {
        // Runs the query on whichever thread calls this method.
        return reminderRepository.getPersonReminderList1(readingProfileId);
    }


    public void insertReminder(Reminder reminderWithVitals) {
        // Returns before the reminder is stored.
        reminderRepository.insertReminder(reminderWithVitals);
    }

    public void updateReminder(Reminder reminderWithVitals) {
        reminderRepository.updateReminder(reminderWithVitals);
    }

    public void deleteReminder(Reminder reminderWithVitals) {
        reminderRepository.deleteReminder(reminderWithVitals);
    }
    
    
}
