/*
 * Stand-in for the ad SDK's banner view (no ad service, no network): loading a request shows a
 * plain "Ad" label at the banner's size in place of a fetched ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Shows a fixed "Ad" label at once, where the SDK's AdView fetches an ad over the network.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
        setContentDescription(adUnitId);
    }
}
