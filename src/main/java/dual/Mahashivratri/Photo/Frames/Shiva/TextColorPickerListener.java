/*
 * Colour-picker callback for the text editor. OK writes the chosen colour into editText; Cancel
 * does nothing.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Act_FramePort activity;

    TextColorPickerListener(Act_FramePort act)
    {
        activity = act;
    }

    /**
     * An empty body means cancelling leaves the text colour as it was.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int code)
    {
        // code is the ARGB colour the picker returns; it becomes the text colour directly.
        activity.editText.setTextColor(code);
    }
}
