package dual.Mahashivratri.Photo.Frames.Shiva;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener
{
    final Act_FramePort activity;

    InterstitialAdListener(Act_FramePort act)
    {
        activity = act;
    }

    @Override
    public void onAdClosed()
    {
        // Loads the next interstitial as soon as the shown one closes.
        activity.loadAd();
    }
}
