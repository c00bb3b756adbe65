// Plain stand-in for the ads library's AdListener (not served): the app overrides onAdClosed,
// which the stand-in InterstitialAd calls from show().
package com.google.android.gms.ads;

/**
 * Receives ad events; only onAdClosed is used.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
