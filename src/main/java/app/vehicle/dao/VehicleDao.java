/*
 * Declares reading, batch inserting and id-based deletion of RegistrationRecord rows;
 * VehicleDaoImpl supplies the SQL.
 */
package app.vehicle.dao;

import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

import java.util.ArrayList;
import java.util.List;

public interface VehicleDao {

    List<RegistrationRecord> getAll();

    public void insertAll(ArrayList<RegistrationRecord> vehicles);

    public int deleteById(int id);
}
