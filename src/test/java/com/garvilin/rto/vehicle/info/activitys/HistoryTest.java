/*
 * Tests the history flow. A record is saved by opening OwnerDetailsActivity with a "reg" extra, as
 * a search does; RecentActivity then lists it, and a row can be reopened or deleted. Each test
 * starts with reset, so the database is empty and AsyncTasks run inline, and idle then delivers
 * their results. saved() reads the DAO directly, to check the database separately from what the
 * list shows.
 */
package com.garvilin.rto.vehicle.info.activitys;

import static com.garvilin.rto.vehicle.info.TestSupport.idle;
import static com.garvilin.rto.vehicle.info.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvilin.rto.vehicle.info.TestSupport;
import com.garvilin.rto.vehicle.info.databases.AppDatabase;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;
import com.sdm.sikkim.vehicle.info.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** Shows a searched record as SearchVehicleTask does, which saves it to the history. */
    private static void viewSearched(String regNo, String owner, String maker) {
        ArrayList<RegistrationRecord> found = new ArrayList<>();
        // The chassis and engine numbers are built from regNo, for example "CH" + "MH02BM0005", so
        // each record's columns differ.
        found.add(new RegistrationRecord(regNo, "CH" + regNo, "EN" + regNo, "01-Jan-2030", "PETROL", "02-Feb-2027",
                maker, owner, "03-Mar-2015", "MUMBAI", "MOTOR CAR (LMV)", "BHARAT STAGE IV"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerDetailsActivity.class)
                .putParcelableArrayListExtra("reg", found);
        // setup takes the activity through create, start and resume. The save the Javadoc mentions
        // happens somewhere in that lifecycle.
        Robolectric.buildActivity(OwnerDetailsActivity.class, intent).setup();
        idle();
    }

    private static RecyclerView history() {
        // A new RecentActivity on each call, so the list reflects the database at that moment.
        RecentActivity recent = Robolectric.setupActivity(RecentActivity.class);
        // idle delivers the fetched rows. Before it runs, the list has no adapter.
        idle();
        return recent.findViewById(R.id.item_list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<RegistrationRecord> saved() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).vehicleDao().getAll();
    }

    @Test
    public void aViewedSearchIsSavedAndListedWithNumberAndMaker() {
        viewSearched("MH02BM0005", "KAGANA RANAUT", "TOYOTA PRADO");

        RecyclerView list = history();
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("KAGANA RANAUT", text(row, R.id.txt_name));
        assertEquals("MH02BM0005", text(row, R.id.txt_vehicleno));
        assertEquals("TOYOTA PRADO", text(row, R.id.txt_vehiclType));
    }

    @Test
    public void tappingARowReopensThatRecordFromTheDatabase() {
        viewSearched("MH02BM0005", "KAGANA RANAUT", "TOYOTA PRADO");
        viewSearched("MH04GM9660", "SHRADDA KAPOOR", "BMW 730LD");

        RecyclerView list = history();
        // Row 1 must be the second record viewed, MH04GM9660, so the list has to keep insertion
        // order.
        row(list, 1).performClick();
        Intent reopen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Reopening from history sends key 1 and the list position in pos, here 1, in place of a
        // "reg" record.
        assertEquals(1, reopen.getIntExtra("key", 0));
        assertEquals(1, reopen.getIntExtra("pos", 0));

        OwnerDetailsActivity details = Robolectric.buildActivity(OwnerDetailsActivity.class, reopen).setup().get();
        idle();
        RecyclerView rows = details.findViewById(R.id.item_list);
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals("SHRADDA KAPOOR", text(row(rows, 0), R.id.empInformation));
        assertEquals("MH04GM9660", text(row(rows, 1), R.id.empInformation));
        assertEquals(2, saved().size()); // reopening saves nothing again
    }

    @Test
    public void deletingARowRemovesItFromTheListAndTheDatabase() {
        viewSearched("MH02BM0005", "KAGANA RANAUT", "TOYOTA PRADO");
        viewSearched("MH04GM9660", "SHRADDA KAPOOR", "BMW 730LD");

        RecyclerView list = history();
        // Deleting row 0 removes the first record viewed, and the remaining record must move up to
        // position 0.
        row(list, 0).findViewById(R.id.img_view_delite).performClick();
        // Flushes anything the click posted before the list and the database are read.
        idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("MH04GM9660", text(row(list, 0), R.id.txt_vehicleno));
        // Checked through the DAO as well, because the adapter could drop the row without the row
        // being deleted.
        List<RegistrationRecord> left = saved();
        assertEquals(1, left.size());
        assertEquals("MH04GM9660", left.get(0).getRegNo());
    }

    @Test
    public void anEmptyHistoryShowsTheToast() {
        RecyclerView list = history();
        // With no rows, the adapter is never set and a toast is shown instead.
        assertEquals(null, list.getAdapter());
        assertEquals("Empty history List", ShadowToast.getTextOfLatestToast());
    }
}
