/*
 * Stand-in for the ad SDK's ad request (no ad service here): it carries the test device ids that
 * MyApplication adds.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
    private final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    /** The test device ids, as InterstitialAd hands them to its loader. */
    public final List<String> getTestDevices() {
        return testDevices;
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public final Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public final AdRequest build() {
            return new AdRequest(new ArrayList<>(testDevices));
        }
    }
}
