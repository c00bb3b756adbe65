package dual.Mahashivratri.Photo.Frames.Shiva;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A frame tapped in a frame grid. On the start screen it opens the editor for that frame; in the
 * portrait editor it shows the frame.
 */
class BackgroundItemClickListener implements AdapterView.OnItemClickListener
{
    final Act_Slash slashActivity;
    final Act_FramePort portActivity;

    BackgroundItemClickListener(Act_Slash activity)
    {
        slashActivity = activity;
        portActivity = null;
    }

    BackgroundItemClickListener(Act_FramePort activity)
    {
        slashActivity = null;
        portActivity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, final long id)
    {
        int frame = (Integer) parent.getItemAtPosition(position);
        if (portActivity != null)
        {
            portActivity.backgroundView.setImageResource(frame);
            if (portActivity.stickerDialog.isShowing())
                portActivity.stickerDialog.dismiss();
            return;
        }
        AppUtils.frameResource = frame;
        slashActivity.frameDialog.dismiss();
        // frameType 2 opens the portrait editor. Any other value opens the landscape one, as in
        // showFrameDialog.
        Class<?> editor = slashActivity.frameType == 2 ? Act_FramePort.class : Act_FrameLand.class;
        slashActivity.startActivity(new Intent(slashActivity, editor));
    }
}
