/*
 * Tests the home screen shell around search: fragment restore, the navigation drawer, the content
 * card that moves with it, the external links, the back dialog and ads. Every test except the
 * restore one uses the HomeActivity built in setUp; the restore test builds its own controller.
 * The drawer and link tests check the online path first, then call goOffline and expect that
 * nothing starts and a toast appears instead.
 */
package com.garvilin.rto.vehicle.info.activitys;

import static com.garvilin.rto.vehicle.info.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.garvilin.rto.vehicle.info.applications.MyApplication;
import com.google.android.gms.ads.AdView;
import com.sdm.sikkim.vehicle.info.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    @Test
    public void recreatingHomeKeepsTheOneRestoredSearchScreen() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // recreate destroys the activity and rebuilds it from its saved state. The assertions
        // require that the restored search fragment is reused and not added a second time.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    private void goOffline() {
        // A null active network is what the links and drawer items treat as offline.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private Intent chooseInDrawer(int itemId) {
        // Opened without animation, so the close that the item triggers starts from a fully open
        // drawer.
        home.drawerLayout.openDrawer(GravityCompat.START, false);
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        for (int frame = 0; frame < 50; frame++) { // Robolectric draws nothing, so the slide is run here
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll advances the drawer's ViewDragHelper by one step. Fifty 16 ms frames,
            // about 0.8 s, give the close time to finish.
            home.drawerLayout.computeScroll();
        }
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Null when the item started nothing, which is what the offline cases assert.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void drawerItemsCloseTheDrawerAndStartTheirScreenOrIntent() {
        assertEquals(RecentActivity.class.getName(), chooseInDrawer(R.id.nav_history).getComponent().getClassName());
        assertEquals(CelebrityInfoActivity.class.getName(), chooseInDrawer(R.id.nav_trending).getComponent().getClassName());
        Intent share = chooseInDrawer(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text must end with the store details link for the app's package.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=com.sdm.sikkim.vehicle.info"));
        assertEquals("market://details?id=com.sdm.sikkim.vehicle.info", chooseInDrawer(R.id.nav_rate).getDataString());

        goOffline();
        // Offline, share and rate start nothing. Only the last toast is checked, and that one
        // comes from rate.
        assertNull(chooseInDrawer(R.id.nav_share));
        assertNull(chooseInDrawer(R.id.nav_rate));
        assertEquals("Please enable wifi or data from settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingTheDrawerScalesRoundsAndShiftsTheContentCard() {
        // The toolbar's grandparent is the CardView that wraps the content.
        CardView card = (CardView) home.findViewById(R.id.toolbar).getParent().getParent();
        home.drawerLayout.openDrawer(GravityCompat.START, false);
        // Lets callbacks queued by the open run before the card's properties are read.
        idle();

        // With the drawer fully open, the card's corner radius is 35 and its elevation 20.
        assertEquals(35f, card.getRadius(), 0.01f);
        assertEquals(20f, card.getCardElevation(), 0.01f);
        // The card is shifted right by the drawer width plus 20 px.
        assertEquals(home.findViewById(R.id.nav_view).getWidth() + 20f, card.getTranslationX(), 0.01f);
        // The expected top margin is 0.1 × height ÷ 2, truncated by the int cast. For example, a
        // 1920 px drawer layout gives 192 ÷ 2 = 96.
        int margin = (int) (0.1f * home.drawerLayout.getHeight() / 2);
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) card.getLayoutParams()).topMargin);
    }

    @Test
    public void theLinksOpenTheirPagesOnlineAndToastOffline() {
        home.findViewById(R.id.dl_status).performClick();
        // Online, each link starts an intent whose data is the page address.
        assertEquals("https://parivahan.gov.in/rcdlstatus/?pur_cd=101", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.dl_apply).performClick();
        assertEquals("https://parivahan.gov.in/parivahan/en/contactus", shadowOf(home).getNextStartedActivity().getDataString());

        goOffline();
        home.findViewById(R.id.dl_status).performClick();
        // Offline, the click starts nothing and shows the connection toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());
    }

    private void press(AlertDialog dialog, int button) {
        // Clicking the button view runs its listener, and idle lets any start or dismissal it
        // posted take effect.
        dialog.getButton(button).performClick();
        idle();
    }

    private AlertDialog backDialog() {
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With the drawer closed, back must show this dialog rather than finish the activity.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backShowsTheExitRateNoDialog() {
        AlertDialog dialog = backDialog();
        // Neutral only closes the dialog, and the activity stays open.
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        dialog = backDialog();
        // The back key on the dialog cancels it, with the same result as neutral.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Positive opens the store page for the app.
        press(backDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.sdm.sikkim.vehicle.info", shadowOf(home).getNextStartedActivity().getDataString());

        // Negative finishes home, so this case comes last.
        press(backDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    private long interstitialsShown() {
        // Counts the "Ads" log lines that start with "Interstitial shown". ShadowLog keeps every
        // line within a test, so the count is cumulative.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("Interstitial shown")).count();
    }

    @Test
    public void showAdAddsABannerAndShowsTheInterstitialLoadedBefore() {
        ViewGroup adContainer = home.findViewById(R.id.adView);
        // After onCreate, the ad container already holds one AdView banner, and no interstitial
        // has been shown yet.
        assertEquals(1, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        assertEquals(0, interstitialsShown());

        ((MyApplication) home.getApplication()).showAd(home, null, home.getString(R.string.test_banner_id),
                home.getString(R.string.test_fullpage_id));
        // showAd adds a second banner and shows the interstitial loaded before it, which makes one
        // log line.
        assertEquals(2, adContainer.getChildCount());
        assertEquals(1, interstitialsShown());
    }
}
