package com.face.projector.adapter;

import android.app.Activity;

/**
 * The same swatches as ColorAdapter, handed on as the text colour.
 */
public class StyleAdapter extends ColorAdapter {

    public StyleAdapter(Activity activity, int layout, int[] colors, EditorListener listener) {
        super(activity, layout, colors, listener);
    }

    @Override
    void onColorTapped(int color) {
        listener.onTextColorSelected(color);
    }
}
