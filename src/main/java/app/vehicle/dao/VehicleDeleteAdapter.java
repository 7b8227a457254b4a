/*
 * Supplies the single DELETE-by-id statement that VehicleDaoImpl acquires, binds and releases, so
 * the compiled statement can be reused.
 */
package app.vehicle.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class VehicleDeleteAdapter extends SharedSQLiteStatement {
    final VehicleDaoImpl owner;

    VehicleDeleteAdapter(VehicleDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Vehicle_table WHERE id = ?";
    }
}
