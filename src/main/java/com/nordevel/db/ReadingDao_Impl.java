/*
 * Stores and loads Readings objects as rows of reading_table through the RoomDatabase given to the
 * constructor. The constructor prepares four reusable statements: an insert, a delete by key, a
 * full-row update, and a delete by profile. The four write methods each run one of them inside a
 * transaction, which rolls back if the statement throws. The two list reads bind their arguments
 * into a pooled query, copy every cursor row column by column into a new Readings, and then close
 * the cursor and release the query. The single-row read returns LiveData instead, which re-runs
 * the same bound query each time reading_table changes, so that query stays held until its
 * callable is finalized.
 */
package com.nordevel.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordevel.kotlin.model.Readings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every statement and reader below handles the same 28 columns of reading_table in one fixed
 * order: insert placeholders, update SET slots, and Readings constructor arguments all depend on
 * it. A column added in one place must be added at the same position everywhere, or values land in
 * the wrong fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingDao_Impl implements ReadingDao {
  // Database that every statement and query runs against; its transaction calls wrap each write
  // and its invalidation tracker drives the LiveData query.
  public final RoomDatabase __db;

  // Insert statement holder; it compiles the SQL from createQuery when first acquired and reuses
  // that compiled statement for later inserts, rebinding the values each time.
  public final EntityInsertionAdapter<Readings> __insertionAdapterOfReadings;

  // Delete statement holder; only readingId is bound, so the other fields of the Readings passed
  // in do not affect which row is removed.
  public final EntityDeletionOrUpdateAdapter<Readings> __deletionAdapterOfReadings;

  // Update statement holder that overwrites all 28 columns of the row whose readingId equals the
  // entity's readingId.
  public final EntityDeletionOrUpdateAdapter<Readings> __updateAdapterOfReadings;

  // Shared delete statement keyed by profile id; acquire lends out the compiled copy and release
  // must hand it back.
  public final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only builds the statement holders; no SQL is compiled or run here, so constructing this object
  // does no database work.
  public ReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadings = new EntityInsertionAdapter<Readings>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a constraint, such as a duplicate key,
        // instead of raising an error. The first placeholder is wrapped in nullif, so a readingId
        // of 0 is inserted as NULL while 7 stays 7. If readingId is an INTEGER PRIMARY KEY, the
        // NULL makes SQLite assign a fresh rowid.
        return "INSERT OR IGNORE INTO `reading_table` (`readingId`,`readingType`,`date`,`time`,`systolic`,`diastolic`,`pulse`,`irregularHeartBeat`,`extremity`,`position`,`measured`,`unit`,`weight`,`height`,`bmi`,`oxySaturation`,`bloodGlucose`,`temperature`,`fasting`,`note`,`readingProfileId`,`pp`,`map`,`stage`,`timeStamp`,`age`,`category`,`difference`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Readings value) {
        // readingId is a primitive int widened to long, so it is never null. The value 0 is what
        // the nullif in the SQL turns into NULL.
        stmt.bindLong(1, value.getReadingId());
        // bindString does not accept null, so each nullable text property is tested first and sent
        // through bindNull. The same pattern repeats for every String column up to slot 28.
        if (value.getReadingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReadingType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getSystolic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystolic());
        }
        if (value.getDiastolic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiastolic());
        }
        if (value.getPulse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPulse());
        }
        if (value.getIrregularHeartBeat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIrregularHeartBeat());
        }
        if (value.getExtremity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtremity());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosition());
        }
        if (value.getMeasured() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMeasured());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeight());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHeight());
        }
        if (value.getBmi() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBmi());
        }
        if (value.getOxySaturation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOxySaturation());
        }
        if (value.getBloodGlucose() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBloodGlucose());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTemperature());
        }
        if (value.getFasting() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFasting());
        }
        if (value.getNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNote());
        }
        // readingProfileId is a primitive, so it always binds a number; there is no null branch
        // for it.
        stmt.bindLong(21, value.getReadingProfileId());
        if (value.getPp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPp());
        }
        if (value.getMap() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMap());
        }
        if (value.getStage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStage());
        }
        // timeStamp is a long and always bound. The list queries sort on this value, newest first.
        stmt.bindLong(25, value.getTimeStamp());
        if (value.getAge() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAge());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCategory());
        }
        // Slot 28 is the last of the 28 placeholders in the VALUES list; a new column needs both a
        // new placeholder and a new bind here.
        if (value.getDifference() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDifference());
        }
      }
    };
    this.__deletionAdapterOfReadings = new EntityDeletionOrUpdateAdapter<Readings>(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, because only the row with this readingId matches. An id with no
        // row deletes nothing and raises no error.
        return "DELETE FROM `reading_table` WHERE `readingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Readings value) {
        // Binds the key to the single WHERE placeholder; the remaining properties of value are
        // never read.
        stmt.bindLong(1, value.getReadingId());
      }
    };
    this.__updateAdapterOfReadings = new EntityDeletionOrUpdateAdapter<Readings>(__db) {
      @Override
      public String createQuery() {
        // Twenty-eight SET slots plus a 29th placeholder for the WHERE key. With OR IGNORE, an
        // update that would break a constraint leaves the row unchanged instead of throwing.
        // Example: a Readings with readingId 7 sets readingId = 7 and the other 27 columns on the
        // row WHERE readingId = 7.
        return "UPDATE OR IGNORE `reading_table` SET `readingId` = ?,`readingType` = ?,`date` = ?,`time` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`irregularHeartBeat` = ?,`extremity` = ?,`position` = ?,`measured` = ?,`unit` = ?,`weight` = ?,`height` = ?,`bmi` = ?,`oxySaturation` = ?,`bloodGlucose` = ?,`temperature` = ?,`fasting` = ?,`note` = ?,`readingProfileId` = ?,`pp` = ?,`map` = ?,`stage` = ?,`timeStamp` = ?,`age` = ?,`category` = ?,`difference` = ? WHERE `readingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Readings value) {
        // Slot 1 writes readingId back onto itself, so the row keeps the same key after the
        // update.
        stmt.bindLong(1, value.getReadingId());
        if (value.getReadingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReadingType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getSystolic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystolic());
        }
        if (value.getDiastolic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiastolic());
        }
        if (value.getPulse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPulse());
        }
        if (value.getIrregularHeartBeat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIrregularHeartBeat());
        }
        if (value.getExtremity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtremity());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosition());
        }
        if (value.getMeasured() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMeasured());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeight());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHeight());
        }
        if (value.getBmi() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBmi());
        }
        if (value.getOxySaturation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOxySaturation());
        }
        if (value.getBloodGlucose() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBloodGlucose());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTemperature());
        }
        if (value.getFasting() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFasting());
        }
        if (value.getNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNote());
        }
        stmt.bindLong(21, value.getReadingProfileId());
        if (value.getPp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPp());
        }
        if (value.getMap() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMap());
        }
        if (value.getStage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStage());
        }
        stmt.bindLong(25, value.getTimeStamp());
        if (value.getAge() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAge());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCategory());
        }
        if (value.getDifference() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDifference());
        }
        // Slot 29 fills the WHERE clause with the same readingId used in slot 1. If no row has
        // that id, nothing is updated and no error is raised.
        stmt.bindLong(29, value.getReadingId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows whose readingProfileId matches the bound argument; rows of other
        // profiles stay.
        final String _query = "DELETE FROM reading_table WHERE readingProfileId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertReadings(final Readings readings) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active, so it cannot compete with that transaction for the connection.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction, so a failure leaves reading_table as it was
    // before the call.
    __db.beginTransaction();
    try {
      // insert acquires the shared statement, binds the entity, executes it, and releases the
      // statement. A row skipped by OR IGNORE returns normally with no exception.
      __insertionAdapterOfReadings.insert(readings);
      // Only reached if the insert did not throw. Without this mark, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception; it commits when the transaction was marked successful
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReading(final Readings readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds readingId and executes the delete. A missing id changes nothing and is not
      // treated as an error.
      __deletionAdapterOfReadings.handle(readings);
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void updateReading(final Readings readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 29 slots and executes the update. A readingId with no row, or a conflict
      // ignored by OR IGNORE, leaves the table unchanged without an error.
      __updateAdapterOfReadings.handle(readings);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back the update if handle threw before the transaction was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public List<Readings> getPersonAllReading1(final int profileId) {
    // Returns every reading of one profile, newest timeStamp first, across all reading types.
    final String _sql = "SELECT * from reading_table WHERE readingProfileId = ? ORDER BY timeStamp DESC";
    // Takes a query object from Room's pool sized for one argument. It must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds profileId to the single placeholder; the int is widened to long.
    _statement.bindLong(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row read uses a
      // fixed index. If a column is missing from the result, this throws IllegalArgumentException.
      final int _cursorIndexOfReadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingId");
      final int _cursorIndexOfReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "readingType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfIrregularHeartBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "irregularHeartBeat");
      final int _cursorIndexOfExtremity = CursorUtil.getColumnIndexOrThrow(_cursor, "extremity");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMeasured = CursorUtil.getColumnIndexOrThrow(_cursor, "measured");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfOxySaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "oxySaturation");
      final int _cursorIndexOfBloodGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucose");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReadingProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProfileId");
      final int _cursorIndexOfPp = CursorUtil.getColumnIndexOrThrow(_cursor, "pp");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
      // The list is sized to the row count up front; for example, three matching rows give an
      // initial capacity of 3.
      final List<Readings> _result = new ArrayList<Readings>(_cursor.getCount());
      // Visits each row once. An empty result skips the loop and returns an empty list, never
      // null.
      while(_cursor.moveToNext()) {
        final Readings _item;
        final int _tmpReadingId;
        // Read without a null check because readingId is a primitive int in Readings.
        _tmpReadingId = _cursor.getInt(_cursorIndexOfReadingId);
        final String _tmpReadingType;
        // A NULL cell becomes a null field; otherwise the text is copied as is. Every String
        // column follows this pattern.
        if (_cursor.isNull(_cursorIndexOfReadingType)) {
          _tmpReadingType = null;
        } else {
          _tmpReadingType = _cursor.getString(_cursorIndexOfReadingType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpSystolic;
        if (_cursor.isNull(_cursorIndexOfSystolic)) {
          _tmpSystolic = null;
        } else {
          _tmpSystolic = _cursor.getString(_cursorIndexOfSystolic);
        }
        final String _tmpDiastolic;
        if (_cursor.isNull(_cursorIndexOfDiastolic)) {
          _tmpDiastolic = null;
        } else {
          _tmpDiastolic = _cursor.getString(_cursorIndexOfDiastolic);
        }
        final String _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getString(_cursorIndexOfPulse);
        }
        final String _tmpIrregularHeartBeat;
        if (_cursor.isNull(_cursorIndexOfIrregularHeartBeat)) {
          _tmpIrregularHeartBeat = null;
        } else {
          _tmpIrregularHeartBeat = _cursor.getString(_cursorIndexOfIrregularHeartBeat);
        }
        final String _tmpExtremity;
        if (_cursor.isNull(_cursorIndexOfExtremity)) {
          _tmpExtremity = null;
        } else {
          _tmpExtremity = _cursor.getString(_cursorIndexOfExtremity);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpMeasured;
        if (_cursor.isNull(_cursorIndexOfMeasured)) {
          _tmpMeasured = null;
        } else {
          _tmpMeasured = _cursor.getString(_cursorIndexOfMeasured);
        }
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        final String _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getString(_cursorIndexOfBmi);
        }
        final String _tmpOxySaturation;
        if (_cursor.isNull(_cursorIndexOfOxySaturation)) {
          _tmpOxySaturation = null;
        } else {
          _tmpOxySaturation = _cursor.getString(_cursorIndexOfOxySaturation);
        }
        final String _tmpBloodGlucose;
        if (_cursor.isNull(_cursorIndexOfBloodGlucose)) {
          _tmpBloodGlucose = null;
        } else {
          _tmpBloodGlucose = _cursor.getString(_cursorIndexOfBloodGlucose);
        }
        final String _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        }
        final String _tmpFasting;
        if (_cursor.isNull(_cursorIndexOfFasting)) {
          _tmpFasting = null;
        } else {
          _tmpFasting = _cursor.getString(_cursorIndexOfFasting);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpReadingProfileId;
        // Read as a plain int, like readingId, because the Readings field is primitive.
        _tmpReadingProfileId = _cursor.getInt(_cursorIndexOfReadingProfileId);
        final String _tmpPp;
        if (_cursor.isNull(_cursorIndexOfPp)) {
          _tmpPp = null;
        } else {
          _tmpPp = _cursor.getString(_cursorIndexOfPp);
        }
        final String _tmpMap;
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _tmpMap = null;
        } else {
          _tmpMap = _cursor.getString(_cursorIndexOfMap);
        }
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final long _tmpTimeStamp;
        // Read with getLong to keep the full range of the long timeStamp field.
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpDifference;
        if (_cursor.isNull(_cursorIndexOfDifference)) {
          _tmpDifference = null;
        } else {
          _tmpDifference = _cursor.getString(_cursorIndexOfDifference);
        }
        // Arguments must follow the order of the Readings constructor's parameters, which matches
        // the column order used by the insert and update statements.
        _item = new Readings(_tmpReadingId,_tmpReadingType,_tmpDate,_tmpTime,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpIrregularHeartBeat,_tmpExtremity,_tmpPosition,_tmpMeasured,_tmpUnit,_tmpWeight,_tmpHeight,_tmpBmi,_tmpOxySaturation,_tmpBloodGlucose,_tmpTemperature,_tmpFasting,_tmpNote,_tmpReadingProfileId,_tmpPp,_tmpMap,_tmpStage,_tmpTimeStamp,_tmpAge,_tmpCategory,_tmpDifference);
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor, so callers never hold a
      // live cursor.
      return _result;
    } finally {
      // The cursor is closed first, and then the pooled query goes back to the pool; neither may
      // be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Readings> getPersonReadingByType1(final int profileId, final String type) {
    // Same mapping as the profile-wide list, limited to one readingType and still sorted by
    // timeStamp newest first.
    final String _sql = "SELECT * from reading_table WHERE readingProfileId = ? AND readingType =? ORDER BY timeStamp DESC";
    // Pooled query with two argument slots, for profile id and type, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    // A null type binds NULL. In SQL, readingType = NULL is never true, so the result is an empty
    // list rather than readings of every type.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, after the check against an active
    // suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in the profile-wide query, each index is resolved by name once, and a missing column
      // throws before any row is read.
      final int _cursorIndexOfReadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingId");
      final int _cursorIndexOfReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "readingType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfIrregularHeartBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "irregularHeartBeat");
      final int _cursorIndexOfExtremity = CursorUtil.getColumnIndexOrThrow(_cursor, "extremity");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMeasured = CursorUtil.getColumnIndexOrThrow(_cursor, "measured");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfOxySaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "oxySaturation");
      final int _cursorIndexOfBloodGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucose");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReadingProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProfileId");
      final int _cursorIndexOfPp = CursorUtil.getColumnIndexOrThrow(_cursor, "pp");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
      // Capacity equals the number of matching rows; zero rows gives an empty list, never null.
      final List<Readings> _result = new ArrayList<Readings>(_cursor.getCount());
      // Each row becomes one new Readings; rows keep the timeStamp DESC order from the query.
      while(_cursor.moveToNext()) {
        final Readings _item;
        final int _tmpReadingId;
        _tmpReadingId = _cursor.getInt(_cursorIndexOfReadingId);
        final String _tmpReadingType;
        if (_cursor.isNull(_cursorIndexOfReadingType)) {
          _tmpReadingType = null;
        } else {
          _tmpReadingType = _cursor.getString(_cursorIndexOfReadingType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpSystolic;
        if (_cursor.isNull(_cursorIndexOfSystolic)) {
          _tmpSystolic = null;
        } else {
          _tmpSystolic = _cursor.getString(_cursorIndexOfSystolic);
        }
        final String _tmpDiastolic;
        if (_cursor.isNull(_cursorIndexOfDiastolic)) {
          _tmpDiastolic = null;
        } else {
          _tmpDiastolic = _cursor.getString(_cursorIndexOfDiastolic);
        }
        final String _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getString(_cursorIndexOfPulse);
        }
        final String _tmpIrregularHeartBeat;
        if (_cursor.isNull(_cursorIndexOfIrregularHeartBeat)) {
          _tmpIrregularHeartBeat = null;
        } else {
          _tmpIrregularHeartBeat = _cursor.getString(_cursorIndexOfIrregularHeartBeat);
        }
        final String _tmpExtremity;
        if (_cursor.isNull(_cursorIndexOfExtremity)) {
          _tmpExtremity = null;
        } else {
          _tmpExtremity = _cursor.getString(_cursorIndexOfExtremity);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpMeasured;
        if (_cursor.isNull(_cursorIndexOfMeasured)) {
          _tmpMeasured = null;
        } else {
          _tmpMeasured = _cursor.getString(_cursorIndexOfMeasured);
        }
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        final String _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getString(_cursorIndexOfBmi);
        }
        final String _tmpOxySaturation;
        if (_cursor.isNull(_cursorIndexOfOxySaturation)) {
          _tmpOxySaturation = null;
        } else {
          _tmpOxySaturation = _cursor.getString(_cursorIndexOfOxySaturation);
        }
        final String _tmpBloodGlucose;
        if (_cursor.isNull(_cursorIndexOfBloodGlucose)) {
          _tmpBloodGlucose = null;
        } else {
          _tmpBloodGlucose = _cursor.getString(_cursorIndexOfBloodGlucose);
        }
        final String _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        }
        final String _tmpFasting;
        if (_cursor.isNull(_cursorIndexOfFasting)) {
          _tmpFasting = null;
        } else {
          _tmpFasting = _cursor.getString(_cursorIndexOfFasting);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpReadingProfileId;
        _tmpReadingProfileId = _cursor.getInt(_cursorIndexOfReadingProfileId);
        final String _tmpPp;
        if (_cursor.isNull(_cursorIndexOfPp)) {
          _tmpPp = null;
        } else {
          _tmpPp = _cursor.getString(_cursorIndexOfPp);
        }
        final String _tmpMap;
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _tmpMap = null;
        } else {
          _tmpMap = _cursor.getString(_cursorIndexOfMap);
        }
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpDifference;
        if (_cursor.isNull(_cursorIndexOfDifference)) {
          _tmpDifference = null;
        } else {
          _tmpDifference = _cursor.getString(_cursorIndexOfDifference);
        }
        // Built in the same field order as the other readers, so a change to the Readings
        // constructor must be made in every reader.
        _item = new Readings(_tmpReadingId,_tmpReadingType,_tmpDate,_tmpTime,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpIrregularHeartBeat,_tmpExtremity,_tmpPosition,_tmpMeasured,_tmpUnit,_tmpWeight,_tmpHeight,_tmpBmi,_tmpOxySaturation,_tmpBloodGlucose,_tmpTemperature,_tmpFasting,_tmpNote,_tmpReadingProfileId,_tmpPp,_tmpMap,_tmpStage,_tmpTimeStamp,_tmpAge,_tmpCategory,_tmpDifference);
        _result.add(_item);
      }
      // Returned only after all rows are copied; the finally block then frees the cursor and the
      // pooled query.
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool even if reading a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Readings> getLastBMIReading(final int profileId, final String type) {
    // Returns the single reading of one profile and type with the greatest date value. Because
    // date is bound and read as text, DESC compares the strings character by character, not as
    // calendar dates. LIMIT 1 keeps only the first row after that sort.
    final String _sql = "SELECT * from reading_table WHERE readingProfileId = ? AND readingType =? ORDER BY date DESC LIMIT 1";
    // This pooled query is bound once here and then reused by every run of the callable below, so
    // it cannot be released when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    // A null type binds NULL, which matches no row, so the LiveData then carries null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Room runs the callable on a background executor while the LiveData is observed, and runs it
    // again each time reading_table is reported as changed. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reading_table"}, false, new Callable<Readings>() {
      @Override
      public Readings call() throws Exception {
        // Re-executes the same bound query on each run; the profile id and type cannot change for
        // the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved again on each run because each run opens a new cursor.
          final int _cursorIndexOfReadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingId");
          final int _cursorIndexOfReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "readingType");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfIrregularHeartBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "irregularHeartBeat");
          final int _cursorIndexOfExtremity = CursorUtil.getColumnIndexOrThrow(_cursor, "extremity");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMeasured = CursorUtil.getColumnIndexOrThrow(_cursor, "measured");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfOxySaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "oxySaturation");
          final int _cursorIndexOfBloodGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucose");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfReadingProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProfileId");
          final int _cursorIndexOfPp = CursorUtil.getColumnIndexOrThrow(_cursor, "pp");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
          final Readings _result;
          // With LIMIT 1 there is at most one row, so only the first row is read and no loop is
          // needed.
          if(_cursor.moveToFirst()) {
            final int _tmpReadingId;
            // Primitive id, read without a null check, as in the list queries.
            _tmpReadingId = _cursor.getInt(_cursorIndexOfReadingId);
            final String _tmpReadingType;
            if (_cursor.isNull(_cursorIndexOfReadingType)) {
              _tmpReadingType = null;
            } else {
              _tmpReadingType = _cursor.getString(_cursorIndexOfReadingType);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpSystolic;
            if (_cursor.isNull(_cursorIndexOfSystolic)) {
              _tmpSystolic = null;
            } else {
              _tmpSystolic = _cursor.getString(_cursorIndexOfSystolic);
            }
            final String _tmpDiastolic;
            if (_cursor.isNull(_cursorIndexOfDiastolic)) {
              _tmpDiastolic = null;
            } else {
              _tmpDiastolic = _cursor.getString(_cursorIndexOfDiastolic);
            }
            final String _tmpPulse;
            if (_cursor.isNull(_cursorIndexOfPulse)) {
              _tmpPulse = null;
            } else {
              _tmpPulse = _cursor.getString(_cursorIndexOfPulse);
            }
            final String _tmpIrregularHeartBeat;
            if (_cursor.isNull(_cursorIndexOfIrregularHeartBeat)) {
              _tmpIrregularHeartBeat = null;
            } else {
              _tmpIrregularHeartBeat = _cursor.getString(_cursorIndexOfIrregularHeartBeat);
            }
            final String _tmpExtremity;
            if (_cursor.isNull(_cursorIndexOfExtremity)) {
              _tmpExtremity = null;
            } else {
              _tmpExtremity = _cursor.getString(_cursorIndexOfExtremity);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpMeasured;
            if (_cursor.isNull(_cursorIndexOfMeasured)) {
              _tmpMeasured = null;
            } else {
              _tmpMeasured = _cursor.getString(_cursorIndexOfMeasured);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpBmi;
            if (_cursor.isNull(_cursorIndexOfBmi)) {
              _tmpBmi = null;
            } else {
              _tmpBmi = _cursor.getString(_cursorIndexOfBmi);
            }
            final String _tmpOxySaturation;
            if (_cursor.isNull(_cursorIndexOfOxySaturation)) {
              _tmpOxySaturation = null;
            } else {
              _tmpOxySaturation = _cursor.getString(_cursorIndexOfOxySaturation);
            }
            final String _tmpBloodGlucose;
            if (_cursor.isNull(_cursorIndexOfBloodGlucose)) {
              _tmpBloodGlucose = null;
            } else {
              _tmpBloodGlucose = _cursor.getString(_cursorIndexOfBloodGlucose);
            }
            final String _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
            }
            final String _tmpFasting;
            if (_cursor.isNull(_cursorIndexOfFasting)) {
              _tmpFasting = null;
            } else {
              _tmpFasting = _cursor.getString(_cursorIndexOfFasting);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final int _tmpReadingProfileId;
            // Primitive profile id, so a plain getInt is enough.
            _tmpReadingProfileId = _cursor.getInt(_cursorIndexOfReadingProfileId);
            final String _tmpPp;
            if (_cursor.isNull(_cursorIndexOfPp)) {
              _tmpPp = null;
            } else {
              _tmpPp = _cursor.getString(_cursorIndexOfPp);
            }
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            final long _tmpTimeStamp;
            // getLong keeps the full timeStamp value.
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpDifference;
            if (_cursor.isNull(_cursorIndexOfDifference)) {
              _tmpDifference = null;
            } else {
              _tmpDifference = _cursor.getString(_cursorIndexOfDifference);
            }
            // The same 28-argument constructor order as the list readers.
            _result = new Readings(_tmpReadingId,_tmpReadingType,_tmpDate,_tmpTime,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpIrregularHeartBeat,_tmpExtremity,_tmpPosition,_tmpMeasured,_tmpUnit,_tmpWeight,_tmpHeight,_tmpBmi,_tmpOxySaturation,_tmpBloodGlucose,_tmpTemperature,_tmpFasting,_tmpNote,_tmpReadingProfileId,_tmpPp,_tmpMap,_tmpStage,_tmpTimeStamp,_tmpAge,_tmpCategory,_tmpDifference);
          } else {
            // No matching row gives null, which observers receive as the LiveData value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query stays held for the next
          // change notification.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned to the pool only when the callable itself is finalized,
        // since every re-run until then still needs it.
        _statement.release();
      }
    });
  }

  // Despite the name, this deletes only the given profile's rows, not the whole table.
  @Override
  public void nukeTable(final int profileId) {
    // Same guard as the other writes, checked before a statement is borrowed.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled delete. It must be handed back through release, which the
    // finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    int _argIndex = 1;
    // The profile id is bound before the transaction starts; binding does not touch table data.
    _stmt.bindLong(_argIndex, profileId);
    __db.beginTransaction();
    try {
      // Removes every matching row in one statement; a profile with no readings deletes zero rows
      // without error.
      _stmt.executeUpdateDelete();
      // Marks the delete for commit only if executeUpdateDelete did not throw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement even when the delete failed, so later calls can borrow it again.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Every column maps directly to a String, int or long, so no type converters are needed, and
  // this returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
