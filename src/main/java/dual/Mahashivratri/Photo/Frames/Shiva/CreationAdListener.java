/*
 * Forwards the interstitial's close event to Act_Creation.onInterstitialClosed, so that screen can
 * react when the ad is dismissed.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.google.android.gms.ads.AdListener;

class CreationAdListener extends AdListener {
    final Act_Creation creationActivity;

    CreationAdListener(Act_Creation activity)  {
        creationActivity = activity;
    }

    @Override
    public void onAdClosed() {
        creationActivity.onInterstitialClosed();
    }
}
