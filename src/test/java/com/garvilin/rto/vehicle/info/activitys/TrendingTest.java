/*
 * Checks the trending list in CelebrityInfoActivity under Robolectric. Its RecyclerView must show
 * seven rows whose name and number texts match UiUtils.ownerNames and UiUtils.registrationNumbers
 * by index, and the last row's image must arrive. A tap on a row must open HomeActivity with a
 * number filled into its search box.
 */
package com.garvilin.rto.vehicle.info.activitys;

import static com.garvilin.rto.vehicle.info.TestSupport.idle;
import static com.garvilin.rto.vehicle.info.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvilin.rto.vehicle.info.utils.UiUtils;
import com.sdm.sikkim.vehicle.info.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrendingTest {
    @Test
    public void theSevenSampleOwnersAreListedInOrderWithImages() throws InterruptedException {
        CelebrityInfoActivity trending = Robolectric.setupActivity(CelebrityInfoActivity.class);
        RecyclerView list = trending.findViewById(R.id.item_list);
        assertEquals(7, list.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            View row = row(list, i);
            assertEquals(UiUtils.ownerNames[i], ((TextView) row.findViewById(R.id.emptxt)).getText().toString());
            assertEquals(UiUtils.registrationNumbers[i], ((TextView) row.findViewById(R.id.empInformation)).getText().toString());
        }
        ImageView image = row(list, 6).findViewById(R.id.imageView1);
        // Polls for the drawable with up to 100 rounds of a 20 ms sleep and an idle, about two
        // seconds at most, and stops as soon as one is set.
        for (int wait = 0; wait < 100 && image.getDrawable() == null; wait++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void tappingARowPutsItsNumberInTheHomeSearchBox() {
        CelebrityInfoActivity trending = Robolectric.setupActivity(CelebrityInfoActivity.class);
        RecyclerView list = trending.findViewById(R.id.item_list);
        View row = row(list, 3);
        // getLeft and getTop are relative to the list, which is where the events go, so this point
        // is 10 px inside the row's top-left corner.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent home = shadowOf(trending).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The tapped row is index 3, yet the "key" extra must be 2; a missing extra would read as
        // the default 0 and fail.
        assertEquals(2, home.getIntExtra("key", 0));
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The expected number is written out here rather than read from
        // UiUtils.registrationNumbers.
        assertEquals("MH02BJ7800", ((EditText) homeActivity.findViewById(R.id.search_view)).getText().toString());
    }
}
