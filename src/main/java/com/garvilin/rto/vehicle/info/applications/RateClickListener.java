/*
 * Dialog button listener for the Rate choice. It passes the stored activity to AppUtils.rateApp,
 * which opens the store page or shows a toast when offline.
 */
package com.garvilin.rto.vehicle.info.applications;

import android.app.Activity;
import android.content.DialogInterface;

final class RateClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.rateApp(activity);
    }
}
