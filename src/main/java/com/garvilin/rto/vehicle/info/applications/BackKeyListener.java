/*
 * Key listener for the rate dialog that keeps the activity whose window it changes when the back
 * key closes the dialog.
 */
package com.garvilin.rto.vehicle.info.applications;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final Activity activity;

    BackKeyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keycode, KeyEvent event) {
        // For the back key, the dialog is closed and the navigation bar is hidden.
        if (keycode == KeyEvent.KEYCODE_BACK) {
            dialogInterface.dismiss();
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs after this one.
        return false;
    }
}
