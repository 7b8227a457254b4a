/* Stand-in for the ad SDK's native ad view holder delegate (no ad service here). */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Pa {
    void d(b.a.b.a.b.a_2 nativeAd) throws RemoteException;
}
