/* Stand-in for the ad SDK's precondition helper (no ad service here). */
package com.google.android.gms.common.internal;

public final class Preconditions {
    /** Returns the reference, or throws with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
