/*
 * Applies the colour picked in the dialog to the edit text's text on OK. Cancel leaves the text
 * colour as it was.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Act_FrameLand activity;

    TextColorPickListener(Act_FrameLand act)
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
        activity.editText.setTextColor(code);
    }
}
