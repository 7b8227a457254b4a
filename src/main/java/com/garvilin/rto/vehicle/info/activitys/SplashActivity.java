package com.garvilin.rto.vehicle.info.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.sdm.sikkim.vehicle.info.R;

public class SplashActivity extends AppCompatActivity {
    public final int splashDelayMillis = 2000;


    private void scheduleHome() {

        // The Handler is created on the main thread, so the task runs there after
        // splashDelayMillis.
        new Handler().postDelayed(new SplashNavigationTask(this), splashDelayMillis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        scheduleHome();
    }
}
