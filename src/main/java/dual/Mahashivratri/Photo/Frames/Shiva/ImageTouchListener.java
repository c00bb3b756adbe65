package dual.Mahashivratri.Photo.Frames.Shiva;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {
    final Act_FramePort portActivity;

    ImageTouchListener(Act_FramePort activity)  {
        portActivity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {

        portActivity.stickerListener.clearSelection();
        // Returning false leaves the touch unconsumed, so it reaches the photo below.
        return false;
    }
}
