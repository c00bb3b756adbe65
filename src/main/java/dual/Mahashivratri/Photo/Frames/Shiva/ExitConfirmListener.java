package dual.Mahashivratri.Photo.Frames.Shiva;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener
{
    final Act_FrameLand activity;

    ExitConfirmListener(Act_FrameLand act)
    {
        activity = act;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n)
    {
        // The positive answer hands off to onBackPressed. The button index is not read.
        activity.onBackPressed();
    }
}
