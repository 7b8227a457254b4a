/*
 * Dialog button listener that only dismisses the dialog. UiUtils uses it for the OK button of its
 * alerts.
 */
package com.garvilin.rto.vehicle.info.utils;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
