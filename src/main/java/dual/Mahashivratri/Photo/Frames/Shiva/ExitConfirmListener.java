/*
 * A dialog button handler that calls the held activity's onBackPressed when clicked. Confirming
 * therefore acts like the system back key.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener
{
    final Activity activity;

    ExitConfirmListener(Activity act)
    {
        activity = act;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n)
    {
        activity.onBackPressed();
    }
}
