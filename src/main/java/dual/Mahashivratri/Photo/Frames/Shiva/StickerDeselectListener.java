/*
 * Clears the current sticker selection by taking the selected sticker out of edit mode.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.face.projector.sticker.StickerGestureHandler;

class StickerDeselectListener implements StickerGestureHandler
{
    final Act_FrameLand activity;

    StickerDeselectListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void clearSelection()
    {
        // With no sticker selected, nothing happens.
        if (activity.selectedSticker != null)
            activity.selectedSticker.setInEdit(false);
    }
}
