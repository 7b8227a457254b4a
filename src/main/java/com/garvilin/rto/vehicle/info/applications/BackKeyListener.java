package com.garvilin.rto.vehicle.info.applications;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final Activity activity;

    BackKeyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keycode, KeyEvent paramKeyEvent) {
        // For keycode 4, the dialog is closed and the decor view's system UI visibility is set to
        // 2.
        if (keycode == 4) {
            dialogInterface.dismiss();
            activity.getWindow().getDecorView().setSystemUiVisibility(2);
        }
        // Returning false leaves the event unconsumed, so default key handling still runs after
        // the dismiss.
        return false;
    }
}
