/*
 * Sets pickSlot to 1 before calling openGallery, so the slot is already 1 when the gallery opens.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;

class ModeOneClickListener implements View.OnClickListener
{
    final Act_FrameLand activity;

    ModeOneClickListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        activity.pickSlot = 1;
        activity.openGallery();
    }
}
