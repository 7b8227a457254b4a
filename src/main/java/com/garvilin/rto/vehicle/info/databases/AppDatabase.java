package com.garvilin.rto.vehicle.info.databases;

import a.a.b.b.f;
import a.a.b.b.g;

import android.content.Context;

import app.vehicle.dao.VehicleDao;

public abstract class AppDatabase extends g {
    private static String DATABASE_NAME = "VEHICLE_DATABASE";
    private static AppDatabase instance;

    /**
     * Builds a single instance named VEHICLE_DATABASE on the first call and returns that same
     * instance on every later call.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = (AppDatabase) f
                    .a(context, AppDatabase.class, DATABASE_NAME)
                    .a()
                    .c()
                    .b();
        }
        return instance;
    }

    public abstract VehicleDao vehicleDao();
}
