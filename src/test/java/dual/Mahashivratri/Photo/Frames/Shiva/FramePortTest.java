/*
 * Robolectric tests for the portrait editor Act_FramePort: picking and dragging the photo, the
 * frame grid, stickers, the text dialog, saving and the back prompt. start resets the static
 * selectedBitmap, builds the activity on backgrounds[0] and empties the save folder. The static
 * helpers idle, back and touch are also used by FrameLandTest. pick answers the photo button's
 * gallery request with a MediaStore Uri and drops any other started activities.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.face.projector.adapter.ResourceLists;
import com.face.projector.sticker.StickerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FramePortTest {
    Act_FramePort a;
    File dir;

    @Before
    public void start() {
        // A static field that would otherwise carry a picked photo over from an earlier test.
        Act_FramePort.selectedBitmap = null;
        AppUtils.frameResource = ResourceLists.backgrounds[0];
        a = Robolectric.buildActivity(Act_FramePort.class).setup().get();
        dir = new File(Environment.getExternalStorageDirectory() + a.getString(R.string.save_address));
        // The folder may not exist yet; an empty array is used then.
        for (File f : dir.exists() ? dir.listFiles() : new File[0]) f.delete();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void back(Activity e) {
        // A down and an up, like a real key press.
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static void touch(View v, int action, float x, float y) {
        // A single pointer at (x, y) with zero times and no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    void pick() {
        a.findViewById(R.id.relativeBtnImage1).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1008, req.requestCode);
        assertEquals(Intent.ACTION_PICK, req.intent.getAction());
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK,
                new Intent().setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("7").build()));
        // Cleared so a later getNextStartedActivity sees only what the save starts.
        shadowOf(a).clearNextStartedActivities();
        idle();
    }

    int resOf(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Photo picks a gallery picture, scales it to the screen width under the frame, and a drag moves it. */
    @Test
    public void photoIsPickedScaledAndDragged() {
        pick();
        ImageView g = a.findViewById(R.id.galleryImage1);
        Bitmap shown = ((BitmapDrawable) g.getDrawable()).getBitmap();
        int w = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(w, shown.getWidth());
        assertEquals(w, shown.getHeight());
        ViewGroup save = a.findViewById(R.id.layoutForSave123);
        // The photo must come before the frame in the save layout, so the frame is drawn on top of
        // it.
        assertTrue(save.indexOfChild(g) < save.indexOfChild(a.findViewById(R.id.imgBackGround123)));
        Matrix m = new Matrix(g.getImageMatrix());
        touch(g, MotionEvent.ACTION_DOWN, 10, 10);
        touch(g, MotionEvent.ACTION_MOVE, 30, 45);
        // The drag from (10,10) to (30,45) must add exactly a (20,35) translation to the old
        // matrix.
        m.postTranslate(20, 35);
        assertEquals(m, g.getImageMatrix());
    }

    /** The frame button lists the portrait frames; a pick shows it and closes the grid. */
    @Test
    public void frameGridChangesFrame() {
        a.findViewById(R.id.relativeBtnBack).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        GridView grid = d.findViewById(R.id.gvSticker);
        assertEquals(ResourceLists.backgrounds.length, grid.getAdapter().getCount());
        // The grid must close and show backgrounds[3] as the frame.
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        assertEquals(ResourceLists.backgrounds[3], resOf(a.findViewById(R.id.imgBackGround123)));
        assertFalse(d.isShowing());
    }

    /** Stickers are added from the grid, selected by touch, brought to front and deleted by their corner. */
    @Test
    public void stickersAddSelectFrontDelete() {
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.relativeBtnSticker).performClick();
            GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gvSticker);
            grid.getAdapter().getView(i, null, grid).findViewById(ResourceLists.stickers[i]).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        idle();
        ViewGroup box = a.stickerContainer;
        StickerView s1 = (StickerView) box.getChildAt(0), s2 = (StickerView) box.getChildAt(1);
        // The newest sticker is the active one.
        assertSame(s2, a.activeSticker);
        Bitmap b = BitmapFactory.decodeResource(a.getResources(), ResourceLists.stickers[0]);
        // The test assumes a new sticker is drawn centred at the largest scale fitting half its
        // view. For a 400x400 view and a 100x50 bitmap, s = min(2, 4) = 2, and the point becomes
        // (101, 151), just inside the top-left corner.
        float w = s1.getWidth(), h = s1.getHeight(), s = Math.min(w / 2 / b.getWidth(), h / 2 / b.getHeight());
        float x = (w - b.getWidth() * s) / 2 + 1, y = (h - b.getHeight() * s) / 2 + 1;
        // Drags the active s2 from the centre to the right edge, so the following taps at the
        // corner land on s1.
        touch(box, MotionEvent.ACTION_DOWN, w / 2, h / 2);
        touch(box, MotionEvent.ACTION_MOVE, w, h / 2);
        touch(box, MotionEvent.ACTION_UP, w, h / 2);
        // The first tap selects s1 and brings it to the front in both the list and the container.
        // The second down at the same corner deletes it.
        touch(box, MotionEvent.ACTION_DOWN, x, y);
        touch(box, MotionEvent.ACTION_UP, x, y);
        assertSame(s1, a.activeSticker);
        assertEquals(Arrays.asList(s2, s1), a.stickers);
        assertSame(s1, box.getChildAt(1));
        touch(box, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(Arrays.asList(s2), a.stickers);
        assertEquals(1, box.getChildCount());
        assertSame(s2, box.getChildAt(0));
    }

    /**
     * One flag per panel for gvText1, gvText2, gvText3 and linearText3. For example, "0011" means
     * the background grid and the opacity row are shown.
     */
    String panels(Dialog d) {
        String r = "";
        for (int id : new int[]{R.id.gvText1, R.id.gvText2, R.id.gvText3, R.id.linearText3})
            r += d.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
        return r;
    }

    /** The text dialog's tabs show their panels, alignment cycles, and Done adds text or asks for it. */
    @Test
    public void textDialogTabsAlignAndDone() {
        a.findViewById(R.id.relativeBtnText).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.textDialogFont).performClick();
        assertEquals("1000", panels(d));
        d.findViewById(R.id.textDialogColor).performClick();
        assertEquals("0100", panels(d));
        d.findViewById(R.id.textDialogColorBG).performClick();
        assertEquals("0011", panels(d));
        ImageView align = d.findViewById(R.id.textDialogAlign);
        int[] gravity = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        int[] icon = {R.drawable.btn_text_align_right, R.drawable.btn_text_align_center, R.drawable.btn_text_align_left};
        for (int i = 0; i < 3; i++) {
            align.performClick();
            assertEquals(gravity[i], a.editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            assertEquals(icon[i], resOf(align));
        }
        // Empty text toasts and keeps the dialog open. With text, one sticker is added and the
        // dialog closes.
        d.findViewById(R.id.textDialogDone).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals(0, a.stickerContainer.getChildCount());
        a.editText.setText("Om");
        d.findViewById(R.id.textDialogDone).performClick();
        assertEquals(1, a.stickerContainer.getChildCount());
        assertFalse(d.isShowing());
    }

    /** A background swatch, then opacity, then the clear swatch leaves the text background transparent. */
    @Test
    public void textBackgroundOpacityAndClear() {
        a.findViewById(R.id.relativeBtnText).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.textDialogColorBG).performClick();
        GridView grid = d.findViewById(R.id.gvText3);
        grid.getAdapter().getView(4, null, grid).findViewById(R.id.imgStickerItem).performClick();
        ((SeekBar) d.findViewById(R.id.seekBarText)).setProgress(100);
        // The expected colour keeps the swatch's RGB with alpha 100. For example, 0xFFF44336
        // becomes 0x64F44336.
        assertEquals((ResourceLists.colors[4] & 0xFFFFFF) | 100 << 24, ((ColorDrawable) a.editText.getBackground()).getColor());
        // The clear swatch wins over the earlier opacity.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imgStickerItem).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) a.editText.getBackground()).getColor());
    }

    /** Save needs a photo; with one it writes a JPEG to the save folder and opens the share screen for it; a failed write gives "". */
    @Test
    public void saveWritesJpegAndOpensShare() throws Exception {
        // Without a photo, save only toasts; it writes no file and starts nothing.
        a.findViewById(R.id.relativeBtnSaved).performClick();
        assertEquals("Please select image.", ShadowToast.getTextOfLatestToast());
        assertFalse(dir.exists() && dir.list().length > 0);
        assertNull(shadowOf(a).getNextStartedActivity());
        pick();
        a.findViewById(R.id.relativeBtnSaved).performClick();
        Intent share = null;
        // Waits up to 250 times 20 ms for the share screen to start.
        for (int i = 0; i < 250 && share == null; i++) {
            Thread.sleep(20);
            idle();
            share = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(Act_Share.class.getName(), share.getComponent().getClassName());
        File f = new File(share.getData().getPath());
        assertEquals(dir, f.getParentFile());
        byte[] jpg = Files.readAllBytes(f.toPath());
        // A JPEG starts with the bytes FF D8.
        assertEquals((byte) 0xFF, jpg[0]);
        assertEquals((byte) 0xD8, jpg[1]);
        // A plain file takes the folder's place, so the write fails and saveImage returns "".
        dir.renameTo(new File(dir + ".old"));
        dir.createNewFile();
        assertEquals("", a.saveImage());
    }

    /** Back asks for confirmation: No stays, Yes leaves. */
    @Test
    public void backAsksFirst() {
        // No keeps the activity open; Yes finishes it.
        back(a);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to back?", shadowOf(d).getMessage());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());
        back(a);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
