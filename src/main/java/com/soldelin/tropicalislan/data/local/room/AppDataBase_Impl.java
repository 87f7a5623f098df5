/*
 * Concrete Room database for AppDataBase that builds the SQLite open helper and hands out one
 * shared UserDaoImpl. Its delegate creates, drops and validates the single table app_table at
 * schema version 1. Room calls createOpenHelper when the database is built, and the delegate's
 * callbacks then run as the file is created, migrated or opened. onOpen stores the open database
 * and starts invalidation tracking, which the tracker from createInvalidationTracker uses for
 * app_table. The converter and auto-migration hooks report none.
 */
package com.soldelin.tropicalislan.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.user.UserDao;
import app.user.UserDaoImpl;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO, built lazily by userDao; volatile so the unlocked null check sees an instance
   * fully published by another thread.
   */
  public volatile UserDaoImpl _userDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate for schema version 1; the two hash strings passed after it are the identity hashes
    // RoomOpenHelper compares with room_master_table to detect a schema mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // user_id is the primary key, so each user id has at most one row; all three columns are
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_table` (`url` TEXT NOT NULL, `user_id` TEXT NOT NULL, `is_first` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row with id 42, holding the hash
        // that is checked on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bb2eaa003b6af4e08395afbf8fee6ea')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_table`");
        if (AppDataBase_Impl.this.mCallbacks != null) {
          final int _size = AppDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase _db) {
        if (AppDataBase_Impl.this.mCallbacks != null) {
          final int _size = AppDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        // Stores the open database first, so the tracker set up next and each registered
        // callback's onOpen run against it.
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          final int _size = AppDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Builds the expected app_table shape and compares it with what TableInfo.read finds in
        // the file.
        final HashMap<String, TableInfo.Column> _columnsAppTable = new HashMap<String, TableInfo.Column>(3);
        _columnsAppTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        // The fourth argument is the primary-key position: 1 for user_id, 0 for url and is_first,
        // which are not in the key.
        _columnsAppTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsAppTable.put("is_first", new TableInfo.Column("is_first", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAppTable = new HashSet<>(0);
        final HashSet _indicesAppTable = new HashSet<>(0);
        final TableInfo _infoAppTable = new TableInfo("app_table", _columnsAppTable, _foreignKeysAppTable, _indicesAppTable);
        final TableInfo _existingAppTable = TableInfo.read(_db, "app_table");
        // Example: an existing table lacking is_first, or with url nullable, makes the column maps
        // differ, so validation fails with both shapes in the message.
        if (!_infoAppTable.equals(_existingAppTable)) {
          return new RoomOpenHelper.ValidationResult(false, "app_table(com.soldelin.tropicalislan.data.local.room.User).\n"
                  + " Expected:\n" + _infoAppTable + "\n"
                  + " Found:\n" + _existingAppTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9bb2eaa003b6af4e08395afbf8fee6ea", "3ab38ba6c3e080eb51e7af818fe13dd1");
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The helper comes from the factory in config, so the SQLite backend is chosen by whoever
    // built the configuration; the callback above drives create, migrate and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Rejects calls from the main thread, since the delete, checkpoint and VACUUM below do disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally ends the transaction even if execSQL throws; the delete commits
      // only if setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file; VACUUM then shrinks it, but
      // is skipped while a transaction is still open, as when this runs inside an outer
      // transaction, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; app_table is the only table watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecs) {
    // Returns an empty fixed-size list, since no auto-migrations are declared.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final UserDao userDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_userDaoImpl != null) {
      return _userDaoImpl;
    } else {
      synchronized(this) {
        // Second check inside the lock stops two threads that both saw null from each creating a
        // UserDaoImpl.
        if(_userDaoImpl == null) {
          _userDaoImpl = new UserDaoImpl(this);
        }
        return _userDaoImpl;
      }
    }
  }
}
