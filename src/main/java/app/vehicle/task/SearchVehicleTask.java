/*
 * Builds the request URL by appending the URL-encoded number to the registry_url string, reads the
 * whole JSON body, and copies twelve fields into a RegistrationRecord. failureMessage is the only
 * state passed from doInBackground to onPostExecute. It is written just before each null return
 * and read only when the result is null.
 */
package app.vehicle.task;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.activitys.OwnerDetailsActivity;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;
import com.garvilin.rto.vehicle.info.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Asks the vehicle registry (R.string.registry_url) for a registration number. A record opens
 * OwnerDetailsActivity with it under "reg"; an unknown number or a failed request ends in an alert.
 */
public class SearchVehicleTask extends AsyncTask<Void, Void, RegistrationRecord> {
    private final Context context;
    private final String registrationNumber;
    private String failureMessage;

    public SearchVehicleTask(Context context, String registrationNumber) {
        this.context = context;
        this.registrationNumber = registrationNumber;
    }

    @Override
    protected RegistrationRecord doInBackground(Void... params) {
        try {
            // URLEncoder turns a space into '+' and escapes reserved characters, so "MH 02" is
            // sent as "MH+02". The encoded number goes at the very end of the configured string.
            URL url = new URL(context.getString(R.string.registry_url) + URLEncoder.encode(registrationNumber, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                // Only 404 counts as an unknown number. Any other error code reaches
                // getInputStream, which throws IOException for it, so it ends in the generic
                // failure message.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    failureMessage = "No vehicle found for registration number " + registrationNumber;
                    return null;
                }
                // The \A delimiter makes next() return the entire stream as one token. An empty
                // body gives "", which JSONObject rejects with a JSONException.
                Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                JSONObject json = new JSONObject(body.hasNext() ? body.next() : "");
                // getString throws JSONException when a key is missing, so a body lacking any one
                // of the twelve keys ends in the generic failure. The argument order must match
                // the constructor's parameter order.
                return new RegistrationRecord(json.getString("regNo"), json.getString("chassisNo"),
                        json.getString("engineNo"), json.getString("fitUpto"), json.getString("fuelType"),
                        json.getString("insuranceUpto"), json.getString("makerName"), json.getString("ownerName"),
                        json.getString("regDate"), json.getString("rtoName"), json.getString("vehicleClass"),
                        json.getString("fuelNorms"));
            } finally {
                // Runs on every path, including the 404 return and any exception thrown while
                // reading.
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            failureMessage = "Could not get the vehicle details. Please try again later.";
            return null;
        }
    }

    @Override
    protected void onPostExecute(RegistrationRecord registrationRecord) {
        // Null only comes from one of the failure paths, and each of them sets failureMessage
        // first.
        if (registrationRecord == null) {
            UiUtils.showAlertDialog(failureMessage, context);
            return;
        }
        // A one-element ArrayList is needed because the details screen reads a parcelable list
        // under "reg".
        ArrayList<RegistrationRecord> registrations = new ArrayList<>();
        registrations.add(registrationRecord);
        Intent intent = new Intent(context, OwnerDetailsActivity.class);
        intent.putParcelableArrayListExtra("reg", registrations);
        context.startActivity(intent);
    }
}
