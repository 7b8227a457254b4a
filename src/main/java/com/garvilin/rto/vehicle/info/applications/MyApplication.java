/*
 * Loads banner and interstitial ads through the Google Mobile Ads SDK for any activity that asks.
 * showAd can attach a banner to the R.id.adView container, and then works a single interstitial
 * shared by every caller. On each call it shows that interstitial if an earlier load has finished,
 * and starts a new load unless one is already running.
 */
package com.garvilin.rto.vehicle.info.applications;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sdm.sikkim.vehicle.info.R;

public class MyApplication extends Application {

    private final String[] testDeviceIds = new String[]{"", "", ""};

    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (int i = 0; i < testDeviceIds.length; i++) {
            builder.addTestDevice(testDeviceIds[i]);
        }
        return builder.build();
    }

    /**
     * Created on the first showAd call with that call's activity, and then kept for the life of
     * the application.
     */
    private InterstitialAd interstitialAd;
    /**
     * A null bannerId skips the banner path. interstitialId is applied only when the interstitial
     * is first created, so later ids are ignored. When a view is given, R.id.adView is looked up
     * in it instead of the activity.
     */
    public void showAd(Activity activity, View view, String bannerId, String interstitialId) {
        AdView adView = new AdView(activity);

        if (bannerId != null) {
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(bannerId);
            ViewGroup adContainer;
            if (view != null) {
                adContainer = view.findViewById(R.id.adView);
            } else {
                adContainer = activity.findViewById(R.id.adView);
            }

            adContainer.addView(adView);

            adView.loadAd(buildAdRequest());
        }

        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(interstitialId);
        }

        // Example: on the first call nothing is loaded, so nothing shows and a load starts. A
        // later call, after that load completes, shows the ad and then starts loading the next
        // one.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        if (!interstitialAd.isLoading()) {
            interstitialAd.loadAd(buildAdRequest());
        }

    }


    @Override
    public void onCreate() {
        super.onCreate();
    }
}
