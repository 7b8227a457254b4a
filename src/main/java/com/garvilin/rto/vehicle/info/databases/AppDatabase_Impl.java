package com.garvilin.rto.vehicle.info.databases;

import a.a.b.b.e;
import a.a.b.b.i;

import app.vehicle.dao.VehicleDao;
import app.vehicle.dao.VehicleDaoImpl;

public class AppDatabase_Impl extends AppDatabase {
  private volatile VehicleDao _vehicleDao;

  @Override
  protected a.a.b.a.c_2 a(a.a.b.b.a_2 configuration) {
    // DatabaseCallback writes this same hash string into room_master_table, so changing one
    // without the other makes them differ. Version 1 is passed to the callback.
    final i _openCallback = new i(configuration, new DatabaseCallback(this, 1), "3d4535992820f49736fe0d0244243a52");
    final a.a.b.a.c_2.b_2 _sqliteConfig = a.a.b.a.c_2.b_2.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final a.a.b.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected e c() {
    return new e(this, "Vehicle_table");
  }

  @Override
  public VehicleDao vehicleDao() {
    // The volatile field plus the second null check inside synchronized ensure only one
    // VehicleDaoImpl is ever created.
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
}
