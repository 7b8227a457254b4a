/*
 * A single test method acts as a scripted session. It starts the registry server, resets test
 * state, shows the splash, advances the clock two seconds, builds home from the intent the splash
 * started, then runs each search entry and each tap entry in order. After every action,
 * printOpened reports exactly one outcome, checked in this order: a started screen, an outside
 * intent, a showing alert, or the latest toast. printTexts walks the view tree depth first and
 * prints only shown text, plus every EditText.
 */
package com.garvilin.rto.vehicle.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvilin.rto.vehicle.info.activitys.HomeActivity;
import com.garvilin.rto.vehicle.info.activitys.SplashActivity;
import com.sdm.sikkim.vehicle.info.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The README's start command: runs the app in its host, Robolectric, from SplashActivity on, with the
 * vehicle registry stand-in running, and prints what is on screen. -Dsearch=NUMBER,... types each
 * number into the search box in turn and taps Search (an empty entry taps it with an empty box);
 * -Dtap=NAME,... then taps each view or drawer item of the home screen by its id name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static String[] listed(String property) {
        String value = System.getProperty(property, "");
        // Splitting with limit -1 keeps empty entries, so "-Dsearch=,X" gives "" then "X" and the
        // first search taps with an empty box. An unset or empty property gives no entries at all,
        // not one empty entry.
        return value.isEmpty() ? new String[0] : value.split(",", -1);
    }

    private static void printTexts(View view, String indent) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // Laying out a RecyclerView that has an adapter creates its row views, so their texts
            // show up in the walk below. The returned row itself is ignored.
            TestSupport.row((RecyclerView) view, 0);
        }
        // Checked before TextView because EditText is a subclass of it. The text and hint are
        // printed even when the field is empty or hidden.
        if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getText() + "] (hint " + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The same indent is passed down, so the printed output stays flat whatever the
                // nesting depth.
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void show(Activity activity) {
        System.out.println("On screen: " + activity.getLocalClassName());
        // Starting from the decor view takes in the toolbar and everything in the window.
        printTexts(activity.getWindow().getDecorView(), "  ");
    }

    /** Prints what the last action opened: a screen, another app's intent, an alert or a toast. */
    @SuppressWarnings("unchecked")
    private static void printOpened(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // reported once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The latest dialog may be left over from an earlier action. The isShowing check, together
        // with the dismiss below, keeps an old alert from being reported again.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (next != null && next.getComponent() != null) {
            // The cast holds because a component intent here names one of the app's activity
            // classes. The screen is built from the intent so that it reads the extras.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            show(Robolectric.buildActivity(screen, next).setup().get());
        } else if (next != null) {
            // For a chooser, the wrapped intent carries the data or text. A direct intent without
            // EXTRA_INTENT is used as it is.
            Intent chosen = next.getParcelableExtra(Intent.EXTRA_INTENT);
            Intent sent = chosen != null ? chosen : next;
            System.out.println("  started: " + next.getAction() + " "
                    + (sent.getDataString() != null ? sent.getDataString() : sent.getStringExtra(Intent.EXTRA_TEXT)));
        } else if (alert != null && alert.isShowing()) {
            System.out.println("  alert: " + shadowOf(alert).getMessage());
            alert.dismiss();
        } else {
            // Reached only when nothing started and no alert is showing.
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void start() throws Exception {
        HttpServer registry = TestSupport.startRegistry();
        try {
            // Reset after the server is up but before any activity exists, so the splash and home
            // get the inline executor and a fresh database.
            TestSupport.reset();
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            show(splash);
            // Advances the paused main looper by two seconds so that the splash's delayed posts
            // run. The next line then shows whether the splash finished.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("After 2 s the splash is finishing: " + splash.isFinishing());
            // Home is built from the intent the splash started, so it receives whatever extras the
            // splash put in.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
            show(home);
            for (String number : listed("search")) {
                ((EditText) home.findViewById(R.id.search_view)).setText(number);
                home.findViewById(R.id.search_btn).performClick();
                TestSupport.idle();
                System.out.println("Search [" + number + "]:");
                printOpened(home);
            }
            for (String name : listed("tap")) {
                // Looks up the id by its resource name in the app package. getIdentifier returns 0
                // for an unknown name.
                int id = home.getResources().getIdentifier(name, "id", home.getPackageName());
                // Names with the nav_ prefix are drawer menu items, run through the menu without
                // opening the drawer. Any other name is a view that is clicked directly.
                if (name.startsWith("nav_")) {
                    ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
                } else {
                    home.findViewById(id).performClick();
                }
                TestSupport.idle();
                System.out.println("Tap " + name + ":");
                printOpened(home);
            }
        } finally {
            // Stops the server even when a step throws, so the port is free for the next run.
            registry.stop(0);
        }
    }
}
