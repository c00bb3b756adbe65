/*
 * Highlights textBackgroundColorButton, hides the keyboard and the font and text-colour grids, and
 * fills backgroundColorGrid with a new ColorAdapter over ResourceLists.colors.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import com.face.projector.adapter.ColorAdapter;
import com.face.projector.adapter.ResourceLists;

/**
 * Shows the background colour swatches and highlights the background-color button.
 */
class StickerTabClickListener2 implements View.OnClickListener
{
    final Act_FrameLand activity;

    StickerTabClickListener2(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(View view)
    {
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundColorButton.setBackgroundResource(R.color.text_color);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textDoneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // The keyboard is hidden before the swatch panel is shown.
        Act_FrameLand.hideKeyboard(activity, activity.editText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        // backgroundColorGrid and backgroundColorLayout are both made visible, while fontGrid and
        // colorGrid are hidden.
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is created on every tap. It uses the same colour list as the text-colour
        // panel, with the activity as context and as the fourth argument.
        activity.colorListAdapter = new ColorAdapter(activity, R.layout.item_sticker, ResourceLists.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.colorListAdapter);
    }
}
