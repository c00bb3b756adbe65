package dual.Mahashivratri.Photo.Frames.Shiva;

import android.content.Intent;
import android.view.View;

import java.io.File;

/**
 * Sends the saved picture to the app the user picks.
 */
class ShareImageClickListener implements View.OnClickListener
{
    final Act_Share activity;

    ShareImageClickListener(Act_Share act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // imagePath is read on each click rather than when the listener is built, so it must name
        // the saved file by the time the user taps.
        share.putExtra(Intent.EXTRA_STREAM, Act_Share.getMediaUri(activity, new File(activity.imagePath)));
        // Wrapping in createChooser shows the app picker on every tap instead of going straight to
        // a default handler.
        activity.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
