/*
 * Builds the Room plumbing behind NordeVelDatabase. Room calls createOpenHelper and
 * createInvalidationTracker while the database is built, and the helper's delegate then runs
 * createAllTables and onCreate for a new file, onValidateSchema before an existing one is used,
 * and onOpen once the file is open. onOpen stores the open database in mDatabase and starts the
 * invalidation tracker, which watches the three tables that the DAO objects read and write. Each
 * DAO accessor creates its implementation on first use and returns that same object afterwards.
 * clearAllTables deletes every row in one transaction and then compacts the file.
 */
package com.nordevel.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of NordeVelDatabase: it creates profile_table, reading_table and
 * reminder_table with the columns the DAO implementations bind and read, checks an opened file
 * against that schema, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NordeVelDatabase_Impl extends NordeVelDatabase {
  // Written once under the lock in profileDao; volatile so the unlocked read there sees a fully
  // built object or null. The two fields below follow the same rule.
  private volatile ProfileDao _profileDao;

  private volatile ReadingDao _readingDao;

  private volatile ReminderDao _reminderDao;

  // The returned helper opens the file named config.name through the factory chosen by the
  // builder, with the callback below handling creation, validation and opening.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The identity hash is stored in room_master_table when the file is created. Opening a file
    // whose hash differs (a schema changed without a new version) throws instead of misreading it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file has no schema yet; IF NOT EXISTS keeps a repeated call from
      // failing on tables that already exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite hand out ids above any ever used, so a deleted profile's id
        // is not given to a new row. name, gender, dob, extremityIndex and positionIndex reject
        // null, and the DAO must bind a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_table` (`profileid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `dob` TEXT NOT NULL, `diabetic` TEXT, `weight` TEXT, `oxysaturation` TEXT, `bloodglucose` TEXT, `rename` TEXT, `rcemail` TEXT, `profileSelectStatus` TEXT, `profilePicture` TEXT, `age` TEXT, `extremityIndex` INTEGER NOT NULL, `positionIndex` INTEGER NOT NULL)");
        // readingProfileId holds the owning profile's id as a plain integer with no foreign key,
        // so deleting a profile leaves its readings in place. Apart from the ids and timeStamp,
        // every value is stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_table` (`readingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `readingType` TEXT, `date` TEXT, `time` TEXT, `systolic` TEXT, `diastolic` TEXT, `pulse` TEXT, `irregularHeartBeat` TEXT, `extremity` TEXT, `position` TEXT, `measured` TEXT, `unit` TEXT, `weight` TEXT, `height` TEXT, `bmi` TEXT, `oxySaturation` TEXT, `bloodGlucose` TEXT, `temperature` TEXT, `fasting` TEXT, `note` TEXT, `readingProfileId` INTEGER NOT NULL, `pp` TEXT, `map` TEXT, `stage` TEXT, `timeStamp` INTEGER NOT NULL, `age` TEXT, `category` TEXT, `difference` TEXT)");
        // profileId ties a reminder to a profile by value only; requestCode is a non-null integer
        // kept on each row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_table` (`reminderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `time` TEXT, `profileId` INTEGER NOT NULL, `status` TEXT, `days` TEXT, `requestCode` INTEGER NOT NULL, `mode` TEXT, `readingType` TEXT)");
        // Room's bookkeeping table, created alongside the entity tables and checked against the
        // hash passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one hash row even if this runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8126e663635649c6b81c1a63f2795c5')");
      }

      // Drops only the three entity tables; room_master_table stays, and createAllTables rewrites
      // its row afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `profile_table`");
        db.execSQL("DROP TABLE IF EXISTS `reading_table`");
        db.execSQL("DROP TABLE IF EXISTS `reminder_table`");
        // Reads the callback list once into a local so the null check and the loop use the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // By this point createAllTables has already run, so registered callbacks see empty tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs after validation succeeds.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Must be set before the tracker starts and before callbacks run, so both work on this
        // open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before a migration changes tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Each table's columns (name, type, NOT NULL, primary key position) must match what
      // createAllTables made; the first table that differs fails the open with both shapes.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 15 matches the profile columns. Only profileid has primary key position 1; 0
        // marks a column outside the key, and null means no default value.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(15);
        _columnsProfile.put("profileid", new TableInfo.Column("profileid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("diabetic", new TableInfo.Column("diabetic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("oxysaturation", new TableInfo.Column("oxysaturation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("bloodglucose", new TableInfo.Column("bloodglucose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("rename", new TableInfo.Column("rename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("rcemail", new TableInfo.Column("rcemail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profileSelectStatus", new TableInfo.Column("profileSelectStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("extremityIndex", new TableInfo.Column("extremityIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("positionIndex", new TableInfo.Column("positionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected shape has empty foreign key and index sets.
        final TableInfo _infoProfile = new TableInfo("profile_table", _columnsProfile, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table's real shape from the open file for comparison.
        final TableInfo _existingProfile = TableInfo.read(db, "profile_table");
        if (!_infoProfile.equals(_existingProfile)) {
          // Names the table and its entity class so the failure shows which entity's schema
          // drifted.
          return new RoomOpenHelper.ValidationResult(false, "profile_table(com.nordevel.kotlin.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // 28 entries, one per column in reading_table's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsReading = new HashMap<String, TableInfo.Column>(28);
        _columnsReading.put("readingId", new TableInfo.Column("readingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("readingType", new TableInfo.Column("readingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("systolic", new TableInfo.Column("systolic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("diastolic", new TableInfo.Column("diastolic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("pulse", new TableInfo.Column("pulse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("irregularHeartBeat", new TableInfo.Column("irregularHeartBeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("extremity", new TableInfo.Column("extremity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("measured", new TableInfo.Column("measured", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("bmi", new TableInfo.Column("bmi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("oxySaturation", new TableInfo.Column("oxySaturation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("bloodGlucose", new TableInfo.Column("bloodGlucose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("fasting", new TableInfo.Column("fasting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only non-null column besides readingId and timeStamp; it must agree with NOT NULL in
        // the CREATE statement or validation fails.
        _columnsReading.put("readingProfileId", new TableInfo.Column("readingProfileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("pp", new TableInfo.Column("pp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("map", new TableInfo.Column("map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReading.put("difference", new TableInfo.Column("difference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoReading = new TableInfo("reading_table", _columnsReading, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingReading = TableInfo.read(db, "reading_table");
        if (!_infoReading.equals(_existingReading)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_table(com.nordevel.kotlin.model.Readings).\n"
                  + " Expected:\n" + _infoReading + "\n"
                  + " Found:\n" + _existingReading);
        }
        // 9 entries, matching reminder_table's columns.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(9);
        _columnsReminder.put("reminderId", new TableInfo.Column("reminderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("requestCode", new TableInfo.Column("requestCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("readingType", new TableInfo.Column("readingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoReminder = new TableInfo("reminder_table", _columnsReminder, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingReminder = TableInfo.read(db, "reminder_table");
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder_table(com.nordevel.kotlin.model.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // Reached only when all three tables matched; the open then proceeds to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8126e663635649c6b81c1a63f2795c5", "d8126e663635649c6b81c1a63f2795c5");
    // Carries the context, file name and callback into the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper opens the file later, on its first getWritableDatabase or getReadableDatabase
    // call, which is when the callbacks above run.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this while the database is built; the tracker later records which of these tables
  // changed.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables and no database views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered on any of these three table names are told after a write to that table
    // commits.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile_table", "reading_table", "reminder_table");
  }

  // Removes every row from all three tables but keeps the tables and the schema hash.
  @Override
  public void clearAllTables() {
    // Room skips this check when the database was built with allowMainThreadQueries, as
    // NordeVelDatabase's builder is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the three deletes succeed or fail together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profile_table`");
      _db.execSQL("DELETE FROM `reading_table`");
      _db.execSQL("DELETE FROM `reminder_table`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful ran, otherwise rolls back; the cleanup below runs in
      // both cases.
      super.endTransaction();
      // Copies the write-ahead log into the main file so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type converters it needs; Room checks these against the converters it was
  // given.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingDao.class, ReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because the schema has no automatic migrations.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Returns no migrations, matching the empty spec set above.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking on this: the fast path returns an existing DAO, and the locked path
  // creates it only if no other thread already did.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same lazy single-instance pattern as profileDao.
  @Override
  public ReadingDao readingDao() {
    if (_readingDao != null) {
      return _readingDao;
    } else {
      synchronized(this) {
        if(_readingDao == null) {
          _readingDao = new ReadingDao_Impl(this);
        }
        return _readingDao;
      }
    }
  }

  // Same lazy single-instance pattern as profileDao.
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }
}
