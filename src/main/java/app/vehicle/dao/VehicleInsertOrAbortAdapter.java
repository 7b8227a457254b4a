/*
 * Tells Room's EntityInsertionAdapter how to write a RegistrationRecord into Vehicle_table with
 * INSERT OR ABORT: createQuery gives the SQL, and bind fills its thirteen placeholders from the
 * record's getters. VehicleDaoImpl.insertAll calls insert, which binds and executes the statement
 * once per record. Under OR ABORT a constraint clash stops that statement with an error, and
 * earlier rows of the same transaction are left to the caller's rollback.
 */
package app.vehicle.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

class VehicleInsertOrAbortAdapter extends EntityInsertionAdapter<RegistrationRecord> {
    final VehicleDaoImpl owner;

    VehicleInsertOrAbortAdapter(VehicleDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, while any other id, such as 7, is written as
        // given. Placeholders follow the column list in order, so index 8 must receive makerName,
        // the eighth column.
        return "INSERT OR ABORT INTO `Vehicle_table`(`id`,`regNo`,`chassisNo`,`engineNo`,`fitUpto`,`fuelType`,`insuranceUpto`,`makerName`,`ownerName`,`regDate`,`rtoName`,`vehicleClass`,`fuelNorms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RegistrationRecord value) {
        // The id is always bound as a long, even when it is 0; the SQL's nullif handles that case.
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
