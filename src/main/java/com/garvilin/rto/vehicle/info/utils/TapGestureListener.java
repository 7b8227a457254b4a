/*
 * Returning true from onSingleTapUp makes the GestureDetector report the release of a single tap
 * as handled, which RecyclerItemListener treats as an item click.
 */
package com.garvilin.rto.vehicle.info.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerItemListener owner;

    TapGestureListener(RecyclerItemListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
