/*
 * Handles actions on one text sticker created by AddTextClickListener and reaches Act_FramePort
 * through that listener. Delete drops the sticker from the stickers list and from the container.
 * Edit moves edit mode to the tapped view, and bring-to-front moves the view to the end of the
 * list.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import com.face.projector.sticker.StickerView;

class StickerOperationListener implements com.face.projector.sticker.StickerOperationListener {
    private final StickerView sticker;
    final AddTextClickListener outer;

    StickerOperationListener(AddTextClickListener out, StickerView stick) {
        outer = out;
        sticker = stick;
    }

    @Override
    public void onDelete() {
        outer.portActivity.stickers.remove(sticker);
        outer.portActivity.stickerContainer.removeView(sticker);
    }

    @Override
    public void onEdit(StickerView view) {

        // activeSticker is dereferenced first, so it has to be set before any edit callback.
        outer.portActivity.activeSticker.setInEdit(false);
        outer.portActivity.activeSticker = view;
        outer.portActivity.activeSticker.setInEdit(true);


    }

    @Override
    public void onBringToFront(StickerView view) {
        // Example: with the list [a, b, c] and view a at index 0, remove(0) returns a and add
        // appends it, giving [b, c, a]. A view already last is left alone. Only the list changes
        // here, not the container's child order.
        int index = outer.portActivity.stickers.indexOf(view);
        if (index != outer.portActivity.stickers.size() - 1) {
            outer.portActivity.stickers.add(outer.portActivity.stickers.remove(index));
        }
    }
}
