/*
 * Receives the colour picker result for the text background. OK stores the colour and paints the
 * edit text with it; cancel changes nothing.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Act_FrameLand activity;

    BackgroundColorPickListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int code)
    {
        // Stored so that TextBackgroundAlphaListener can reapply this colour's red, green and blue
        // with a new alpha.
        activity.backgroundColor = code;
        activity.editText.setBackgroundColor(code);
    }
}
