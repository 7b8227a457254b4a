/*
 * Sends the whole list to insertAll in one background call and returns nothing, so the caller gets
 * no completion callback or result.
 */
package app.vehicle.task;

import android.content.Context;
import android.os.AsyncTask;

import com.garvilin.rto.vehicle.info.databases.AppDatabase;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

import java.util.ArrayList;

/**
 * Saves the searched registrations to the history table off the main thread.
 */
public class HistorySaveTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    /**
     * Kept by reference, so any change made to the list before doInBackground runs is what gets
     * inserted.
     */
    private final ArrayList<RegistrationRecord> registrations;

    public HistorySaveTask(Context context, ArrayList<RegistrationRecord> registrations) {
        this.context = context;
        this.registrations = registrations;
    }

    @Override
    protected Void doInBackground(Void... params) {
        AppDatabase.getInstance(context).vehicleDao().insertAll(registrations);
        return null;
    }
}
