/* Stand-in for the ad SDK's reward item (no ad service here); nothing calls into it. */
package com.google.android.gms.ads.e;

public interface b_2 {
}
