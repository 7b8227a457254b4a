/*
 * Static helpers shared by the tests. reset runs before the first activity, startRegistry binds
 * the HTTP server on the port taken from registry_url, idle follows any action that starts an
 * AsyncTask, and row runs before list rows are read.
 */
package com.garvilin.rto.vehicle.info;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvilin.rto.vehicle.info.databases.AppDatabase;
import com.sdm.sikkim.vehicle.info.R;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Paths;

import registry.RegistryServer;

/** Shared set-up of the Robolectric tests. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs AsyncTasks' background work inline and drops the database singleton of an earlier test. */
    public static void reset() throws Exception {
        // With a direct executor, doInBackground finishes during execute(). The onPostExecute
        // result is still posted to the main looper, which is why idle exists.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clearing the private static field by reflection makes the next getInstance build a new
        // database, so rows saved in one test don't carry into the next. This depends on the field
        // being named instance.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs what is queued on the main thread, such as AsyncTasks' onPostExecute. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the registry stand-in at the address that R.string.registry_url names. */
    public static HttpServer startRegistry() throws Exception {
        // Only the port of the configured URL is used to bind the server.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.registry_url)).getPort();
        // This relative path resolves against the working directory of the test run.
        return RegistryServer.start(port, Paths.get("stubs", "registry", "vehicles.tsv"));
    }

    /** Lays the list out so that its rows exist as child views, and returns row i. */
    public static View row(RecyclerView list, int i) {
        // An exact 1080 by 10000 px size gives the rows room to be laid out as children. If index
        // i was not laid out, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.getChildAt(i);
    }
}
