package app.vehicle.dao;

import a.a.b.a.f;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

/**
 * Binds a RegistrationRecord to INSERT OR REPLACE. A row that clashes on a unique key is deleted,
 * then the new row is inserted.
 */
class VehicleInsertOrReplaceAdapter extends EntityInsertionAdapter<RegistrationRecord> {
    final VehicleDaoImpl owner;

    VehicleInsertOrReplaceAdapter(VehicleDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so unsaved records do not all store 0 as their
        // id. The column order fixes the placeholder numbers used below.
        return "INSERT OR REPLACE INTO `Vehicle_table`(`id`,`regNo`,`chassisNo`,`engineNo`,`fitUpto`,`fuelType`,`insuranceUpto`,`makerName`,`ownerName`,`regDate`,`rtoName`,`vehicleClass`,`fuelNorms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, RegistrationRecord value) {
        a(new f(statement), value);
    }

    public void a(f statement, RegistrationRecord value) {
        // Placeholder numbers start at 1 and follow the column list: 1 is id, 2 is regNo, up to 13
        // for fuelNorms.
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
