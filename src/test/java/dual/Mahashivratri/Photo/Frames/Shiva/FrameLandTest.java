/*
 * Robolectric tests for the landscape editor Act_FrameLand: the two photo picks, the frame grid,
 * the text dialog, saving and the back prompt. RealPick makes MediaStore's getBitmap decode
 * whatever stream the shadow resolver holds for a Uri. Media is a provider on the "media"
 * authority that records the argument of call, which the save test compares with the written file.
 * start empties the save folder, resets the static photo bitmaps and Media.scanned, and rebuilds
 * the activity on frames[0]. pick answers a photo button's gallery request with a solid blue PNG
 * of a given size.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.face.projector.adapter.ResourceLists;
import com.face.projector.sticker.StickerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FrameLandTest.RealPick.class)
public class FrameLandTest {
    @Implements(MediaStore.Images.Media.class)
    public static class RealPick {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri uri) throws IOException {
            return BitmapFactory.decodeStream(cr.openInputStream(uri));
        }
    }

    public static class Media extends ContentProvider {
        static String scanned;
        /**
         * Keeps the arg of the last call; the other methods return null or 0.
         */
        public Bundle call(String method, String arg, Bundle extras) { scanned = arg; return new Bundle(); }
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    File dir;
    Act_FrameLand act;

    @Before
    public void start() {
        dir = new File(Environment.getExternalStorageDirectory() + RuntimeEnvironment.getApplication().getString(R.string.save_address));
        // Emptied so each save test finds exactly one file.
        if (dir.exists()) for (File f : dir.listFiles()) f.delete();
        // Static fields can outlive one test, so the photos and the recorded scan are cleared
        // first.
        Act_FrameLand.galleryBitmap1 = Act_FrameLand.galleryBitmap2 = null;
        Media.scanned = null;
        Robolectric.setupContentProvider(Media.class, "media");
        AppUtils.frameResource = ResourceLists.frames[0];
        act = Robolectric.buildActivity(Act_FrameLand.class).setup().get();
    }

    void pick(int button, int w, int h) {
        act.findViewById(button).performClick();
        ShadowActivity.IntentForResult r = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, r.intent.getAction());
        // Both photo buttons use request code 1008.
        assertEquals(1008, r.requestCode);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The button id is part of the Uri, so the two slots' pictures never share a stream.
        Uri uri = Uri.parse("content://media/external/images/media/" + button);
        shadowOf(act.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(act).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    Bitmap shown(int id) {
        return ((BitmapDrawable) ((ImageView) act.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Photo 1 and Photo 2 open the gallery pick (1008) and show the pick scaled to the screen width. */
    @Test
    public void photoButtonsPickIntoTheirSlots() {
        // Each pick is scaled to the screen width with its aspect kept. A 40x30 pick becomes width
        // tall by width*30/40; a 20x40 pick becomes width*2 tall.
        int width = act.getResources().getDisplayMetrics().widthPixels;
        pick(R.id.relativeBtnImage1, 40, 30);
        pick(R.id.relativeBtnImage2, 20, 40);
        assertEquals(width, shown(R.id.galleryImage1).getWidth());
        assertEquals(width * 30 / 40, shown(R.id.galleryImage1).getHeight());
        assertEquals(width * 2, shown(R.id.galleryImage2).getHeight());
    }

    /** The frame button lists the frames; a pick shows it, sets the split and closes the grid. */
    @Test
    public void frameGridSetsFrameAndSplit() {
        act.findViewById(R.id.relativeBtnBack).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        GridView gv = grid.findViewById(R.id.gvSticker);
        assertEquals(ResourceLists.frames.length, gv.getAdapter().getCount());
        assertEquals(ResourceLists.frames[9], gv.getAdapter().getItem(9));
        // Frame 9 must close the grid, show land_big_frame_10 and set the weights to 0.35 and
        // 0.65. Frame 4 then sets linear2 to 0.5.
        gv.performItemClick(null, 9, 9);
        assertFalse(grid.isShowing());
        assertEquals(R.drawable.land_big_frame_10, shadowOf(((ImageView) act.findViewById(R.id.imgBackGround)).getDrawable()).getCreatedFromResId());
        assertEquals(0.35f, ((LinearLayout.LayoutParams) act.findViewById(R.id.linear1).getLayoutParams()).weight, 0);
        assertEquals(0.65f, ((LinearLayout.LayoutParams) act.findViewById(R.id.linear2).getLayoutParams()).weight, 0);
        act.findViewById(R.id.relativeBtnBack).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gvSticker)).performItemClick(null, 4, 4);
        assertEquals(0.5f, ((LinearLayout.LayoutParams) act.findViewById(R.id.linear2).getLayoutParams()).weight, 0);
    }

    /** Text dialog: align cycles left, right, center; Done adds a selected text sticker, or refuses empty text. */
    @Test
    public void textDialogAlignsAndAddsSticker() {
        act.findViewById(R.id.relativeBtnText).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText text = d.findViewById(R.id.myEditText);
        ImageView align = d.findViewById(R.id.textDialogAlign);
        int[] g = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        int[] icon = {R.drawable.btn_text_align_right, R.drawable.btn_text_align_center, R.drawable.btn_text_align_left};
        // Each click sets the next gravity in the order left, right, center. The icon shows the
        // alignment the following click will give.
        for (int i = 0; i < 3; i++) {
            align.performClick();
            assertEquals(g[i], text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            assertEquals(icon[i], shadowOf(align.getDrawable()).getCreatedFromResId());
        }
        // Done with empty text only toasts. With text, it adds a sticker that is both
        // selectedSticker and the first list entry, and it closes the dialog.
        d.findViewById(R.id.textDialogDone).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, act.stickerContainer.getChildCount());
        text.setText("Hello");
        d.findViewById(R.id.textDialogDone).performClick();
        StickerView s = (StickerView) act.stickerContainer.getChildAt(0);
        assertSame(s, act.selectedSticker);
        assertSame(s, act.stickers.get(0));
        assertFalse(d.isShowing());
    }

    /** Save needs both photos, then writes the whole JPEG, scans it and opens Act_Share with it. */
    @Test
    public void saveWritesJpegAndOpensShare() throws Exception {
        // With one photo, save only toasts; both slots must be filled.
        pick(R.id.relativeBtnImage1, 40, 30);
        act.findViewById(R.id.relativeBtnSaved).performClick();
        assertEquals("Please select both images.", ShadowToast.getTextOfLatestToast());
        pick(R.id.relativeBtnImage2, 40, 30);
        act.findViewById(R.id.relativeBtnSaved).performClick();
        Intent share = null;
        // Waits up to 500 times 10 ms for both the scan call and a started activity with a
        // component. Started intents without a component are skipped.
        for (int i = 0; i < 500 && (Media.scanned == null || share == null || share.getComponent() == null); i++) {
            if (share == null || share.getComponent() == null) share = shadowOf(act).getNextStartedActivity();
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Act_Share.class.getName(), share.getComponent().getClassName());
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // The share intent carries the saved file's path, and the scan got its canonical path.
        assertEquals(saved[0].getPath(), share.getData().getPath());
        assertEquals(saved[0].getCanonicalPath(), Media.scanned);
        Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        // The JPEG is as large as saveLayout.
        assertEquals(act.saveLayout.getWidth(), jpeg.getWidth());
        assertEquals(act.saveLayout.getHeight(), jpeg.getHeight());
    }

    /** The saved JPEG is trimmed to its non-transparent pixels; an all-transparent picture is kept whole; a failed write gives "". */
    @Test
    public void saveTrimsTransparentEdges() throws Exception {
        // Fully transparent, so nothing is trimmed and the width stays 10.
        act.currentBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap whole = BitmapFactory.decodeStream(new FileInputStream(act.saveImage()));
        assertEquals(10, whole.getWidth());
        // The opaque rect covers x 2 to 5 and y 3 to 5, so the trimmed output is 4x3.
        new Canvas(act.currentBitmap).drawRect(2, 3, 6, 6, new Paint());
        Bitmap trimmed = BitmapFactory.decodeStream(new FileInputStream(act.saveImage()));
        assertEquals(4, trimmed.getWidth());
        assertEquals(3, trimmed.getHeight());
        // A plain file now sits where the folder was, so the write fails and saveImage returns "".
        dir.renameTo(new File(dir + ".old"));
        dir.createNewFile();
        assertEquals("", act.saveImage());
    }

    /** Back asks first; No stays, Yes leaves. */
    @Test
    public void backAsksBeforeLeaving() {
        // back sends the key down and the key up; No leaves the activity running, Yes finishes it.
        FramePortTest.back(act);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to back?", shadowOf(ask).getMessage());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(act.isFinishing());
        FramePortTest.back(act);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(act.isFinishing());
    }
}
