/*
 * Robolectric tests that drive Act_FrameLand's sticker editing with real MotionEvents. start
 * builds the activity on frames[0]; add opens the sticker button and inserts a sticker through
 * EditorListener; touch turns x,y pairs into single- or multi-pointer events; at maps fractions of
 * a sticker's bitmap to view coordinates through its matrix. The tests read the StickerView fields
 * bitmap, matrix and inEdit directly.
 */
package com.face.projector.sticker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.face.projector.adapter.*;

import dual.Mahashivratri.Photo.Frames.Shiva.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.*;
import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    private Activity start() {
        // Set before the build, as every test here does, so the activity starts from a known
        // frame.
        AppUtils.frameResource = ResourceLists.frames[0];
        ActivityController<Act_FrameLand> c = Robolectric.buildActivity(Act_FrameLand.class).setup();
        // Runs posted main-thread work, then gives the window focus as a real launch would, before
        // any view is touched.
        shadowOf(Looper.getMainLooper()).idle();
        c.windowFocusChanged(true);
        return c.get();
    }

    private static StickerView add(Activity act, int i) {
        // The sticker button is clicked first, as a user would, and the sticker is then added
        // through addSticker directly rather than through the grid.
        act.findViewById(R.id.relativeBtnSticker).performClick();
        ((EditorListener) act).addSticker(ResourceLists.stickers[i]);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup box = act.findViewById(R.id.relPhotoSorterView);
        // The new sticker is taken to be the container's last child.
        return (StickerView) box.getChildAt(box.getChildCount() - 1);
    }

    private static boolean touch(View v, int action, float... xy) {
        // xy holds x,y pairs, so six floats mean three pointers, with ids 0, 1 and 2 in order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        // Zero down and event times, unit precision and a touchscreen source. The return value
        // tells whether the view consumed the event.
        return v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    private static float[] at(StickerView s, float fx, float fy) {
        // (.5, .5) is the bitmap's centre. mapPoints moves it through the sticker's current
        // matrix, so the point follows any earlier drag, zoom or rotation.
        float[] p = {s.bitmap.getWidth() * fx, s.bitmap.getHeight() * fy};
        s.matrix.mapPoints(p);
        return p;
    }

    /** The sticker button's grid shows every sticker through the image loader; a tap adds it selected and closes. */
    @Test
    public void stickerGridListsAllAndTapAddsSelectedSticker() throws Exception {
        Activity act = start();
        act.findViewById(R.id.relativeBtnSticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gvSticker);
        int n = ResourceLists.stickers.length;
        assertEquals(n, grid.getAdapter().getCount());
        ImageView[] items = new ImageView[n];
        for (int i = 0; i < n; i++) {
            // Each grid item's ImageView is found by the sticker's own resource id.
            items[i] = grid.getAdapter().getView(i, null, grid).findViewById(ResourceLists.stickers[i]);
        }
        for (int i = 0; i < n; i++) {
            Bitmap want = BitmapFactory.decodeResource(act.getResources(), ResourceLists.stickers[i]);
            // The image loader fills items off the main thread, so each item is polled up to 300
            // times, 10 ms apart, idling the looper between checks.
            for (int t = 0; t < 300 && !shows(items[i], want); t++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("sticker " + i, shows(items[i], want));
        }
        // Tapping the third item must add exactly one sticker, selected, and dismiss the dialog.
        items[2].performClick();
        ViewGroup box = act.findViewById(R.id.relPhotoSorterView);
        assertEquals(1, box.getChildCount());
        assertTrue(((StickerView) box.getChildAt(0)).inEdit);
        assertFalse(dialog.isShowing());
    }

    /**
     * Compares only the centre pixels of the shown and expected bitmaps. The shown drawable must
     * be a BitmapDrawable.
     */
    private static boolean shows(ImageView v, Bitmap want) {
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == want.getPixel(want.getWidth() / 2, want.getHeight() / 2);
    }

    /** Drag, pinch, select-other, clear by frame touch, pass-through and delete, with real touches. */
    @Test
    public void stickerTouches() throws Exception {
        Activity act = start();
        ViewGroup box = act.findViewById(R.id.relPhotoSorterView);
        // The test lives in another package, so Act_FrameLand's stickers list is read by
        // reflection.
        Field f = Act_FrameLand.class.getDeclaredField("stickers");
        f.setAccessible(true);
        List<?> list = (List<?>) f.get(act);
        StickerView a = add(act, 0);
        float[] m0 = new float[9], m = new float[9];
        a.matrix.getValues(m0);
        float[] c = at(a, .5f, .5f);
        // A down at the sticker's centre must be consumed. The move by (-100, +10) must shift the
        // matrix translation by exactly that.
        assertTrue(touch(box, MotionEvent.ACTION_DOWN, c[0], c[1]));
        touch(box, MotionEvent.ACTION_MOVE, c[0] - 100, c[1] + 10);
        touch(box, MotionEvent.ACTION_UP, c[0] - 100, c[1] + 10);
        a.matrix.getValues(m);
        assertEquals(m0[Matrix.MTRANS_X] - 100, m[Matrix.MTRANS_X], 0.01);
        assertEquals(m0[Matrix.MTRANS_Y] + 10, m[Matrix.MTRANS_Y], 0.01);

        c = at(a, .5f, .5f);
        // Two pointers 40 px apart horizontally end up 60 px apart vertically. That gives scale
        // 60/40 = 1.5 and a 90-degree turn, read back as hypot and atan2 of the scale and skew
        // entries.
        touch(box, MotionEvent.ACTION_DOWN, c[0] - 20, c[1]);
        // POINTER_DOWN with index 1 shifted into the action bits says the second pointer went
        // down.
        touch(box, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, c[0] - 20, c[1], c[0] + 20, c[1]);
        touch(box, MotionEvent.ACTION_MOVE, c[0], c[1] - 30, c[0], c[1] + 30);
        touch(box, MotionEvent.ACTION_UP, c[0], c[1] - 30);
        a.matrix.getValues(m);
        assertEquals(m0[Matrix.MSCALE_X] * 1.5, Math.hypot(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y]), 0.01);
        assertEquals(90, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 0.1);

        // Adding b deselects a. Touching a's centre selects it again and moves it to the end of
        // the list, giving [b, a].
        StickerView b = add(act, 1);
        assertFalse(a.inEdit);
        c = at(a, .5f, .5f);
        assertTrue(touch(box, MotionEvent.ACTION_DOWN, c[0], c[1]));
        assertTrue(a.inEdit);
        assertFalse(b.inEdit);
        assertEquals(Arrays.asList(b, a), list);

        View save = act.findViewById(R.id.layoutForSave);
        // A down at (3,3) is outside a, so a does not take it. The same point on the save layout
        // clears the selection.
        assertFalse(a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 3, 0)));
        touch(save, MotionEvent.ACTION_DOWN, 3, 3);
        assertFalse(a.inEdit);

        // A point 3% in from a's top-left corner. The first down there only selects a, with both
        // children still present. The second down there, with a already selected, deletes it from
        // both the list and the container.
        float[] x = at(a, .03f, .03f);
        assertTrue(touch(box, MotionEvent.ACTION_DOWN, x[0], x[1]));
        assertEquals(2, box.getChildCount());
        assertTrue(a.inEdit);
        assertTrue(touch(box, MotionEvent.ACTION_DOWN, x[0], x[1]));
        assertEquals(Arrays.asList(b), list);
        assertEquals(1, box.getChildCount());
        assertSame(b, box.getChildAt(0));
    }

    /** A picked photo is dragged and pinch-zoomed by its touch listener, which clears the sticker selection. */
    @Test
    public void pickedPhotoMovesZoomsAndClearsSelection() {
        Activity act = start();
        // A 400x300 PNG is registered under a content Uri, and the photo button's pick result is
        // answered with that Uri.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(act.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        act.findViewById(R.id.relativeBtnImage1).performClick();
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(uri));
        StickerView s = add(act, 0);
        ImageView g = act.findViewById(R.id.galleryImage1);
        assertNotNull(g.getDrawable());
        // Touching the photo takes the sticker out of edit mode.
        touch(g, MotionEvent.ACTION_DOWN, 50, 50);
        assertFalse(s.inEdit);
        float[] m0 = new float[9], m = new float[9];
        // The baseline is copied so it stays fixed while the view's matrix changes.
        new Matrix(g.getImageMatrix()).getValues(m0);
        // A one-finger move of (20, 10) shifts the photo's translation by the same amount.
        touch(g, MotionEvent.ACTION_MOVE, 70, 60);
        g.getImageMatrix().getValues(m);
        assertEquals(m0[Matrix.MTRANS_X] + 20, m[Matrix.MTRANS_X], 0.01);
        assertEquals(m0[Matrix.MTRANS_Y] + 10, m[Matrix.MTRANS_Y], 0.01);
        // Pointers 20 px apart move to 40 px apart, so the scale doubles relative to the baseline.
        touch(g, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 70, 60, 90, 60);
        touch(g, MotionEvent.ACTION_MOVE, 60, 60, 100, 60);
        g.getImageMatrix().getValues(m);
        assertEquals(m0[Matrix.MSCALE_X] * 2, m[Matrix.MSCALE_X], 0.01);
    }
}
