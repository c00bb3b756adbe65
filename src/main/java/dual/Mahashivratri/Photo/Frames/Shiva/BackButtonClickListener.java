package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import android.widget.Toast;

class BackButtonClickListener implements View.OnClickListener
{
    final Act_FramePort activity;

    BackButtonClickListener(Act_FramePort act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        // The selection is cleared first so no sticker stays in edit mode.
        if (activity.firstTime)
        {
            activity.stickerListener.clearSelection();
            activity.showBackgroundDialog();
        }
        else
        {
            Toast.makeText(activity.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }
}
