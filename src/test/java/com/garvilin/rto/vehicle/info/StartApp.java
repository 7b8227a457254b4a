package com.garvilin.rto.vehicle.info;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvilin.rto.vehicle.info.activitys.HomeActivity;
import com.garvilin.rto.vehicle.info.activitys.OwnerDetailsActivity;
import com.garvilin.rto.vehicle.info.activitys.SplashActivity;
import com.sdm.sikkim.vehicle.info.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The README's start command: runs the app in its host, Robolectric, from SplashActivity on, with the
 * vehicle registry stand-in running, and prints what is on screen. -Dsearch=NUMBER,NUMBER,... types
 * each number into the search box in turn and taps Search (an empty entry taps it with an empty box).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws Exception {
        HttpServer registry = TestSupport.startRegistry();
        try {
            TestSupport.reset();
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            System.out.println("On screen: " + splash.getLocalClassName() + " (" + splash.getString(R.string.app_name) + ")");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(splash).getNextStartedActivity();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            System.out.println("After 2 s, splash finishing: " + splash.isFinishing());
            View screen = home.getWindow().getDecorView();
            System.out.println("On screen: " + home.getLocalClassName() + ", title \"" + text(screen, R.id.tv_toolbarTitle) + "\"");
            EditText searchBox = home.findViewById(R.id.search_view);
            System.out.println("  " + text(screen, R.id.tv_enter_reg) + ": [" + searchBox.getText() + "] (hint " + searchBox.getHint() + ")");
            System.out.println("  buttons: " + text(screen, R.id.search_btn) + " | " + text(screen, R.id.treding) + " | "
                    + text(screen, R.id.dl_status) + " | " + text(screen, R.id.dl_apply));
            for (String number : System.getProperty("search", "").isEmpty() ? new String[0] : System.getProperty("search").split(",", -1)) {
                searchBox.setText(number);
                home.findViewById(R.id.search_btn).performClick();
                TestSupport.idle();
                System.out.println("Search [" + number + "]:");
                Intent opened = shadowOf(home).getNextStartedActivity();
                if (opened == null) {
                    System.out.println("  alert: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
                    continue;
                }
                OwnerDetailsActivity details = Robolectric.buildActivity(OwnerDetailsActivity.class, opened).setup().get();
                RecyclerView rows = details.findViewById(R.id.item_list);
                System.out.println("  on screen: " + details.getLocalClassName());
                for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                    View row = TestSupport.row(rows, i);
                    System.out.println("  " + text(row, R.id.emptxt) + ": " + text(row, R.id.empInformation));
                }
            }
        } finally {
            registry.stop(0);
        }
    }
}
