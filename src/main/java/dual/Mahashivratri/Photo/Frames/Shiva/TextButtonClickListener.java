/*
 * Click handler for the portrait editor's text button. When firstTime is set, it clears the
 * sticker selection and opens the text dialog; otherwise it only shows a toast asking for a
 * gallery picture first.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import android.widget.Toast;

class TextButtonClickListener implements View.OnClickListener
{
    final Act_FramePort activity;

    TextButtonClickListener(Act_FramePort act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        // The selection is cleared first so no sticker stays in edit mode.
        if (activity.firstTime)
        {
            activity.stickerListener.clearSelection();
            activity.showTextDialog();
        }
        else
        {
            // Neither the selection nor the text dialog is touched on this branch.
            Toast.makeText(activity.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }
}
