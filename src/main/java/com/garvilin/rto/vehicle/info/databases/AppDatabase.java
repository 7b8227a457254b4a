/*
 * Room database for the vehicle table, handed out as one shared instance with its VehicleDao.
 */
package com.garvilin.rto.vehicle.info.databases;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import android.content.Context;

import app.vehicle.dao.VehicleDao;

public abstract class AppDatabase extends RoomDatabase {
    private static String DATABASE_NAME = "VEHICLE_DATABASE";
    private static AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        // Built on the first call only, and later calls get it back whatever context they pass.
        // Queries are allowed on the main thread, and a version change with no migration recreates
        // the tables.
        if (instance == null) {
            instance = Room
                    .databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract VehicleDao vehicleDao();
}
