/*
 * Each tap advances the alignment of the editor text in Act_FramePort and highlights alignButton
 * among the six editor buttons. The state lives in the activity's alignIndex, so it carries over
 * from tap to tap.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
    final Act_FramePort portActivity;

    TextAlignClickListener(Act_FramePort activity) {
        portActivity = activity;
    }

    @Override
    public void onClick(View v) {
        portActivity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.alignButton.setBackgroundResource(R.color.text_color);
        portActivity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        // alignIndex cycles 1 → 2 → 3 → 1, setting the text to center, left, right. The icon shows
        // the alignment the next tap will set. Other values only change the highlights.
        if (portActivity.alignIndex == 1) {
            // Example: alignIndex 1 becomes 2 on a tap, the text aligns left, and the icon
            // switches to right.
            portActivity.alignIndex = 2;
            portActivity.editText.setGravity(Gravity.LEFT);
            portActivity.alignButton.setImageResource(R.drawable.btn_text_align_right);
        } else if (portActivity.alignIndex == 2) {
            portActivity.alignIndex = 3;
            portActivity.editText.setGravity(Gravity.RIGHT);
            portActivity.alignButton.setImageResource(R.drawable.btn_text_align_center);
        } else if (portActivity.alignIndex == 3) {
            portActivity.alignIndex = 1;
            portActivity.editText.setGravity(Gravity.CENTER);
            portActivity.alignButton.setImageResource(R.drawable.btn_text_align_left);
        }
    }
}
