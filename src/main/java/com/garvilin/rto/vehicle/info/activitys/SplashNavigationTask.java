package com.garvilin.rto.vehicle.info.activitys;

import android.content.Intent;

class SplashNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
        // Finishing removes the splash screen from the back stack, so it is not shown again.
        this.activity.finish();
    }
}
