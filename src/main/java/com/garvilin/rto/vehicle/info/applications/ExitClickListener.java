/*
 * Dialog button listener for the Exit choice of the rate prompt.
 */
package com.garvilin.rto.vehicle.info.applications;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Finishes this activity and the activities below it in the task that share its affinity.
        activity.finishAffinity();
    }
}
