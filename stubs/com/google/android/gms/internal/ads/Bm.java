/* Stand-in for the ad SDK's logger (no ad service here): writes to the Android log. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Bm {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
