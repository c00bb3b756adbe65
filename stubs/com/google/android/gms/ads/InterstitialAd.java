// Plain stand-in for the ads library's InterstitialAd (not served): no network, nothing shown.
// loadAd marks it loaded; show() clears that and calls the listener's onAdClosed() so the app's
// listener code runs.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that is "closed" as soon as it is shown.
 */
public final class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loads at once, without the library's check that an ad unit id was set first.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
