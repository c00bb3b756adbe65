/*
 * Despite the class name, this seek-bar listener sets the opacity of editText's background, not
 * its text size. Each progress value is combined with the activity's textBgColor, and only
 * progress changes do any work.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.graphics.Color;
import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Act_FramePort activity;

    TextSizeSeekListener(Act_FramePort act)
    {
        activity = act;
    }

    /**
     * fromTouch is ignored, so setProgress called from code applies just like a drag. Example:
     * textBgColor red and progress 100 give argb(100,255,0,0). Progress is expected to be 0 to
     * 255, the range of Color.argb's alpha.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch)
    {
        // Progress becomes the alpha of the text background; the RGB comes from textBgColor.
        activity.editText.setBackgroundColor(Color.argb(progress, Color.red(activity.textBgColor), Color.green(activity.textBgColor), Color.blue(activity.textBgColor)));
    }
    /**
     * Starting or ending a drag needs no work, since every change is already applied as it
     * happens.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
