package dual.Mahashivratri.Photo.Frames.Shiva;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Act_FramePort activity;

    BackgroundColorPickerListener(Act_FramePort act)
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
        // Stored so the opacity bar can rebuild the background from this RGB with a new alpha.
        activity.textBgColor = code;
        activity.editText.setBackgroundColor(code);
    }
}
