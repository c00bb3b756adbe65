/*
 * Sticker callbacks that act directly on the activity's sticker list, container and current
 * selection.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.face.projector.sticker.StickerOperationListener;
import com.face.projector.sticker.StickerView;

class StickerCallbackListener implements StickerOperationListener
{
    private final StickerView sticker;
    final Act_FrameLand activity;

    StickerCallbackListener(Act_FrameLand act, StickerView stickerView)
    {
        activity = act;
        sticker = stickerView;
    }

    @Override
    public void onDelete()
    {
        // The sticker is removed from the stickers list and from stickerContainer, so neither
        // keeps a reference to it.
        activity.stickers.remove(sticker);
        activity.stickerContainer.removeView(sticker);
    }

    @Override
    public void onEdit(StickerView stickerView)
    {
        // The old selection leaves edit mode first. selectedSticker must be non-null, or this
        // throws.
        activity.selectedSticker.setInEdit( false);
        activity.selectedSticker = stickerView;
        activity.selectedSticker.setInEdit( true);
    }

    @Override
    public void onBringToFront(StickerView stickerView)
    {
        // Move the sticker to the end of the list unless it is already last
        int currentIndex = activity.stickers.indexOf(stickerView);
        // For example, with [A, B, C], moving B gives index 1, which differs from 2, so the list
        // becomes [A, C, B]. stickerView must be in the list.
        if (currentIndex != activity.stickers.size() - 1)
            activity.stickers.add(activity.stickers.remove(currentIndex));
    }
}
