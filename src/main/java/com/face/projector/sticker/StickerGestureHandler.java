package com.face.projector.sticker;

/**
 * Takes the selected sticker out of edit mode when something else is touched.
 */
public interface StickerGestureHandler {

    void clearSelection();
}
