/*
 * Highlights the keyboard button and toggles the soft keyboard through InputMethodManager.
 * SHOW_FORCED shows the keyboard if it is hidden, and HIDE_IMPLICIT_ONLY is the flag passed for
 * hiding it.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener2 implements View.OnClickListener
{
    final Act_FrameLand activity;

    KeyboardToggleClickListener2(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(View view)
    {
        // Highlights the keyboard button, then toggles the soft keyboard, so a second tap hides
        // it.
        activity.keyboardButton.setBackgroundResource(R.color.text_color);
        // The other five text buttons go back to btn_text_dummy2, leaving one highlighted button.
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textDoneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
