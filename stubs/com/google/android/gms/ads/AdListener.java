/* Stand-in for the ad SDK's ad listener (no ad service here); nothing calls into it. */
package com.google.android.gms.ads;

/**
 * Declares no callbacks, unlike the SDK's AdListener with onAdLoaded and the like.
 */
public abstract class AdListener {
}
