package com.face.projector.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialogs' edit box.
 */
public class MainEditText extends EditText {

    public MainEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
