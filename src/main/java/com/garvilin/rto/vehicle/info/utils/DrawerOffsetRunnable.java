package com.garvilin.rto.vehicle.info.utils;

import android.view.View;

/**
 * Reapplies a settled transform, with offset 1 when isDrawerOpen(view) is true and 0 otherwise.
 */
class DrawerOffsetRunnable implements Runnable {
    final AdvanceDrawerLayout layout;
    final View view;

    DrawerOffsetRunnable(AdvanceDrawerLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void run() {
        layout.applyDrawerOffset(view, this.layout.isDrawerOpen(view) ? 1.0F : 0.0F);
    }
}
