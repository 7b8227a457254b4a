package com.garvilin.rto.vehicle.info.databases;

import a.a.b.b.g;
import a.a.b.b.i;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema hooks for version 1. The column map built in e must mirror the CREATE TABLE statement in
 * a, or opening throws.
 */
class DatabaseCallback extends i.a_2 {
    final AppDatabase_Impl database;

    DatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(a.a.b.a.b_2 baseDatabase) {
        // IF NOT EXISTS and INSERT OR REPLACE make reruns harmless: the tables are kept and
        // room_master_table keeps a single row with id 42.
        baseDatabase.a("CREATE TABLE IF NOT EXISTS `Vehicle_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regNo` TEXT, `chassisNo` TEXT, `engineNo` TEXT, `fitUpto` TEXT, `fuelType` TEXT, `insuranceUpto` TEXT, `makerName` TEXT, `ownerName` TEXT, `regDate` TEXT, `rtoName` TEXT, `vehicleClass` TEXT, `fuelNorms` TEXT)");
        baseDatabase.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        baseDatabase.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3d4535992820f49736fe0d0244243a52\")");
    }

    @Override
    public void b(a.a.b.a.b_2 baseDatabase) {
        // Drops only Vehicle_table; room_master_table is left in place.
        baseDatabase.a("DROP TABLE IF EXISTS `Vehicle_table`");
    }

    @Override
    protected void c(a.a.b.a.b_2 baseDatabase) {
        // e may be null, so callbacks run only when the list is present, and then in list order.
        if (database.e != null) {
            int size = database.e.size();
            for (int i = 0; i < size; i++) {
                ((g.b_2) database.e.get(i)).a(baseDatabase);
            }
        }
    }

    @Override
    public void d(a.a.b.a.b_2 baseDatabase) {
        // The database reference is stored before a(...) and the callback loop run, so both
        // already see it set.
        database.a_5  = baseDatabase;
        database.a(baseDatabase);
        if (database.e != null) {
            int size = database.e.size();
            for (int i = 0; i < size; i++) {
                ((g.b_2) database.e.get(i)).b(baseDatabase);
            }
        }
    }

    @Override
    protected void e(a.a.b.a.b_2 baseDatabase) {
        // The expected schema has 13 columns and no foreign keys or indices. id is built with true
        // and 1, every other column with false and 0.
        HashMap<String, a.a.b.b.b.a_2.a_3> _columnsVehicleTable = new HashMap(13);
        _columnsVehicleTable.put("id", new a.a.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
        _columnsVehicleTable.put("regNo", new a.a.b.b.b.a_2.a_3("regNo", "TEXT", false, 0));
        _columnsVehicleTable.put("chassisNo", new a.a.b.b.b.a_2.a_3("chassisNo", "TEXT", false, 0));
        _columnsVehicleTable.put("engineNo", new a.a.b.b.b.a_2.a_3("engineNo", "TEXT", false, 0));
        _columnsVehicleTable.put("fitUpto", new a.a.b.b.b.a_2.a_3("fitUpto", "TEXT", false, 0));
        _columnsVehicleTable.put("fuelType", new a.a.b.b.b.a_2.a_3("fuelType", "TEXT", false, 0));
        _columnsVehicleTable.put("insuranceUpto", new a.a.b.b.b.a_2.a_3("insuranceUpto", "TEXT", false, 0));
        _columnsVehicleTable.put("makerName", new a.a.b.b.b.a_2.a_3("makerName", "TEXT", false, 0));
        _columnsVehicleTable.put("ownerName", new a.a.b.b.b.a_2.a_3("ownerName", "TEXT", false, 0));
        _columnsVehicleTable.put("regDate", new a.a.b.b.b.a_2.a_3("regDate", "TEXT", false, 0));
        _columnsVehicleTable.put("rtoName", new a.a.b.b.b.a_2.a_3("rtoName", "TEXT", false, 0));
        _columnsVehicleTable.put("vehicleClass", new a.a.b.b.b.a_2.a_3("vehicleClass", "TEXT", false, 0));
        _columnsVehicleTable.put("fuelNorms", new a.a.b.b.b.a_2.a_3("fuelNorms", "TEXT", false, 0));
        HashSet<a.a.b.b.b.a_2.b_2> _foreignKeysVehicleTable = new HashSet(0);
        HashSet<a.a.b.b.b.a_2.d> _indicesVehicleTable = new HashSet(0);
        a.a.b.b.b.a_2 _infoVehicleTable = new a.a.b.b.b.a_2("Vehicle_table", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
        a.a.b.b.b.a_2 _existingVehicleTable = a.a.b.b.b.a_2.a(baseDatabase, "Vehicle_table");
        // Any difference from the stored table throws instead of opening, and the message includes
        // both the expected and the found description.
        if (!_infoVehicleTable.equals(_existingVehicleTable)) {
            throw new IllegalStateException("Migration didn't properly handle Vehicle_table(com.garvilin.rto.vehicle.info.databases.VehicleTable).\n Expected:\n" + _infoVehicleTable + "\n Found:\n" + _existingVehicleTable);
        }
    }
}
