/*
 * Opens the sticker dialog once an image is shown, first clearing any sticker selection through
 * the gesture handler. Before an image is shown, it only shows a toast asking for a gallery image.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import android.widget.Toast;

class ThirdActionClickListener implements View.OnClickListener
{
    final Act_FrameLand activity;

    ThirdActionClickListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(final View view)
    {
        if (activity.isShown)
        {
            // The selection is cleared before the dialog opens.
            activity.gestureHandler.clearSelection();
            activity.showStickerDialog();
        }
        else
        {
            Toast.makeText(activity.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }
}
