/*
 * Highlights the keyboard button of Act_FramePort's text editor, resets the other five buttons to
 * the plain background, then toggles the soft keyboard through InputMethodManager. Unlike the
 * other tab listeners, it leaves the grids and their adapters as they are.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Act_FramePort portActivity;

    KeyboardToggleClickListener(Act_FramePort activity) {
        portActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the active button gets text_color; the other buttons get btn_text_dummy2.
        portActivity.keyboardButton.setBackgroundResource(R.color.text_color);
        portActivity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        InputMethodManager imm = (InputMethodManager) portActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles, so a second tap hides the keyboard. SHOW_FORCED keeps it open until it is
        // hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
