/*
 * Drives the home screen's search box against the registry server started by TestSupport, then
 * checks the started intent, the rows of the details screen, or the latest alert. setUp resets
 * first, so each test starts with an empty database and runs the search task inline, and tearDown
 * stops the server. search() sets the text, clicks, then idles the main looper, so onPostExecute
 * has run before any assertion.
 */
package app.search.ui;

import static com.garvilin.rto.vehicle.info.TestSupport.idle;
import static com.garvilin.rto.vehicle.info.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garvilin.rto.vehicle.info.TestSupport;
import com.garvilin.rto.vehicle.info.activitys.HomeActivity;
import com.garvilin.rto.vehicle.info.activitys.OwnerDetailsActivity;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;
import com.sdm.sikkim.vehicle.info.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private HttpServer registry;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is created, so any task the activity starts uses the inline
        // executor and a fresh database.
        TestSupport.reset();
        registry = TestSupport.startRegistry();
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        registry.stop(0);
    }

    private void search(String number) {
        ((EditText) home.findViewById(R.id.search_view)).setText(number);
        home.findViewById(R.id.search_btn).performClick();
        // Without this idle, onPostExecute would stay queued on the paused main looper, and no
        // alert or started activity would be visible yet.
        idle();
    }

    private static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog gives null when no dialog was shown, and the test then fails here
        // with a NullPointerException.
        return shadowOf(alert).getMessage().toString();
    }

    private OwnerDetailsActivity detailsOf(String number) {
        search(number);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(OwnerDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // A search result carries the record itself under "reg". "key" is the extra a history
        // reopen adds, so it must be absent here.
        assertTrue(!opened.hasExtra("key"));
        // Builds a real details activity from the captured intent so that its rows can be read.
        return Robolectric.buildActivity(OwnerDetailsActivity.class, opened).setup().get();
    }

    private static String value(OwnerDetailsActivity details, int row) {
        RecyclerView rows = details.findViewById(R.id.item_list);
        // row() lays the list out first; without that, the RecyclerView has no child views to
        // return.
        return ((TextView) row(rows, row).findViewById(R.id.empInformation)).getText().toString();
    }

    @Test
    public void aKnownNumberOpensItsOwnDetailsFromTheRegistry() {
        // The number is typed in lower case, yet the regNo asserted below must come back in upper
        // case.
        OwnerDetailsActivity details = detailsOf("mh02bm0005");
        ArrayList<RegistrationRecord> reg = details.getIntent().getParcelableArrayListExtra("reg");
        assertEquals("MH02BM0005", reg.get(0).getRegNo());
        RecyclerView rows = details.findViewById(R.id.item_list);
        // Twelve rows, one per text column. The indexes used here fix the label order: row 0 is
        // the owner name, row 2 the maker and row 11 the chassis number.
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals("Owner Name", ((TextView) row(rows, 0).findViewById(R.id.emptxt)).getText().toString());
        assertEquals("KAGANA RANAUT", value(details, 0));
        assertEquals("TOYOTA LAND CRUISER PRADO", value(details, 2));
        assertEquals("MAT448XXXX8K10523", value(details, 11));

        // A second lookup checks that each number returns its own record rather than a fixed one.
        assertEquals("SHRADDA KAPOOR", value(detailsOf("MH04GM9660"), 0));
    }

    @Test
    public void anUnknownNumberGivesTheNotFoundAlert() {
        search("ZZ99ZZ9999");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No vehicle found for registration number ZZ99ZZ9999", alertMessage());
    }

    @Test
    public void aFailedRequestGivesTheFailureAlert() {
        // With the server stopped, the connection fails with IOException, which takes the
        // generic-failure branch and not the 404 one.
        registry.stop(0);
        search("MH02BM0005");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Could not get the vehicle details. Please try again later.", alertMessage());
    }

    @Test
    public void anEmptyBoxAsksForTheNumber() {
        // Spaces alone must produce the empty-box alert, not a request.
        search("   ");
        assertEquals("Please enter the registration number", alertMessage());
    }

    @Test
    public void noNetworkAsksToCheckTheConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, so the search must stop at the connection alert
        // and start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        search("MH02BM0005");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please check internet connection.", alertMessage());
    }

    @Test
    public void shareSendsTheRowsAsText() {
        OwnerDetailsActivity details = detailsOf("MH02BM0005");
        details.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Only the opening lines and one later line are fixed, so the other rows can change
        // without breaking this test.
        assertTrue(text, text.startsWith("Vehicle Registration Details:\n\n-Owner Name  : KAGANA RANAUT\n-Vehicle Number  : MH02BM0005\n"));
        assertTrue(text, text.contains("-Chassis Number.  : MAT448XXXX8K10523\n"));
    }
}
