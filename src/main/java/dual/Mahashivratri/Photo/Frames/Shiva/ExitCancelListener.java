package dual.Mahashivratri.Photo.Frames.Shiva;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener
{
    final Act_FrameLand activity;

    ExitCancelListener(Act_FrameLand act)
    {
        activity = act;
    }

    /**
     * Does nothing, so the dialog just closes and editing continues.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n)
    {
    }
}
