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
  private final lJ a;

  public InterstitialAd(Context context) {
    a = new lJ(context);
    com.google.android.gms.common.internal.j.a(context, "Context cannot be null");
  }

  public final Bundle a() {
    return a.a();
  }

  public final void a(a_2 listener) {
    a.a(listener);
    // A listener that is also an HH is registered a second time; passing null clears both
    // registrations.
    if (listener != null && listener instanceof HH) {
      a.a((HH) listener);
    } else if (listener == null) {
      a.a((HH) null);
    }
  }

  public final void a(AdRequest adRequest) {
    a.a(adRequest.a());
  }

  public final void a(com.google.android.gms.ads.e.a_2 listener) {
    a.a(listener);
  }

  public final void a(com.google.android.gms.ads.e.c_2 rewardedVideoAdListener) {
    a.a(rewardedVideoAdListener);
  }

  public final void a(String adUnitId) {
    a.a(adUnitId);
  }

  public final void a(boolean loadAdOnFetch) {
    a.a(loadAdOnFetch);
  }

  public final void b(boolean immersiveMode) {
    a.b(immersiveMode);
  }

  public final boolean b() {
    return a.b();
  }

  public final boolean c() {
    return a.c();
  }

  public final void d() {
    a.d();
  }
}
