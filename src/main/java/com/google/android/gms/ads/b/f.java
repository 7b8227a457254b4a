package com.google.android.gms.ads.b;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.Pa;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class f {
  private WeakReference<View> c;
  /**
   * The map holds its view keys weakly, so a cached holder does not keep its container view alive.
   */
  public static WeakHashMap<View, f> a = new WeakHashMap<>();

  private Pa b;

  /**
   * Sets the native ad on the delegate for the container view of this holder.
   */
  private final void a(b.a.b.a.b.a_2 nativeAd) {
    // The container is held weakly; once it is gone, nothing is cached and the delegate is not
    // called.
    View container = c != null ? c.get() : null;
    if (container == null) {
      Bm.d("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
      return;
    }

    // Make sure the holder corresponding to the containerView is properly cached
    // in the static variable.
    if (!a.containsKey(container)) {
      a.put(container, this);
    }

    // Without a delegate the holder is still cached in the map, but the ad is not forwarded.
    if (b != null) {
      try {
        b.d(nativeAd);
      } catch (RemoteException e) {
        Bm.b("Unable to call setNativeAd on delegate", e);
      }
    }
  }

  /**
   * Sets the native ad of the given {@link c_2} on this holder.
   */
  public final void a(c_2 nativeAd) {
    a((b.a.b.a.b.a_2) nativeAd.a());
  }

  /**
   * Sets the native ad of the given {@link k} on this holder.
   */
  public final void a(k nativeAppInstallAd) {
    a((b.a.b.a.b.a_2) nativeAppInstallAd.k());
  }
}
