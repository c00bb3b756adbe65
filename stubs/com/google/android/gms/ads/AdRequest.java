// Plain stand-in for the ads library's AdRequest (not served): it only carries the builder's
// settings and never contacts a network.
package com.google.android.gms.ads;

/**
 * An ad request; holds nothing that is sent anywhere.
 */
public final class AdRequest {

    private AdRequest() {
    }

    /**
     * Builds an AdRequest; the settings are accepted and ignored.
     */
    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
