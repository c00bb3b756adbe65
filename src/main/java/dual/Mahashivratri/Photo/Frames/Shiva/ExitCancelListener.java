/*
 * A dialog button handler whose click does nothing, so pressing that button leaves the screen as
 * it is.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.Activity;
import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener
{
    final Activity activity;

    ExitCancelListener(Activity act)
    {
        activity = act;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n)
    {
    }
}
