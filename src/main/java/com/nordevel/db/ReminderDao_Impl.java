/*
 * Stores and reads Reminder rows of reminder_table through Room. The constructor compiles four
 * statements bound to one RoomDatabase: an insert that lets the table pick the key, a delete and a
 * full-row update matched on reminderId, and a delete of one profile's rows; the write methods run
 * them between beginTransaction and endTransaction. The three reads share one SELECT * mapping,
 * where columns are found by name and each row becomes one Reminder in cursor order. Pooled query
 * objects come from RoomSQLiteQuery.acquire and go back through release, which the LiveData reads
 * delay until their Callable is finalized.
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

import com.nordevel.kotlin.model.Reminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ReminderDao over reminder_table. Every write runs in its own transaction. The LiveData
 * reads requery on any change to the table; getPersonReminder1 blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
  // Every adapter, query and the invalidation tracker share this database, so writes made here
  // wake the LiveData reads of reminder_table.
  public final RoomDatabase __db;

  // Compiled on first use and reused while free, so repeated inserts don't rebuild the SQL;
  // conflicting rows are dropped, not replaced.
  public final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // Matches on reminderId alone, so the other fields of the Reminder passed in don't affect which
  // row goes.
  public final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  // Rewrites all nine columns of the row whose reminderId matches; a Reminder with no stored row
  // changes nothing.
  public final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  // Removes the reminders of a single profile; rows of other profiles stay.
  public final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // A reminderId of 0 goes in as NULL, so the table assigns the key.
        return "INSERT OR IGNORE INTO `reminder_table` (`reminderId`,`message`,`time`,`profileId`,`status`,`days`,`requestCode`,`mode`,`readingType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Indexes 1 to 9 follow the column order in createQuery. The text getters never return
      // null, so each is bound as a string.
      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Example: a Reminder with reminderId 7 is inserted as key 7; if row 7 already exists,
        // INSERT OR IGNORE drops the new row and the stored one is left as it was.
        stmt.bindLong(1, value.getReminderId());
        stmt.bindString(2, value.getMessage());
        stmt.bindString(3, value.getTime());
        stmt.bindLong(4, value.getProfileId());
        stmt.bindString(5, value.getStatus());
        stmt.bindString(6, value.getDays());
        stmt.bindLong(7, value.getRequestCode());
        stmt.bindString(8, value.getMode());
        stmt.bindString(9, value.getReadingType());
      }
    };
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // A reminderId with no row deletes nothing and raises no error.
        return "DELETE FROM `reminder_table` WHERE `reminderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        stmt.bindLong(1, value.getReminderId());
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure throws out of handle, so updateReminder skips
        // setTransactionSuccessful and the transaction rolls back.
        return "UPDATE OR ABORT `reminder_table` SET `reminderId` = ?,`message` = ?,`time` = ?,`profileId` = ?,`status` = ?,`days` = ?,`requestCode` = ?,`mode` = ?,`readingType` = ? WHERE `reminderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Index 1 writes the key back to its own value, so an update never moves a row to another
        // reminderId.
        stmt.bindLong(1, value.getReminderId());
        stmt.bindString(2, value.getMessage());
        stmt.bindString(3, value.getTime());
        stmt.bindLong(4, value.getProfileId());
        stmt.bindString(5, value.getStatus());
        stmt.bindString(6, value.getDays());
        stmt.bindLong(7, value.getRequestCode());
        stmt.bindString(8, value.getMode());
        stmt.bindString(9, value.getReadingType());
        // Index 10 fills the WHERE clause with the same key as index 1.
        stmt.bindLong(10, value.getReminderId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The profile is bound per call in nukeTable; the compiled statement is shared between
        // calls.
        final String _query = "DELETE FROM reminder_table WHERE profileId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertReminder(final Reminder reminder) {
    // Room throws here when a suspending transaction is open, since this blocking write could not
    // take part in it.
    __db.assertNotSuspendingTransaction();
    // Opened only after the assertion, so a rejected call leaves no transaction behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminder.insert(reminder);
      // Reached only when the insert didn't throw; without this mark endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on every path, committed only if it was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReminder(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the reminderId and runs the delete; the count of deleted rows is not used.
      __deletionAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReminder(final Reminder readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in deleteReminder, the count of changed rows is discarded.
      __updateAdapterOfReminder.handle(readings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Reminder>> getPersonReminder(final int profileid) {
    final String _sql = "SELECT * from reminder_table WHERE profileId = ?";
    // Borrows a pooled query with room for one argument; it goes back through release only when
    // the LiveData's Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int profile id is widened to a long for SQLite's integer binding.
    _statement.bindLong(_argIndex, profileid);
    // The statement stays bound for as long as the LiveData lives.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder_table"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        // Room runs this off the main thread whenever the LiveData is observed and reminder_table
        // has changed; false leaves the cursor as returned and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so the order of SELECT * doesn't matter;
          // a missing column throws IllegalArgumentException.
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "readingType");
          // Sized from the row count; a profile with no reminders yields an empty list, not null.
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Reminder _item;
            final int _tmpReminderId;
            _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
            final String _tmpMessage;
            // A NULL text column becomes a null field rather than a string.
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDays;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmpDays = null;
            } else {
              _tmpDays = _cursor.getString(_cursorIndexOfDays);
            }
            final int _tmpRequestCode;
            _tmpRequestCode = _cursor.getInt(_cursorIndexOfRequestCode);
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpReadingType;
            if (_cursor.isNull(_cursorIndexOfReadingType)) {
              _tmpReadingType = null;
            } else {
              _tmpReadingType = _cursor.getString(_cursorIndexOfReadingType);
            }
            // Fields go in the same order as the columns of the insert statement.
            _item = new Reminder(_tmpReminderId,_tmpMessage,_tmpTime,_tmpProfileId,_tmpStatus,_tmpDays,_tmpRequestCode,_tmpMode,_tmpReadingType);
            _result.add(_item);
          }
          // Returned from inside try; the finally still closes the cursor first.
          return _result;
        } finally {
          // Only the cursor closes here; the bound statement is kept for the next rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing earlier would hand the bound statement back to the pool while reruns still
        // need it, so it waits for garbage collection of this Callable.
        _statement.release();
      }
    });
  }

  @Override
  public List<Reminder> getPersonReminder1(final int profileid) {
    final String _sql = "SELECT * from reminder_table WHERE profileId = ?";
    // Borrowed from the pool and, unlike the LiveData reads, handed back in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileid);
    // Checked before the query runs, so a call inside a suspending transaction fails before any
    // cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "readingType");
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and the list
      // stays empty.
      while (_cursor.moveToNext()) {
        final Reminder _item;
        final int _tmpReminderId;
        _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDays;
        if (_cursor.isNull(_cursorIndexOfDays)) {
          _tmpDays = null;
        } else {
          _tmpDays = _cursor.getString(_cursorIndexOfDays);
        }
        final int _tmpRequestCode;
        _tmpRequestCode = _cursor.getInt(_cursorIndexOfRequestCode);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpReadingType;
        if (_cursor.isNull(_cursorIndexOfReadingType)) {
          _tmpReadingType = null;
        } else {
          _tmpReadingType = _cursor.getString(_cursorIndexOfReadingType);
        }
        _item = new Reminder(_tmpReminderId,_tmpMessage,_tmpTime,_tmpProfileId,_tmpStatus,_tmpDays,_tmpRequestCode,_tmpMode,_tmpReadingType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This query runs once, so the statement goes back to the pool right away.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Reminder>> getAllReminder() {
    final String _sql = "SELECT * from reminder_table";
    // No arguments to bind, so the pooled query gets zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every profile's reminders, refreshed on each change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder_table"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        // Rows of every profile come back in the order SQLite returns them; the query has no ORDER
        // BY.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "readingType");
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Reminder _item;
            final int _tmpReminderId;
            _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDays;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmpDays = null;
            } else {
              _tmpDays = _cursor.getString(_cursorIndexOfDays);
            }
            final int _tmpRequestCode;
            _tmpRequestCode = _cursor.getInt(_cursorIndexOfRequestCode);
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpReadingType;
            if (_cursor.isNull(_cursorIndexOfReadingType)) {
              _tmpReadingType = null;
            } else {
              _tmpReadingType = _cursor.getString(_cursorIndexOfReadingType);
            }
            _item = new Reminder(_tmpReminderId,_tmpMessage,_tmpTime,_tmpProfileId,_tmpStatus,_tmpDays,_tmpRequestCode,_tmpMode,_tmpReadingType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released with the Callable for the same reason as in getPersonReminder.
        _statement.release();
      }
    });
  }

  @Override
  public void nukeTable(final int profileId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, or a fresh one if another call still holds it, and binds this
    // profile's id at index 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, profileId);
    __db.beginTransaction();
    try {
      // Deletes every reminder whose profileId matches; a profile with none deletes zero rows
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and on failure too, so the next call can reuse the compiled
      // statement.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // No type converters are needed, because every column is bound as a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
