/*
 * Switches the text dialog to its font panel. It highlights the font button, hides the keyboard,
 * shows fontGrid and hides the colour panels, then fills the grid with a new FontAdapter over
 * fontPaths.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import com.face.projector.adapter.FontAdapter;

class FontTabClickListener implements View.OnClickListener
{
    final Act_FrameLand activity;

    FontTabClickListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(View view)
    {
        // Only the font button gets R.color.text_color; the other five go back to btn_text_dummy2.
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.color.text_color);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textDoneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // The keyboard is hidden so it does not cover the grid shown next.
        Act_FrameLand.hideKeyboard(activity, activity.editText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.backgroundColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap. The activity is passed both as the context and as
        // the fourth argument.
        activity.fontListAdapter = new FontAdapter(activity, R.layout.item_text, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontListAdapter);
    }
}
