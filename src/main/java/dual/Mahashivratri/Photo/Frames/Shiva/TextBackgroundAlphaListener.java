/*
 * Maps the slider position to the alpha of the text background colour, keeping the red, green and
 * blue from backgroundColor.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener
{
    final Act_FrameLand activity;

    TextBackgroundAlphaListener(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch)
    {
        // The alpha of the stored colour is ignored. For example, 0xFF336699 at progress 128 gives
        // 0x80336699.
        activity.editText.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
