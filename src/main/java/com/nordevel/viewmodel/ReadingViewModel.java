/*
 * Gives UI code access to readings through a ReadingRepository created in the constructor. Reads
 * pass straight through and keep the repository's behaviour: the last reading of a type as
 * LiveData, and the two lists read synchronously on the calling thread. Inserts and updates are
 * queued by the repository and then logged with the reading's profile id. Deletes are queued
 * without a log line.
 */
package com.nordevel.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.nordevel.kotlin.model.Readings;

import java.util.List;

public class ReadingViewModel extends AndroidViewModel {
    public final ReadingRepository readingRepository;

    public ReadingViewModel(@NonNull Application application) {
        super(application);
        readingRepository = new ReadingRepository(application);
    }

    public LiveData<Readings> getLastBMIReading(int readingProfileId, String readingType) {
        // The profile id given here becomes the repository's userId argument.
        return readingRepository.getLastBMIReading(readingProfileId, readingType);
    }

    public List<Readings> getPersonAllReadingList1(@NonNull int readingProfileId) {
        return readingRepository.getPersonAllReadingList1(readingProfileId);
    }

    public List<Readings> getPersonReadingByType1(@NonNull int readingProfileId, @NonNull String readingType) {
        return readingRepository.getPersonReadingByType1(readingProfileId, readingType);
    }

    public void insertReading(Readings readingWithVitals) {
        readingRepository.insertReading(readingWithVitals);
        // The log line is written right after queuing, so it records the request, not a finished
        // write.
        Log.d("ReadingViewModel", "insertReading:"+ readingWithVitals.getReadingProfileId());
    }

    public void updateReading(Readings readingWithVitals) {
        readingRepository.updateReading(readingWithVitals);
        Log.d("ReadingViewModel", "updateReading:"+ readingWithVitals.getReadingProfileId());
    }

    public void deleteReading(Readings readingWithVitals) {
        readingRepository.deleteReading(readingWithVitals);
    }

}
