/*
 * Feeds every drawer slide into AdvanceDrawerLayout.applyDrawerOffset; the open, close and state
 * callbacks do nothing.
 */
package com.garvilin.rto.vehicle.info.utils;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerStateListener implements DrawerLayout.DrawerListener {
    final AdvanceDrawerLayout layout;

    DrawerStateListener(AdvanceDrawerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Stored first so that onConfigurationChanged can later reapply the transform for this
        // drawer.
        layout.drawerView = drawerView;
        layout.applyDrawerOffset(drawerView, slideOffset);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
