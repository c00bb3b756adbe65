/*
 * Sets pickSlot to 2 before calling openGallery, so the slot is already 2 when the gallery opens.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;

class ModeTwoClickListener implements View.OnClickListener
{
    final Act_FrameLand activity;

    ModeTwoClickListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        activity.pickSlot = 2;
        activity.openGallery();
    }
}
