/*
 * Reads every row through the DAO in doInBackground. onPostExecute, which AsyncTask runs on the
 * main thread, then passes that same list unchanged to VehiclesLoadedListener.onVehiclesLoaded.
 */
package app.vehicle.task;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.dao.VehiclesLoadedListener;
import com.garvilin.rto.vehicle.info.databases.AppDatabase;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

import java.util.List;

/**
 * Loads every saved registration off the main thread and hands the list to the listener on it.
 */
public class RegistrationFetchTask extends AsyncTask<Void, Void, List<RegistrationRecord>> {
    private final Context context;
    /**
     * setListener must be called before the task finishes, because onPostExecute calls the
     * listener without a null check.
     */
    private VehiclesLoadedListener listener;

    public RegistrationFetchTask(Context context) {
        this.context = context;
    }

    public void setListener(VehiclesLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<RegistrationRecord> doInBackground(Void... params) {
        return AppDatabase.getInstance(context).vehicleDao().getAll();
    }

    @Override
    protected void onPostExecute(List<RegistrationRecord> registrations) {
        listener.onVehiclesLoaded(registrations);
    }
}
