/*
 * Click handler for the splash start button. It launches Act_Slash and then asks Act_Splash to
 * show its interstitial, in that order.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.content.Intent;
import android.view.View;

class StartButtonClickListener implements View.OnClickListener
{
    final Act_Splash activity;

    StartButtonClickListener(Act_Splash act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        // Opens the start screen, with the interstitial over it when one is ready.
        activity.startActivity(new Intent(activity, Act_Slash.class));
        // This runs after startActivity, so the launch has already been requested whether or not
        // an ad appears.
        activity.showInterstitial();
    }
}
