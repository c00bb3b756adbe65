package com.face.projector.sticker;

/**
 * Callbacks from a StickerView: delete tapped, edit requested, brought to the front.
 */
public interface StickerOperationListener {

    void onDelete();

    void onEdit(StickerView stickerView);

    void onBringToFront(StickerView stickerView);
}
