/*
 * Checks that the share button on OwnerDetailsActivity, opened with one RegistrationRecord in the
 * "reg" extra, can be dragged. It must follow the finger and be clamped inside its parent, and a
 * long drag must end without a click. A press and release that hardly move must open a share
 * chooser.
 */
package com.garvilin.rto.vehicle.info.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garvilin.rto.vehicle.info.TestSupport;
import com.garvilin.rto.vehicle.info.activitys.OwnerDetailsActivity;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;
import com.sdm.sikkim.vehicle.info.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MovableFloatingActionButtonTest {
    /**
     * Sends one event straight to the view, then runs 50 ms of main-looper time; obtain with no
     * offset makes the raw and local coordinates equal.
     */
    private static void touch(View view, int action, float rawX, float rawY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, rawX, rawY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void theShareButtonIsDraggedWithinItsParentAndATouchThatHardlyMovesClicksIt() throws Exception {
        TestSupport.reset();
        ArrayList<RegistrationRecord> found = new ArrayList<>();
        found.add(new RegistrationRecord("MH02BM0005", "CH1", "EN1", "2030", "PETROL", "2027", "TOYOTA", "KAGANA RANAUT",
                "2015", "MUMBAI", "LMV", "BS IV"));
        OwnerDetailsActivity details = Robolectric.buildActivity(OwnerDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OwnerDetailsActivity.class)
                        .putParcelableArrayListExtra("reg", found)).setup().get();
        View button = details.findViewById(R.id.share_btn);
        View parent = (View) button.getParent();

        float x = button.getX() + 5, y = button.getY() + 5;
        touch(button, MotionEvent.ACTION_DOWN, x, y);
        touch(button, MotionEvent.ACTION_MOVE, x - 100, y - 60);
        // The move of (-100, -60) shifts the button by as much, and x and y lay 5 px inside it, so
        // its corner lands at x - 105, y - 65.
        assertEquals(x - 105, button.getX(), 0.01f);
        assertEquals(y - 65, button.getY(), 0.01f);
        // Far past the left and bottom edges, x must clamp to 0 and y to the parent's height minus
        // the button's, keeping the button wholly inside.
        touch(button, MotionEvent.ACTION_MOVE, -5000, 5000);
        assertEquals(0f, button.getX(), 0.01f);
        assertEquals(parent.getHeight() - button.getHeight(), button.getY(), 0.01f);
        touch(button, MotionEvent.ACTION_UP, -5000, 5000);
        assertNull(shadowOf(details).getNextStartedActivity());

        x = button.getX() + 5;
        y = button.getY() + 5;
        touch(button, MotionEvent.ACTION_DOWN, x, y);
        // A release 9 px off on each axis is still close enough to count as a click.
        touch(button, MotionEvent.ACTION_UP, x + 9, y - 9);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(details).getNextStartedActivity().getAction());
    }
}
