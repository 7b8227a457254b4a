/*
 * Implements VehicleDao over a Room database with hand-bound SQLite statements: getAll reads every
 * Vehicle_table row into RegistrationRecord objects, insertAll writes a batch through the INSERT
 * OR ABORT adapter inside one transaction, and deleteById runs a reusable DELETE statement inside
 * a transaction. The constructor builds the statement adapters once, and every call shares them.
 * Each method frees what it acquires in a finally block, so even after an exception cursors are
 * closed, transactions ended and statements returned.
 */
package app.vehicle.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

import android.database.Cursor;

import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

import java.util.ArrayList;
import java.util.List;

public class VehicleDaoImpl implements VehicleDao {
    private final RoomDatabase database;
    private final SharedSQLiteStatement deleteAdapter;
    private final EntityInsertionAdapter insertOrAbortAdapter;
    private final EntityInsertionAdapter insertOrReplaceAdapter;

    public VehicleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertOrReplaceAdapter = new VehicleInsertOrReplaceAdapter(this, database);
        this.insertOrAbortAdapter = new VehicleInsertOrAbortAdapter(this, database);
        this.deleteAdapter = new VehicleDeleteAdapter(this, database);
    }

    /**
     * Binds the id to the single placeholder and returns how many rows were removed, 0 when no row
     * matches.
     */
    @Override
    public int deleteById(int vehicleId) {
        SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; otherwise the delete is rolled back.
        this.database.beginTransaction();
        try {
            _stmt.bindLong(1, vehicleId);
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // The shared statement goes back to the adapter only after the transaction ends, so
            // the next acquire can reuse it.
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public List<RegistrationRecord> getAll() {
        // The query has no placeholders, hence the argument count of 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Vehicle_table", 0);
        Cursor _cursor = this.database.query(_statement);
        try {
            // Column indexes are found by name once, before the loop; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
            int _cursorIndexOfChassisNo = _cursor.getColumnIndexOrThrow("chassisNo");
            int _cursorIndexOfEngineNo = _cursor.getColumnIndexOrThrow("engineNo");
            int _cursorIndexOfFitUpto = _cursor.getColumnIndexOrThrow("fitUpto");
            int _cursorIndexOfFuelType = _cursor.getColumnIndexOrThrow("fuelType");
            int _cursorIndexOfInsuranceUpto = _cursor.getColumnIndexOrThrow("insuranceUpto");
            int _cursorIndexOfMakerName = _cursor.getColumnIndexOrThrow("makerName");
            int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
            int _cursorIndexOfRegDate = _cursor.getColumnIndexOrThrow("regDate");
            int _cursorIndexOfRtoName = _cursor.getColumnIndexOrThrow("rtoName");
            int _cursorIndexOfVehicleClass = _cursor.getColumnIndexOrThrow("vehicleClass");
            int _cursorIndexOfFuelNorms = _cursor.getColumnIndexOrThrow("fuelNorms");
            // Sized to the row count up front; an empty table returns an empty list, never null.
            List<RegistrationRecord> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // getString returns null for NULL cells, so a record may carry null fields.
                String _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
                String _tmpChassisNo = _cursor.getString(_cursorIndexOfChassisNo);
                String _tmpEngineNo = _cursor.getString(_cursorIndexOfEngineNo);
                String _tmpFitUpto = _cursor.getString(_cursorIndexOfFitUpto);
                String _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
                String _tmpInsuranceUpto = _cursor.getString(_cursorIndexOfInsuranceUpto);
                String _tmpMakerName = _cursor.getString(_cursorIndexOfMakerName);
                String _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                String _tmpRegDate = _cursor.getString(_cursorIndexOfRegDate);
                String _tmpRtoName = _cursor.getString(_cursorIndexOfRtoName);
                String _tmpVehicleClass = _cursor.getString(_cursorIndexOfVehicleClass);
                String _tmpFuelNorms = _cursor.getString(_cursorIndexOfFuelNorms);
                RegistrationRecord _item = new RegistrationRecord(
                        _tmpRegNo,
                        _tmpChassisNo,
                        _tmpEngineNo,
                        _tmpFitUpto,
                        _tmpFuelType,
                        _tmpInsuranceUpto,
                        _tmpMakerName,
                        _tmpOwnerName,
                        _tmpRegDate,
                        _tmpRtoName,
                        _tmpVehicleClass,
                        _tmpFuelNorms);
                // The id is not a constructor argument, so it is set afterwards from the id
                // column.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(ArrayList<RegistrationRecord> vehicles) {
        // One transaction covers the whole batch, so a clash on the third record also undoes the
        // first two.
        this.database.beginTransaction();
        try {
            // A clashing record makes this insert throw, so setTransactionSuccessful is skipped while
            // endTransaction still runs in finally.
            this.insertOrAbortAdapter.insert(vehicles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
