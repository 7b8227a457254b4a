/*
 * Dialog button listener that only dismisses the dialog. AppUtils uses it for the No button of the
 * rate prompt.
 */
package com.garvilin.rto.vehicle.info.applications;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    DismissClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
