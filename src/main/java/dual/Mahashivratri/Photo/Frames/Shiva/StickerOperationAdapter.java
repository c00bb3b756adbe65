/*
 * Handles delete, edit and bring-to-front callbacks for one portrait sticker. It works on
 * Act_FramePort's shared stickers list, stickerContainer and activeSticker. Delete uses the
 * sticker captured at construction, while edit and bring-to-front act on the StickerView passed
 * in. Each sticker needs its own adapter.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.face.projector.sticker.StickerOperationListener;
import com.face.projector.sticker.StickerView;

/**
 * Callbacks for one portrait sticker. Delete removes it from both the list and the container so
 * the two stay in step.
 */
class StickerOperationAdapter implements StickerOperationListener
{
    /**
     * Fixed per adapter; this is the only sticker onDelete ever removes.
     */
    private final StickerView sticker;
    final Act_FramePort activity;

    StickerOperationAdapter(Act_FramePort act, StickerView stickerView)
    {
        activity = act;
        sticker = stickerView;
    }

    @Override
    public void onDelete()
    {
        // The list entry is removed first and the view second; doing both keeps the list and the
        // container holding the same stickers.
        activity.stickers.remove(sticker);
        activity.stickerContainer.removeView(sticker);
    }

    @Override
    public void onEdit(StickerView stickerView)
    {
        // activeSticker must be non-null before this call. The old one is taken out of edit mode,
        // the new one becomes active and is put into edit mode. If the same sticker is passed
        // again it ends in edit mode, because the last call sets true.
        activity.activeSticker.setInEdit(false);
        activity.activeSticker = stickerView;
        activity.activeSticker.setInEdit(true);
    }

    @Override
    public void onBringToFront(StickerView stickerView)
    {
        // Moves the sticker to the end of the list unless it is already last.
        int currentIndex = activity.stickers.indexOf(stickerView);
        // stickerView must be in the list. Example: [A,B,C] with A gives index 0, so remove(0)
        // returns A and add puts it at the end, giving [B,C,A]. With C, the index equals size-1
        // and nothing moves.
        if (currentIndex != activity.stickers.size() - 1)
            activity.stickers.add(activity.stickers.remove(currentIndex));
    }
}
