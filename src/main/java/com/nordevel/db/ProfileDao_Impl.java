/*
 * Stores Profile objects in profile_table through Room and reads them back. Three statement
 * adapters, built once in the constructor, turn a Profile into bound SQL parameters for insert,
 * delete and update. Each write method wraps its adapter call in a database transaction that rolls
 * back if the call throws. The two reads map result rows column by column into new Profile objects
 * and return them as LiveData, which reruns the query after writes to profile_table. All work goes
 * through the single RoomDatabase passed to the constructor.
 */
package com.nordevel.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordevel.kotlin.model.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The write methods run their SQL synchronously on the calling thread, while the read methods only
 * build LiveData whose query runs later, each time it is recomputed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Shared by the three adapters and both read queries; each write method opens and ends its
  // transaction on this database.
  public final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that conflicts with an existing key or constraint is skipped
  // without an error instead of replacing the stored row.
  public final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // Picks the row to delete by profileid alone; the other fields of the Profile passed in play no
  // part.
  public final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfProfile;

  // Rewrites every column of the row whose profileid matches; UPDATE OR ABORT makes a constraint
  // violation throw instead of being skipped.
  public final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs a SQL string with a bind method, and bind positions must follow the
    // column order in that string exactly, so adding or reordering a column means changing both
    // together.
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of 0 for profileid, so an id of 0 means that no id is
        // given, e.g. profileid 0 binds NULL while profileid 7 binds 7.
        return "INSERT OR IGNORE INTO `profile_table` (`profileid`,`name`,`gender`,`dob`,`diabetic`,`weight`,`oxysaturation`,`bloodglucose`,`rename`,`rcemail`,`profileSelectStatus`,`profilePicture`,`age`,`extremityIndex`,`positionIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // profileid, extremityIndex and positionIndex are bound as numbers with no null check; the
        // other twelve fields are text columns that may hold NULL.
        stmt.bindLong(1, value.getProfileid());
        // A null field binds SQL NULL and any other value binds its string; the same test repeats
        // for positions 2 to 13.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getDob() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDob());
        }
        if (value.getDiabetic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiabetic());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeight());
        }
        if (value.getOxysaturation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOxysaturation());
        }
        if (value.getBloodglucose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBloodglucose());
        }
        if (value.getRename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRename());
        }
        if (value.getRcemail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRcemail());
        }
        if (value.getProfileSelectStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfileSelectStatus());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfilePicture());
        }
        if (value.getAge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAge());
        }
        // Positions 14 and 15 are the last two columns in the INSERT list, extremityIndex then
        // positionIndex.
        stmt.bindLong(14, value.getExtremityIndex());
        stmt.bindLong(15, value.getPositionIndex());
      }
    };
    this.__deletionAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profile_table` WHERE `profileid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // The only parameter is the key; a profile whose id is not in the table deletes no row and
        // raises no error.
        stmt.bindLong(1, value.getProfileid());
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // The statement has 16 parameters: the 15 new column values, then the profileid used in
        // the WHERE clause.
        return "UPDATE OR ABORT `profile_table` SET `profileid` = ?,`name` = ?,`gender` = ?,`dob` = ?,`diabetic` = ?,`weight` = ?,`oxysaturation` = ?,`bloodglucose` = ?,`rename` = ?,`rcemail` = ?,`profileSelectStatus` = ?,`profilePicture` = ?,`age` = ?,`extremityIndex` = ?,`positionIndex` = ? WHERE `profileid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        stmt.bindLong(1, value.getProfileid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getDob() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDob());
        }
        if (value.getDiabetic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiabetic());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeight());
        }
        if (value.getOxysaturation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOxysaturation());
        }
        if (value.getBloodglucose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBloodglucose());
        }
        if (value.getRename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRename());
        }
        if (value.getRcemail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRcemail());
        }
        if (value.getProfileSelectStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfileSelectStatus());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfilePicture());
        }
        if (value.getAge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAge());
        }
        stmt.bindLong(14, value.getExtremityIndex());
        stmt.bindLong(15, value.getPositionIndex());
        // Parameter 16 repeats the id bound at position 1, so the key column is rewritten with its
        // own value and an update never moves a row to another id; an id not in the table changes
        // nothing.
        stmt.bindLong(16, value.getProfileid());
      }
    };
  }

  @Override
  public void insertProfile(final Profile profile) {
    // Room's guard against running this blocking write inside a suspending transaction, checked
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back, so no partial write remains; rows dropped by OR IGNORE do not throw and
    // still commit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProfile(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the profileid and executes the DELETE; matching zero rows is not an error.
      __deletionAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProfile(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation under OR ABORT throws here, skips setTransactionSuccessful and lets
      // the finally block roll the transaction back.
      __updateAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Profile>> getAllProfile() {
    final String _sql = "SELECT * from profile_table";
    // The query has no parameters and is acquired once here, then reused on every rerun of the
    // Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches profile_table and, while the LiveData is observed, calls
    // the Callable again after writes to that table; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile_table"}, false, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        // Each call opens a new cursor on the shared statement, and the finally block closes it
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws rather than filling the wrong field.
          final int _cursorIndexOfProfileid = CursorUtil.getColumnIndexOrThrow(_cursor, "profileid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfDiabetic = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetic");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfOxysaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "oxysaturation");
          final int _cursorIndexOfBloodglucose = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodglucose");
          final int _cursorIndexOfRename = CursorUtil.getColumnIndexOrThrow(_cursor, "rename");
          final int _cursorIndexOfRcemail = CursorUtil.getColumnIndexOrThrow(_cursor, "rcemail");
          final int _cursorIndexOfProfileSelectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSelectStatus");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfExtremityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "extremityIndex");
          final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
          // Sized from the cursor's row count; an empty table yields an empty list, never null.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Profile _item;
            _item = new Profile();
            _item.setProfileid(_cursor.getInt(_cursorIndexOfProfileid));
            final String _tmpName;
            // The isNull check keeps SQL NULL as a Java null; the same test repeats for each text
            // column below.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            _item.setDob(_tmpDob);
            final String _tmpDiabetic;
            if (_cursor.isNull(_cursorIndexOfDiabetic)) {
              _tmpDiabetic = null;
            } else {
              _tmpDiabetic = _cursor.getString(_cursorIndexOfDiabetic);
            }
            _item.setDiabetic(_tmpDiabetic);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final String _tmpOxysaturation;
            if (_cursor.isNull(_cursorIndexOfOxysaturation)) {
              _tmpOxysaturation = null;
            } else {
              _tmpOxysaturation = _cursor.getString(_cursorIndexOfOxysaturation);
            }
            _item.setOxysaturation(_tmpOxysaturation);
            final String _tmpBloodglucose;
            if (_cursor.isNull(_cursorIndexOfBloodglucose)) {
              _tmpBloodglucose = null;
            } else {
              _tmpBloodglucose = _cursor.getString(_cursorIndexOfBloodglucose);
            }
            _item.setBloodglucose(_tmpBloodglucose);
            final String _tmpRename;
            if (_cursor.isNull(_cursorIndexOfRename)) {
              _tmpRename = null;
            } else {
              _tmpRename = _cursor.getString(_cursorIndexOfRename);
            }
            _item.setRename(_tmpRename);
            final String _tmpRcemail;
            if (_cursor.isNull(_cursorIndexOfRcemail)) {
              _tmpRcemail = null;
            } else {
              _tmpRcemail = _cursor.getString(_cursorIndexOfRcemail);
            }
            _item.setRcemail(_tmpRcemail);
            final String _tmpProfileSelectStatus;
            if (_cursor.isNull(_cursorIndexOfProfileSelectStatus)) {
              _tmpProfileSelectStatus = null;
            } else {
              _tmpProfileSelectStatus = _cursor.getString(_cursorIndexOfProfileSelectStatus);
            }
            _item.setProfileSelectStatus(_tmpProfileSelectStatus);
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            _item.setProfilePicture(_tmpProfilePicture);
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            _item.setAge(_tmpAge);
            // The two index columns, like profileid above, are read with getInt and not
            // null-checked, matching how the adapters write them.
            _item.setExtremityIndex(_cursor.getInt(_cursorIndexOfExtremityIndex));
            _item.setPositionIndex(_cursor.getInt(_cursorIndexOfPositionIndex));
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite returns them, as the query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is released only when the garbage collector finalizes this
        // Callable, not when the LiveData loses its observers.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Profile> getSelectedProfile(final String profile) {
    final String _sql = "SELECT * from profile_table WHERE profileSelectStatus = ?";
    // The status argument is bound once here, so every rerun of this LiveData filters on the same
    // value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and because profileSelectStatus = NULL is never true in SQL,
    // such a LiveData always holds null.
    if (profile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profile);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile_table"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileid = CursorUtil.getColumnIndexOrThrow(_cursor, "profileid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfDiabetic = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetic");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfOxysaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "oxysaturation");
          final int _cursorIndexOfBloodglucose = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodglucose");
          final int _cursorIndexOfRename = CursorUtil.getColumnIndexOrThrow(_cursor, "rename");
          final int _cursorIndexOfRcemail = CursorUtil.getColumnIndexOrThrow(_cursor, "rcemail");
          final int _cursorIndexOfProfileSelectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSelectStatus");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfExtremityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "extremityIndex");
          final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
          final Profile _result;
          // Only the first row is mapped; if several profiles share the status the rest are
          // ignored, and which one comes first is not fixed by the query.
          if(_cursor.moveToFirst()) {
            _result = new Profile();
            _result.setProfileid(_cursor.getInt(_cursorIndexOfProfileid));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            _result.setDob(_tmpDob);
            final String _tmpDiabetic;
            if (_cursor.isNull(_cursorIndexOfDiabetic)) {
              _tmpDiabetic = null;
            } else {
              _tmpDiabetic = _cursor.getString(_cursorIndexOfDiabetic);
            }
            _result.setDiabetic(_tmpDiabetic);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _result.setWeight(_tmpWeight);
            final String _tmpOxysaturation;
            if (_cursor.isNull(_cursorIndexOfOxysaturation)) {
              _tmpOxysaturation = null;
            } else {
              _tmpOxysaturation = _cursor.getString(_cursorIndexOfOxysaturation);
            }
            _result.setOxysaturation(_tmpOxysaturation);
            final String _tmpBloodglucose;
            if (_cursor.isNull(_cursorIndexOfBloodglucose)) {
              _tmpBloodglucose = null;
            } else {
              _tmpBloodglucose = _cursor.getString(_cursorIndexOfBloodglucose);
            }
            _result.setBloodglucose(_tmpBloodglucose);
            final String _tmpRename;
            if (_cursor.isNull(_cursorIndexOfRename)) {
              _tmpRename = null;
            } else {
              _tmpRename = _cursor.getString(_cursorIndexOfRename);
            }
            _result.setRename(_tmpRename);
            final String _tmpRcemail;
            if (_cursor.isNull(_cursorIndexOfRcemail)) {
              _tmpRcemail = null;
            } else {
              _tmpRcemail = _cursor.getString(_cursorIndexOfRcemail);
            }
            _result.setRcemail(_tmpRcemail);
            final String _tmpProfileSelectStatus;
            if (_cursor.isNull(_cursorIndexOfProfileSelectStatus)) {
              _tmpProfileSelectStatus = null;
            } else {
              _tmpProfileSelectStatus = _cursor.getString(_cursorIndexOfProfileSelectStatus);
            }
            _result.setProfileSelectStatus(_tmpProfileSelectStatus);
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            _result.setProfilePicture(_tmpProfilePicture);
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            _result.setAge(_tmpAge);
            _result.setExtremityIndex(_cursor.getInt(_cursorIndexOfExtremityIndex));
            _result.setPositionIndex(_cursor.getInt(_cursorIndexOfPositionIndex));
          } else {
            // No matching row gives a null value, which observers have to handle.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateAllProfile(final ArrayList<Profile> profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element inside this one transaction, so either
      // every profile in the list is updated or, if one throws, none are; an empty list commits
      // with no change.
      __updateAdapterOfProfile.handleMultiple(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every column maps straight to a String or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
