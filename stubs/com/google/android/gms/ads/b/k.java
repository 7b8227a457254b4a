/* Stand-in for the ad SDK's native app install ad (no ad service here): k() gives its wrapped ad. */
package com.google.android.gms.ads.b;

public abstract class k {
    public abstract Object k();
}
