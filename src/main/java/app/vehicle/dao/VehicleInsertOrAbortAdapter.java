package app.vehicle.dao;

import a.a.b.a.f;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

/**
 * Same binding as VehicleInsertOrReplaceAdapter, but with OR ABORT. A clash makes the statement
 * fail and throw instead of replacing the row.
 */
class VehicleInsertOrAbortAdapter extends EntityInsertionAdapter<RegistrationRecord> {
    final VehicleDaoImpl owner;

    VehicleInsertOrAbortAdapter(VehicleDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so unsaved records do not all store 0. The column
        // order fixes the placeholder numbers below.
        return "INSERT OR ABORT INTO `Vehicle_table`(`id`,`regNo`,`chassisNo`,`engineNo`,`fitUpto`,`fuelType`,`insuranceUpto`,`makerName`,`ownerName`,`regDate`,`rtoName`,`vehicleClass`,`fuelNorms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, RegistrationRecord value) {
        a(new f(statement), value);
    }

    public void a(f statement, RegistrationRecord value) {
        // Placeholders run 1 to 13 in column order, from id to fuelNorms.
        statement.a(1, (long) value.getId());
        // For every string field, null takes the one-argument call and any other value the
        // two-argument call.
        if (value.getRegNo() == null) {
            statement.a(2);
        } else {
            statement.a(2, value.getRegNo());
        }
        if (value.getChassisNo() == null) {
            statement.a(3);
        } else {
            statement.a(3, value.getChassisNo());
        }
        if (value.getEngineNo() == null) {
            statement.a(4);
        } else {
            statement.a(4, value.getEngineNo());
        }
        if (value.getFitUpto() == null) {
            statement.a(5);
        } else {
            statement.a(5, value.getFitUpto());
        }
        if (value.getFuelType() == null) {
            statement.a(6);
        } else {
            statement.a(6, value.getFuelType());
        }
        if (value.getInsuranceUpto() == null) {
            statement.a(7);
        } else {
            statement.a(7, value.getInsuranceUpto());
        }
        if (value.getMakerName() == null) {
            statement.a(8);
        } else {
            statement.a(8, value.getMakerName());
        }
        if (value.getOwnerName() == null) {
            statement.a(9);
        } else {
            statement.a(9, value.getOwnerName());
        }
        if (value.getRegDate() == null) {
            statement.a(10);
        } else {
            statement.a(10, value.getRegDate());
        }
        if (value.getRtoName() == null) {
            statement.a(11);
        } else {
            statement.a(11, value.getRtoName());
        }
        if (value.getVehicleClass() == null) {
            statement.a(12);
        } else {
            statement.a(12, value.getVehicleClass());
        }
        if (value.getFuelNorms() == null) {
            statement.a(13);
        } else {
            statement.a(13, value.getFuelNorms());
        }
    }
}
