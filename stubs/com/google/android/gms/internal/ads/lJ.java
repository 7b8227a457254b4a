/*
 * Stand-in for the ad SDK's interstitial loader behind InterstitialAd (no ad service, no network):
 * a load makes the ad ready at once, and show uses it up, logging "Interstitial shown: <unit id>"
 * under the tag "Ads".
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

public final class lJ {
    private String adUnitId;
    private boolean loaded;

    public lJ(Context context) {
    }

    /** The ad's metadata: its unit id. */
    public final Bundle getAdMetadata() {
        Bundle metadata = new Bundle();
        metadata.putString("adUnitId", adUnitId);
        return metadata;
    }

    // The stand-in calls no listener back, so the listener setters keep nothing.
    public final void setAdListener(com.google.android.gms.ads.AdListener listener) {
    }

    public final void setAdListener(HH listener) {
    }

    public final void setAdMetadataListener(com.google.android.gms.ads.e.a_2 listener) {
    }

    public final void setRewardedVideoAdListener(com.google.android.gms.ads.e.c_2 listener) {
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request's test devices; here it is ready at once. */
    public final void loadAd(List<String> testDevices) {
        loaded = true;
    }

    public final void a(boolean loadAdOnFetch) {
    }

    public final void setImmersiveMode(boolean immersiveMode) {
    }

    /** Whether an ad is loaded and not yet shown. */
    public final boolean isLoaded() {
        return loaded;
    }

    /** Whether a load is under way; loads finish at once here. */
    public final boolean isLoading() {
        return false;
    }

    /** Shows the loaded ad, which uses it up. */
    public final void show() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "Interstitial shown: " + adUnitId);
        }
    }
}
