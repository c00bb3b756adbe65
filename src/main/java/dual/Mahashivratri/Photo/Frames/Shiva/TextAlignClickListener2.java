/*
 * Highlights the align button and steps the edit text's alignment on each tap. alignIndex holds
 * the step, and the button icon is swapped to match. The alignment is stored as gravity on the
 * edit text itself.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener2 implements View.OnClickListener
{
    final Act_FrameLand activity;

    TextAlignClickListener2(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(View view)
    {
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // textAlignButton alone takes R.color.text_color; the other five revert.
        activity.textAlignButton.setBackgroundResource(R.color.text_color);
        activity.textDoneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // alignIndex cycles 1, 2, 3 and back to 1, applying left, right, then center gravity. Any
        // other value matches no branch, so nothing changes. The icon shows the alignment the next tap sets.
        if(activity.alignIndex==1)
        {
            activity.alignIndex=2;
            activity.editText.setGravity(Gravity.LEFT);
            activity.textAlignButton.setImageResource(R.drawable.btn_text_align_right);
        }
        else if(activity.alignIndex==2)
        {
            activity.alignIndex=3;
            activity.editText.setGravity(Gravity.RIGHT);
            activity.textAlignButton.setImageResource(R.drawable.btn_text_align_center);
        }
        else if(activity.alignIndex==3)
        {
            // For example, at 3 a tap sets 1, centres the text and shows the left icon. The next
            // tap then left-aligns the text.
            activity.alignIndex=1;
            activity.editText.setGravity(Gravity.CENTER);
            activity.textAlignButton.setImageResource(R.drawable.btn_text_align_left);
        }
    }
}
