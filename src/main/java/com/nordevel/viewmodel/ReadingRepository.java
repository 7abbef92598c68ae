/*
 * Connects reading queries and writes to the reading DAO. The last reading of a type comes back as
 * LiveData. The two list queries call the DAO directly and return plain lists on the calling
 * thread. Inserts, updates and deletes are queued on the shared database write executor and
 * carried out there by private do* helpers.
 */
package com.nordevel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.nordevel.db.NordeVelDatabase;
import com.nordevel.db.ReadingDao;
import com.nordevel.kotlin.model.Readings;

import java.util.List;

public class ReadingRepository {
    public final ReadingDao readingDao;

    public ReadingRepository(Application application) {
        NordeVelDatabase db = NordeVelDatabase.getDatabase(application);
        readingDao = db.readingDao();
    }

    public LiveData<Readings> getLastBMIReading(int userId, String readingType) {
        return readingDao.getLastBMIReading(userId, readingType);
    }

    public List<Readings> getPersonAllReadingList1(@NonNull int readingProfileId) {
        // Blocks the calling thread until the DAO returns, unlike the write methods below, so a
        // reading just queued by insertReading may not be in the list yet.
        return readingDao.getPersonAllReading1(readingProfileId);
    }

    public List<Readings> getPersonReadingByType1(@NonNull int readingProfileId, @NonNull String readingType) {
        // Takes the same synchronous path as the method above, filtered by profile id and reading
        // type together.
        return readingDao.getPersonReadingByType1(readingProfileId, readingType);
    }

    public void insertReading(Readings readingWithVitals) {
        // Queued, not run: the method returns before the row exists.
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doInsertReading(readingWithVitals));
    }

    public void updateReading(Readings readingWithVitals) {
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doUpdateReading(readingWithVitals));
    }

    public void deleteReading(Readings readingWithVitals) {
        NordeVelDatabase.databaseWriteExecutor.execute(() -> doDeleteReading(readingWithVitals));
    }

    /**
     * Runs only on the write executor thread.
     */
    private void doInsertReading(Readings readingWithVitals) {
        readingDao.insertReadings(readingWithVitals);
    }

    private void doUpdateReading(Readings readingWithVitals) {
        readingDao.updateReading(readingWithVitals);
    }

    private void doDeleteReading(Readings readingWithVitals) {
        readingDao.deleteReading(readingWithVitals);
    }

}
