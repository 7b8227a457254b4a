/*
 * Runnable posted by SplashActivity after its delay: it starts HomeActivity, then finishes the
 * splash so back doesn't return to it.
 */
package com.garvilin.rto.vehicle.info.activitys;

import android.content.Intent;

class SplashNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        this.activity.finish();
    }
}
