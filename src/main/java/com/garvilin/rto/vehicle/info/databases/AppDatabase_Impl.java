/*
 * Concrete Room database for AppDatabase at schema version 1. createOpenHelper wires a
 * RoomOpenHelper to DatabaseCallback, which creates, drops and validates Vehicle_table and runs
 * registered callbacks on create and open. vehicleDao hands out one VehicleDaoImpl bound to this
 * database. The identity hash given to RoomOpenHelper and the one written to room_master_table are
 * the same string, and Room compares them when the file is opened.
 */
package com.garvilin.rto.vehicle.info.databases;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import app.vehicle.dao.VehicleDao;
import app.vehicle.dao.VehicleDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO published inside the synchronized block is seen fully built by threads
   * taking the unlocked fast path.
   */
  private volatile VehicleDao _vehicleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here is the schema version that Room compares with the file to decide whether
    // to create, migrate or fall back to recreating.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseCallback(this, 1), "3d4535992820f49736fe0d0244243a52");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Registers Vehicle_table so that writes to it notify Room's observers of that table.
    return new InvalidationTracker(this, "Vehicle_table");
  }

  @Override
  public VehicleDao vehicleDao() {
    // Double-checked locking: the common path reads without locking, and the second null check
    // inside the lock stops two threads from each creating a DAO.
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDaoImpl(this);
        }
        return _vehicleDao;
      }
    }
  }

  /**
   * Schema hooks for version 1. The column map built in validateMigration must mirror the CREATE
   * TABLE statement in createAllTables, or opening throws.
   */
  static class DatabaseCallback extends RoomOpenHelper.Delegate {
    final AppDatabase_Impl database;

    DatabaseCallback(AppDatabase_Impl database, int version) {
      super(version);
      this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase baseDatabase) {
      // id is the auto-increment primary key and the other twelve columns are nullable TEXT. IF
      // NOT EXISTS makes a repeated create a no-op.
      baseDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regNo` TEXT, `chassisNo` TEXT, `engineNo` TEXT, `fitUpto` TEXT, `fuelType` TEXT, `insuranceUpto` TEXT, `makerName` TEXT, `ownerName` TEXT, `regDate` TEXT, `rtoName` TEXT, `vehicleClass` TEXT, `fuelNorms` TEXT)");
      baseDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      baseDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3d4535992820f49736fe0d0244243a52\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase baseDatabase) {
      // Only Vehicle_table is dropped. room_master_table stays, and createAllTables uses INSERT OR
      // REPLACE, so its row is overwritten rather than duplicated.
      baseDatabase.execSQL("DROP TABLE IF EXISTS `Vehicle_table`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase baseDatabase) {
      // mCallbacks may be null, so callbacks run only when the list is present, and then in list
      // order.
      if (database.mCallbacks != null) {
        int size = database.mCallbacks.size();
        for (int i = 0; i < size; i++) {
          database.mCallbacks.get(i).onCreate(baseDatabase);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase baseDatabase) {
      // The database reference is stored before internalInitInvalidationTracker and the callback
      // loop run, so both already see it set.
      database.mDatabase  = baseDatabase;
      database.internalInitInvalidationTracker(baseDatabase);
      if (database.mCallbacks != null) {
        int size = database.mCallbacks.size();
        for (int i = 0; i < size; i++) {
          database.mCallbacks.get(i).onOpen(baseDatabase);
        }
      }
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase baseDatabase) {
      HashMap<String, TableInfo.Column> _columnsVehicleTable = new HashMap(13);
      // The Column arguments are name, type, not-null and primary-key position. id is not null and
      // first in the key; every other column is nullable with position 0, meaning it is not in the
      // key.
      _columnsVehicleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      _columnsVehicleTable.put("regNo", new TableInfo.Column("regNo", "TEXT", false, 0));
      _columnsVehicleTable.put("chassisNo", new TableInfo.Column("chassisNo", "TEXT", false, 0));
      _columnsVehicleTable.put("engineNo", new TableInfo.Column("engineNo", "TEXT", false, 0));
      _columnsVehicleTable.put("fitUpto", new TableInfo.Column("fitUpto", "TEXT", false, 0));
      _columnsVehicleTable.put("fuelType", new TableInfo.Column("fuelType", "TEXT", false, 0));
      _columnsVehicleTable.put("insuranceUpto", new TableInfo.Column("insuranceUpto", "TEXT", false, 0));
      _columnsVehicleTable.put("makerName", new TableInfo.Column("makerName", "TEXT", false, 0));
      _columnsVehicleTable.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0));
      _columnsVehicleTable.put("regDate", new TableInfo.Column("regDate", "TEXT", false, 0));
      _columnsVehicleTable.put("rtoName", new TableInfo.Column("rtoName", "TEXT", false, 0));
      _columnsVehicleTable.put("vehicleClass", new TableInfo.Column("vehicleClass", "TEXT", false, 0));
      _columnsVehicleTable.put("fuelNorms", new TableInfo.Column("fuelNorms", "TEXT", false, 0));
      // Both sets are empty because the table declares no foreign keys or indices, so any found in
      // the file make the comparison fail.
      HashSet<TableInfo.ForeignKey> _foreignKeysVehicleTable = new HashSet(0);
      HashSet<TableInfo.Index> _indicesVehicleTable = new HashSet(0);
      TableInfo _infoVehicleTable = new TableInfo("Vehicle_table", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
      // Reads the actual layout of the table from the open file, for comparison with the expected
      // one.
      TableInfo _existingVehicleTable = TableInfo.read(baseDatabase, "Vehicle_table");
      // Any difference in column names, types, nullability or key positions throws, which stops
      // the database from opening.
      if (!_infoVehicleTable.equals(_existingVehicleTable)) {
        throw new IllegalStateException("Migration didn't properly handle Vehicle_table(com.garvilin.rto.vehicle.info.databases.VehicleTable).\n Expected:\n" + _infoVehicleTable + "\n Found:\n" + _existingVehicleTable);
      }
    }
  }
}
