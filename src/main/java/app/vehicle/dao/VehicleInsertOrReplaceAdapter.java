/*
 * Tells Room's EntityInsertionAdapter how to write a RegistrationRecord into Vehicle_table with
 * INSERT OR REPLACE: createQuery gives the SQL, and bind maps the record's getters onto thirteen
 * placeholders. Under OR REPLACE, a row that clashes on a unique or primary key is deleted and the
 * new row inserted in its place, so that row's previous values are lost instead of an error being
 * raised. The binding matches the abort adapter field for field; only the conflict clause differs.
 */
package app.vehicle.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

class VehicleInsertOrReplaceAdapter extends EntityInsertionAdapter<RegistrationRecord> {
    final VehicleDaoImpl owner;

    VehicleInsertOrReplaceAdapter(VehicleDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and keeps any other id, so a record carrying id 7
        // replaces an existing row with id 7. Placeholder positions follow the column list, so
        // reordering one side without the other moves values into the wrong columns.
        return "INSERT OR REPLACE INTO `Vehicle_table`(`id`,`regNo`,`chassisNo`,`engineNo`,`fitUpto`,`fuelType`,`insuranceUpto`,`makerName`,`ownerName`,`regDate`,`rtoName`,`vehicleClass`,`fuelNorms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RegistrationRecord value) {
        // Index 1 always takes the id as a long; indexes 2 to 13 follow the column order in
        // createQuery.
        statement.bindLong(1, value.getId());
        // For every string field, null is bound with bindNull and any other value with bindString.
        if (value.getRegNo() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getRegNo());
        }
        if (value.getChassisNo() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getChassisNo());
        }
        if (value.getEngineNo() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getEngineNo());
        }
        if (value.getFitUpto() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getFitUpto());
        }
        if (value.getFuelType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getFuelType());
        }
        if (value.getInsuranceUpto() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getInsuranceUpto());
        }
        if (value.getMakerName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getMakerName());
        }
        if (value.getOwnerName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getOwnerName());
        }
        if (value.getRegDate() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getRegDate());
        }
        if (value.getRtoName() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getRtoName());
        }
        if (value.getVehicleClass() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getVehicleClass());
        }
        if (value.getFuelNorms() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, value.getFuelNorms());
        }
    }
}
