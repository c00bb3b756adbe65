/*
 * Ad callback for the splash screen that keeps an interstitial queued by asking Act_Splash for a
 * fresh one whenever the shown ad is closed.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener
{
    /**
     * The owning splash activity; it receives the reload request.
     */
    final Act_Splash activity;

    SplashAdListener(Act_Splash act)
    {
        activity = act;
    }

    @Override
    public void onAdClosed()
    {
        // Loads the next interstitial as soon as the shown one closes.
        activity.requestInterstitial();
    }
}
