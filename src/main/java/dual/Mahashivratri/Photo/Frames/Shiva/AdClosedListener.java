/*
 * Each time an interstitial ad is closed, the owning frame activity is told to load the next one.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener
{
    final Act_FrameLand activity;

    AdClosedListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
    }
}
