/* Stand-in for a native ad type of the ad SDK (no ad service here): a() gives its wrapped ad. */
package com.google.android.gms.ads.b;

public abstract class c_2 {
    public abstract Object a();
}
