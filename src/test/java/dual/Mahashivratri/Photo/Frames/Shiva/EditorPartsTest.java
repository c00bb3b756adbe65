/*
 * Robolectric tests for Act_FrameLand's text dialog tabs, its sentinel colours and the
 * bring-to-front ordering of StickerCallbackListener. The setup builds the activity on frames[0]
 * and opens the text dialog, so every test starts with textDialog, fontGrid and colorGrid in
 * place. The helpers build fresh grid item views, tap them, press colour-picker buttons and read
 * editText's background colour.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.face.projector.adapter.ResourceLists;
import com.face.projector.sticker.StickerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditorPartsTest {
    Act_FrameLand act;

    @Before
    public void start() {
        AppUtils.frameResource = ResourceLists.frames[0];
        act = Robolectric.buildActivity(Act_FrameLand.class).setup().get();
        act.findViewById(R.id.relativeBtnText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View item(GridView g, int i, int id) {
        // getView builds a new item view; it is not the one on screen.
        return g.getAdapter().getView(i, null, g).findViewById(id);
    }

    void tap(GridView g, int i) {
        item(g, i, R.id.imgStickerItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void picker(int button) {
        // Presses a button on the newest alert dialog, which is the colour picker opened by a
        // sentinel entry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    int bg() {
        // The background must be a ColorDrawable here.
        return ((ColorDrawable) act.editText.getBackground()).getColor();
    }

    /** Font, text colour and background tabs of the text dialog apply the tapped entry; sentinels open the picker. */
    @Test
    public void textDialogTabs() {
        act.textDialog.findViewById(R.id.textDialogFont).performClick();
        assertEquals(act.fontPaths.length, act.fontGrid.getAdapter().getCount());
        for (int i = 0; i < act.fontPaths.length; i++) {
            assertEquals(Typeface.createFromAsset(act.getAssets(), act.fontPaths[i]),
                    ((TextView) item(act.fontGrid, i, R.id.txtFontItem)).getTypeface());
        }
        // Tapping font 3 gives editText the typeface built from fontPaths[3].
        item(act.fontGrid, 3, R.id.txtFontItem).performClick();
        assertEquals(Typeface.createFromAsset(act.getAssets(), act.fontPaths[3]), act.editText.getTypeface());

        act.textDialog.findViewById(R.id.textDialogColor).performClick();
        tap(act.colorGrid, 4);
        assertEquals(0xFFF44336, act.editText.getCurrentTextColor());
        // Colour entry 0 opens the picker instead of applying a colour; OK then applies the
        // picker's colour, red here.
        tap(act.colorGrid, 0);
        picker(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, act.editText.getCurrentTextColor());

        act.textDialog.findViewById(R.id.textDialogColorBG).performClick();
        GridView g = act.textDialog.findViewById(R.id.gvText3);
        tap(g, 8);
        assertEquals(0xFF2196F3, bg());
        // Background entry 0 clears to transparent, and entry 1 opens the picker.
        tap(g, 0);
        assertEquals(Color.TRANSPARENT, bg());
        tap(g, 1);
        picker(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, bg());
        SeekBar bar = act.textDialog.findViewById(R.id.seekBarText);
        assertEquals(255, bar.getMax());
        // On a 0 to 255 bar, progress 100 becomes the alpha over the picked red.
        bar.setProgress(100);
        assertEquals(Color.argb(100, 255, 0, 0), bg());
    }

    /** Sentinels: #f2f1f0 is a plain text colour, #123123 + Cancel keeps it, #123123 background stays clear after the opacity bar moved. */
    @Test
    public void sentinelColours() {
        act.onTextColorSelected(0xFFF2F1F0);
        assertEquals(0xFFF2F1F0, act.editText.getCurrentTextColor());
        // 0xFF123123 opens the picker. Cancel then keeps the earlier 0xFFF2F1F0.
        act.onTextColorSelected(0xFF123123);
        picker(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0xFFF2F1F0, act.editText.getCurrentTextColor());
        act.onBackgroundColorSelected(Color.BLUE);
        ((SeekBar) act.textDialog.findViewById(R.id.seekBarText)).setProgress(50);
        // Picking 0xFF123123 as background leaves it transparent, even after blue at opacity 50.
        act.onBackgroundColorSelected(0xFF123123);
        assertEquals(Color.TRANSPARENT, bg());
    }

    /** Bring-to-front moves a sticker to the end of the list ([A,B,C] -> [B,C,A]); the last one stays. */
    @Test
    public void bringToFrontOrder() {
        StickerView[] s = {new StickerView(act), new StickerView(act), new StickerView(act)};
        act.stickers.addAll(Arrays.asList(s));
        // [s0,s1,s2] becomes [s1,s2,s0]. s0 is then last, so its second call changes nothing. s2
        // at index 1 moves to the end, giving [s1,s0,s2].
        new StickerCallbackListener(act, s[0]).onBringToFront(s[0]);
        assertEquals(Arrays.asList(s[1], s[2], s[0]), act.stickers);
        new StickerCallbackListener(act, s[0]).onBringToFront(s[0]);
        new StickerCallbackListener(act, s[2]).onBringToFront(s[2]);
        assertEquals(Arrays.asList(s[1], s[0], s[2]), act.stickers);
    }
}
