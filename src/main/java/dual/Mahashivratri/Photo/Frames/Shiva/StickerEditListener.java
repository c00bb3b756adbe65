/*
 * Implements StickerGestureHandler for Act_FramePort. Clearing the selection takes the active
 * sticker, if there is one, out of edit mode without changing which sticker is active.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.face.projector.sticker.StickerGestureHandler;

class StickerEditListener implements StickerGestureHandler {
    final Act_FramePort portActivity;

    StickerEditListener(Act_FramePort activity)  {
        portActivity = activity;
    }

    @Override
    public void clearSelection() {
        if (portActivity.activeSticker != null) {
            portActivity.activeSticker.setInEdit(false);
        }
    }
}
