/*
 * On any touch, clears Act_FrameLand's sticker selection through its gesture handler, then returns
 * false so the touch isn't consumed and the view still handles it.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FrameLandTouchListener implements View.OnTouchListener {
    final Act_FrameLand landActivity;

    FrameLandTouchListener(Act_FrameLand activity)  {
        landActivity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {

        landActivity.gestureHandler.clearSelection();
        return false;
    }
}
