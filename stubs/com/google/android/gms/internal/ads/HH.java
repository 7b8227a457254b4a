/* Stand-in for a listener type of the ad SDK (no ad service here); nothing calls into it. */
package com.google.android.gms.internal.ads;

public interface HH {
}
