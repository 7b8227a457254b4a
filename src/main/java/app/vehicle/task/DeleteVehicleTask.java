/*
 * Runs a single delete against the database singleton on a background thread. The position is
 * turned into an id only when the task runs, so it refers to the list order at that moment.
 */
package app.vehicle.task;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.dao.VehicleDao;
import com.garvilin.rto.vehicle.info.databases.AppDatabase;

/**
 * Deletes the saved registration shown at a history list position: the record at that position
 * of getAll() gives the id.
 */
public class DeleteVehicleTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final int position;

    public DeleteVehicleTask(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    @Override
    protected Void doInBackground(Void... params) {
        VehicleDao vehicleDao = AppDatabase.getInstance(context).vehicleDao();
        // Two DAO calls: the full list is read to find the record at position, then that record's
        // id is deleted. A position outside the list throws from get.
        vehicleDao.deleteById(vehicleDao.getAll().get(position).getId());
        return null;
    }
}
