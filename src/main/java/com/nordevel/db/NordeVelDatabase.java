package com.nordevel.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.kotlin.model.Reminder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one Room database. The repositories queue their writes on databaseWriteExecutor, one
 * at a time and in order, while several screens and the boot receiver read synchronously on the
 * main thread, so the builder allows main-thread queries.
 */
@Database(entities = {Profile.class, Readings.class, Reminder.class}, version = 1, exportSchema = false)
public abstract class NordeVelDatabase extends RoomDatabase {

    public abstract ProfileDao profileDao();

    public abstract ReadingDao readingDao();

    public abstract ReminderDao reminderDao();

    private static volatile NordeVelDatabase INSTANCE;

    public static final ExecutorService databaseWriteExecutor = Executors.newSingleThreadExecutor();

    /**
     * Callers pass an Application, an Activity or a receiver's context; the application context is
     * kept, so every caller shares the same instance and no Activity is held.
     */
    public static NordeVelDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (NordeVelDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    NordeVelDatabase.class, "nordevel_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
