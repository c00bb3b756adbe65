package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;

class GalleryClickListener implements View.OnClickListener
{
    final Act_FramePort activity;

    GalleryClickListener(Act_FramePort act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        // Must be set before pickImage so the picked image goes to the photo slot.
        activity.pickMode = 1;
        activity.pickImage();
    }
}
