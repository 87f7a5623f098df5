package com.soldelin.tropicalislan.data.local.room;

import database.DatabaseConfig;
import database.OpenHelperCallback;
import database.TableInvalidationTracker;
import migration.DbMigration;
import migration.MigrationSpec;
import openhelper.OpenHelper;
import schema.SchemaUtils;
import schema.TableSchema;
import sqlite.SqlDatabase;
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
  public volatile UserDaoImpl _userDaoImpl;

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    // The delegate is built with 1 as its version argument; schema changes need that number raised
    // together with the identity hash passed below.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new OpenHelperCallback.Delegate(1) {
      @Override
      public final void createAllTables(final SqlDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_table` (`url` TEXT NOT NULL, `user_id` TEXT NOT NULL, `is_first` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here matches the first hash given to the callback, so the
        // stored schema can be checked against this build on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bb2eaa003b6af4e08395afbf8fee6ea')");
      }

      @Override
      public final void dropAllTables(final SqlDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_table`");
        if (AppDataBase_Impl.this.callbacks != null) {
          final int _size = AppDataBase_Impl.this.callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Registered callbacks are only touched here, not called, so a drop notifies none of
            // them.
            AppDataBase_Impl.this.callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate() {
        if (AppDataBase_Impl.this.callbacks != null) {
          final int _size = AppDataBase_Impl.this.callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDataBase_Impl.this.callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(final SqlDatabase _db) {
        // The database handle is stored before the tracker starts, since the tracker runs on this
        // database.
        AppDataBase_Impl.this.database = _db;
        AppDataBase_Impl.this.initInvalidationTracker(_db);
        if (AppDataBase_Impl.this.callbacks != null) {
          final int _size = AppDataBase_Impl.this.callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Only open events reach the registered callbacks, in list order.
            AppDataBase_Impl.this.callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate() {
      }

      @Override
      public final void onPreMigrate(final SqlDatabase _db) {
        SchemaUtils.prepareMigration(_db);
      }

      @Override
      public final OpenHelperCallback.CheckResult onValidateSchema(final SqlDatabase _db) {
        final HashMap<String, TableSchema.Column> _columnsAppTable = new HashMap<String, TableSchema.Column>(3);
        _columnsAppTable.put("url", new TableSchema.Column("url", "TEXT", true, 0, null, 1));
        // user_id is the only column with a primary key position, 1; 0 marks the others as not
        // part of the key.
        _columnsAppTable.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsAppTable.put("is_first", new TableSchema.Column("is_first", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAppTable = new HashSet<>(0);
        final HashSet _indicesAppTable = new HashSet<>(0);
        final TableSchema _infoAppTable = new TableSchema("app_table", _columnsAppTable, _foreignKeysAppTable, _indicesAppTable);
        final TableSchema _existingAppTable = TableSchema.read(_db, "app_table");
        // Any difference in columns, types, nullability or key order from the table on disk fails
        // the check and reports both shapes.
        if (!_infoAppTable.equals(_existingAppTable)) {
          return new OpenHelperCallback.CheckResult("app_table(com.soldelin.tropicalislan.data.local.room.User).\n"
                  + " Expected:\n" + _infoAppTable + "\n"
                  + " Found:\n" + _existingAppTable, false);
        }
        return new OpenHelperCallback.CheckResult(null, true);
      }
    }, "9bb2eaa003b6af4e08395afbf8fee6ea", "3ab38ba6c3e080eb51e7af818fe13dd1");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context is rejected before the helper is built; a null name is passed through
    // unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final OpenHelper.Configuration _sqliteConfig = new OpenHelper.Configuration(_context, _name, _openCallback, false);
    final OpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final TableInvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // app_table is the only table watched for changes; there are no shadow tables or views.
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "app_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations() {
    final List<DbMigration> _autoMigrations = Arrays.asList(new DbMigration[0]);
    return _autoMigrations;
  }

  @Override
  public final UserDao userDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once set, and
    // the second null check inside the lock keeps two threads from each building a DAO.
    if (_userDaoImpl != null) {
      return _userDaoImpl;
    } else {
      synchronized(this) {
        if(_userDaoImpl == null) {
          _userDaoImpl = new UserDaoImpl(this);
        }
        return _userDaoImpl;
      }
    }
  }
}
