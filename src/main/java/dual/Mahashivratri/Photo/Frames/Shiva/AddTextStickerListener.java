/*
 * Sticker callbacks for a text sticker, reaching the activity's sticker list, container and
 * selection through the AddTextClickListener2 that created them.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.face.projector.sticker.StickerOperationListener;
import com.face.projector.sticker.StickerView;

class AddTextStickerListener implements StickerOperationListener
{
    private final StickerView sticker;
    final AddTextClickListener2 parent;

    AddTextStickerListener(AddTextClickListener2 owner, StickerView stickerView)
    {
        parent = owner;
        sticker = stickerView;
    }

    @Override
    public void onDelete()
    {
        // The sticker is removed from both the list and the container, the two places it was
        // added.
        parent.activity.stickers.remove(sticker);
        parent.activity.stickerContainer.removeView(sticker);
    }

    @Override
    public void onEdit(StickerView stickerView)
    {
        // The previous selection leaves edit mode before the new one enters it. selectedSticker
        // must be non-null here, or this throws.
        parent.activity.selectedSticker.setInEdit( false);
        parent.activity.selectedSticker = stickerView;
        parent.activity.selectedSticker.setInEdit( true);
    }

    @Override
    public void onBringToFront(StickerView stickerView)
    {
        // Move the sticker to the end of the list unless it is already last
        int currentIndex = parent.activity.stickers.indexOf(stickerView);
        // For example, with stickers [A, B, C], bringing A forward gives index 0, which differs
        // from 2, so A is removed and appended: [B, C, A]. stickerView must be in the list;
        // indexOf gives -1 otherwise.
        if (currentIndex != parent.activity.stickers.size() - 1)
            parent.activity.stickers.add(parent.activity.stickers.remove(currentIndex));
    }
}
