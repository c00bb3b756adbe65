package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import android.widget.Toast;

class SavedButtonClickListener implements View.OnClickListener
{
    final Act_FramePort activity;

    SavedButtonClickListener(Act_FramePort act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        try
        {
            if (!activity.imagePicked)
            {
                Toast.makeText(activity.getApplicationContext(), "Please select image.", Toast.LENGTH_LONG).show();
            }
            else
            {
                // Clears the selection so no sticker is in edit mode when the layout is captured.
                activity.stickerListener.clearSelection();
                activity.startSaveTask(activity.captureLayout());
            }
        }
        catch (Exception ex)
        {
            Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
