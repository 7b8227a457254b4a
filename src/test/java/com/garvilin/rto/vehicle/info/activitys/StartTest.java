/*
 * Checks start-up under Robolectric by advancing the main looper's clock by hand. The splash must
 * start nothing before its delay runs out, then start HomeActivity and finish itself. The intent
 * it sent is then used to build that HomeActivity, so the home screen is checked as the splash
 * opens it.
 */
package com.garvilin.rto.vehicle.info.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sdm.sikkim.vehicle.info.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeWithTheSearchScreenAfterTwoSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // At 1900 ms nothing may have started, and the next 100 ms brings the total to exactly
        // 2000, so both bounds of the delay are pinned.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(home.getString(R.string.title), ((TextView) home.findViewById(R.id.tv_toolbarTitle)).getText().toString());
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("VehicleInfoFragment"));
        assertNotNull(home.findViewById(R.id.search_view));
    }
}
