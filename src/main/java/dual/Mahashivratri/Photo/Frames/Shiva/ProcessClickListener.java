/*
 * Shares the composed picture once both images are chosen. It clears the sticker selection,
 * captures the layout and passes the result to shareImage. A missing image or a null capture
 * produces a toast instead.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import android.widget.Toast;

class ProcessClickListener implements View.OnClickListener
{
    final Act_FrameLand activity;

    ProcessClickListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        try
        {
            // Both hasImage1 and hasImage2 must be true; either one false stops here.
            if (!activity.hasImage1 || !activity.hasImage2)
            {
                Toast.makeText(activity.getApplicationContext(), "Please select both images.", Toast.LENGTH_LONG).show();
            }
            else
            {
                activity.gestureHandler.clearSelection();
                // captureLayout runs twice: once for the null test and again for the bitmap that
                // is shared.
                if (activity.captureLayout() != null)
                {
                    activity.shareImage(activity.captureLayout());
                }
                else
                {
                    Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception from the capture or the share ends in the same retry toast.
            Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
