/*
 * Switches the text dialog to its text-colour panel. It highlights textColorButton, hides the
 * keyboard, shows colorGrid alone and fills it with a new StyleAdapter over ResourceLists.colors.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import com.face.projector.adapter.ResourceLists;
import com.face.projector.adapter.StyleAdapter;

class ShapeTabClickListener2 implements View.OnClickListener
{
    final Act_FrameLand activity;

    ShapeTabClickListener2(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(View view)
    {
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // textColorButton is the single button given R.color.text_color here; the others revert.
        activity.textColorButton.setBackgroundResource(R.color.text_color);
        activity.textBackgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textDoneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_FrameLand.hideKeyboard(activity, activity.editText);
        activity.fontGrid.setVisibility(View.GONE);
        // colorGrid is the only panel left visible; the font and background panels are hidden.
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.backgroundColorLayout.setVisibility(View.GONE);
        // A new adapter is created on every tap, with the activity as context and as the fourth
        // argument.
        activity.styleAdapter = new StyleAdapter(activity, R.layout.item_sticker, ResourceLists.colors, activity);
        activity.colorGrid.setAdapter(activity.styleAdapter);
    }
}
