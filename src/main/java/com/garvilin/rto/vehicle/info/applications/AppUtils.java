/*
 * Static helpers for the rate prompt, app sharing and a connectivity check. showRateDialog first
 * asks MyApplication for an interstitial ad, then builds a dialog whose three buttons hand off to
 * ExitClickListener, RateClickListener and DismissClickListener, while BackKeyListener handles the
 * back key. rateApp and shareApp both check isNetworkAvailable first and show a long toast instead
 * when it returns false.
 */
package com.garvilin.rto.vehicle.info.applications;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import com.sdm.sikkim.vehicle.info.R;

public class AppUtils {

    public static void showRateDialog(final Activity activity) {
        ((MyApplication)activity.getApplication()).showAd(activity, null, null,  activity.getString(R.string.test_fullpage_id));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Confirmation");
        alertDialogBuilder.setMessage("You really seem to like this app, we are working hard to give you new features. Give your valuable time to Rate it on Google Play Store.");
        alertDialogBuilder.setNegativeButton("Exit", new ExitClickListener(activity));
        alertDialogBuilder.setPositiveButton("Rate", new RateClickListener(activity));
        alertDialogBuilder.setNeutralButton("No", new DismissClickListener());
        alertDialogBuilder.setOnKeyListener(new BackKeyListener(activity));
        // Because the dialog is not cancelable, touches outside it do not close it, so it closes
        // only through a button or the back-key listener.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports both available and connected. With
        // no active network, the first check short-circuits to false.
        if ((connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.getActiveNetworkInfo().isAvailable()) && (connectivityManager.getActiveNetworkInfo().isConnected())) {
            return true;
        }
        return false;
    }

    public static void rateApp(Context context) {
        if (isNetworkAvailable(context)) {
            // NEW_TASK lets the store intent start even when the context passed in is not an
            // activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Toast.makeText(context, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
        }
    }

    public static void shareApp(Context context) {
        if (isNetworkAvailable(context)) {
            String applicationName = context.getResources().getString(R.string.app_name);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain"); // setType() this method is used to specify the text based message
            // The shared text ends with the store link built from the package name, and the app
            // name goes in as the subject.
            String shareBody = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
            // putExtra() method is used to add the subject of content, set the title
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, applicationName);
            // putExtra() method is used to add the message body in the content.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Know All Vehicle Registration Details: download this app \n" + shareBody);
            Intent chooserIntent = Intent.createChooser(sharingIntent, "Share using"); //set title of chooserIntent
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooserIntent);
        } else {
            Toast.makeText(context, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
        }
    }

}
