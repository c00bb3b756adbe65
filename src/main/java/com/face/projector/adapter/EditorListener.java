package com.face.projector.adapter;

/**
 * What the editors' pickers hand back to the screen that opened them.
 */
public interface EditorListener {

    /**
     * A sticker was tapped. resId is its drawable.
     */
    void addSticker(int resId);

    /**
     * A font was tapped. font is its asset path, such as "fonts/text_type_face_1.ttf".
     */
    void setFont(Object font);

    void onTextColorSelected(int color);

    void onBackgroundColorSelected(int color);
}
