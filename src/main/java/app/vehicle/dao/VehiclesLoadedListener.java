/*
 * Callback that receives the loaded RegistrationRecord list.
 */
package app.vehicle.dao;

import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

import java.util.List;

public interface VehiclesLoadedListener {
    void onVehiclesLoaded(List<RegistrationRecord> items);
}
