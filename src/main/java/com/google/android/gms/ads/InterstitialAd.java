/*
 * Holds no state of its own besides the loader and adds no checks between calls. isLoaded,
 * isLoading and show therefore report and act only through the loader, and loadAd passes on
 * nothing from the request except its test devices.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.HH;
import com.google.android.gms.internal.ads.lJ;

/**
 * Every method forwards to the single lJ built in the constructor, so each instance is bound to
 * one Context.
 */
public final class InterstitialAd {
  private final lJ loader;

  public InterstitialAd(Context context) {
    loader = new lJ(context);
    com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "Context cannot be null");
  }

  public final Bundle getAdMetadata() {
    return loader.getAdMetadata();
  }

  public final void setAdListener(AdListener listener) {
    loader.setAdListener(listener);
    // A listener that is also an HH is registered a second time; passing null clears both
    // registrations.
    if (listener != null && listener instanceof HH) {
      loader.setAdListener((HH) listener);
    } else if (listener == null) {
      loader.setAdListener((HH) null);
    }
  }

  public final void loadAd(AdRequest adRequest) {
    // Other settings of the request never reach the loader here. A null request throws
    // NullPointerException before the loader is called.
    loader.loadAd(adRequest.getTestDevices());
  }

  public final void setAdMetadataListener(com.google.android.gms.ads.e.a_2 listener) {
    loader.setAdMetadataListener(listener);
  }

  public final void setRewardedVideoAdListener(com.google.android.gms.ads.e.c_2 rewardedVideoAdListener) {
    loader.setRewardedVideoAdListener(rewardedVideoAdListener);
  }

  public final void setAdUnitId(String adUnitId) {
    loader.setAdUnitId(adUnitId);
  }

  /**
   * Forwards the flag unchanged to the loader's method of the same name.
   */
  public final void a(boolean loadAdOnFetch) {
    loader.a(loadAdOnFetch);
  }

  public final void setImmersiveMode(boolean immersiveMode) {
    loader.setImmersiveMode(immersiveMode);
  }

  public final boolean isLoaded() {
    return loader.isLoaded();
  }

  public final boolean isLoading() {
    return loader.isLoading();
  }

  public final void show() {
    loader.show();
  }
}
