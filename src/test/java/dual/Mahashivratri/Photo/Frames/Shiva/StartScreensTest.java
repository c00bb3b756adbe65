/*
 * Drives the app's first screens under Robolectric: the launcher splash, and the Act_Slash start
 * screen with its web page, banner, permission-gated arc menu and exit prompt. It also covers the
 * landscape and portrait frame pickers that open the editors, the Creation gallery, the Share
 * screen and BitmapLoader's sizing. start() builds every screen through the full activity
 * lifecycle, and idle() then advances the paused main looper by one second so animations and
 * posted work finish before assertions. Static state that outlives a test, Act_Slash.menuHidden
 * and AppUtils.frameResource, is set before use, and saveDir() empties the save folder so each
 * test sees only the files it writes.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /** Starts the manifest's launcher activity, as the home screen would, and writes its screen to target/. */
    @Test
    public void launcherShowsSplashAndStartOpensStartScreen() throws Exception {
        // The launcher intent comes from the manifest rather than a named class; if no launcher
        // entry exists launch is null and the next line fails, and asSubclass throws if the entry
        // is not an Activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View screen = splash.getWindow().getDecorView();
        // setup() has already laid out the window, so the decor view has a real size here;
        // createBitmap throws on a zero width or height.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so target/ must already exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target/splash.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(splash.getColor(R.color.app_color), splash.getWindow().getStatusBarColor());

        // The click only records the intent on the shadow; getNextStartedActivity pops it without
        // launching Act_Slash.
        splash.findViewById(R.id.imgSTart).performClick();
        assertEquals(Act_Slash.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Online: header collapses, the shipped page loads. Offline: banner shows, ad collapses. */
    @Test
    public void startScreenOnlineShowsPageOfflineBanner() throws IOException {
        Act_Slash a = slash();
        // A zero height is how the header is collapsed when the device reports a network.
        assertEquals(0, a.findViewById(R.id.txtHeaders123).getLayoutParams().height);
        String url = shadowOf((WebView) a.findViewById(R.id.webview1)).getLastLoadedUrl();
        assertEquals(AppUtils.baseUrl + "rings_start.html", url);
        // Stripping the asset prefix turns the URL into an asset path; open() throws IOException
        // if the page is not packaged, which fails the test.
        a.getAssets().open(url.replace("file:///android_asset/", "")).close();

        // With no active network the app sees itself offline; a new Act_Slash is built so its
        // start-up check runs again under that state.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a = slash();
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgSlashBanner).getVisibility());
        assertEquals(0, a.findViewById(R.id.mainLayout123).getLayoutParams().height);
    }

    /** No storage permission: Select asks, a denial shows a notice. Granted: Select opens/closes/reopens the arc menu, also after an editor. */
    @Test
    public void selectAsksPermissionThenTogglesMenu() {
        // The field is static and keeps its value from earlier tests, so it is set here to start
        // from a hidden menu.
        Act_Slash.menuHidden = true;
        Act_Slash a = slash();
        View menu = a.findViewById(R.id.menu_layout), sel = a.findViewById(R.id.btnSelect);
        String[] w = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        sel.performClick();
        assertArrayEquals(w, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertNotEquals(View.VISIBLE, menu.getVisibility());
        for (int id : new int[]{R.id.permissionLater, R.id.permissionDoes}) {
            // The shadow never answers a permission request, so the denial is fed to the callback
            // directly; each pass closes the notice with a different one of its two buttons.
            a.onRequestPermissionsResult(123, w, new int[]{PackageManager.PERMISSION_DENIED});
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.findViewById(id).performClick();
            assertFalse(d.isShowing());
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(w);
        sel.performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        ViewGroup arc = a.findViewById(R.id.arc_layout);
        // Each child's starting translation is saved before the animation runs, because left plus
        // that offset must equal the Select button's position. For example, with Select at x=100,
        // a child laid out at 400 starts at translationX -300, so all three start on the button.
        float[] t = new float[6];
        for (int i = 0; i < 3; i++) {
            t[i] = arc.getChildAt(i).getTranslationX();
            t[i + 3] = arc.getChildAt(i).getTranslationY();
        }
        idle();
        for (int i = 0; i < 3; i++) {
            View c = arc.getChildAt(i);
            assertEquals(sel.getX(), c.getLeft() + t[i], 1);
            assertEquals(sel.getY(), c.getTop() + t[i + 3], 1);
            // After the animation the offsets are back to zero and each child has turned 720
            // degrees, two full turns.
            assertEquals(0, c.getTranslationX() + c.getTranslationY(), 0.01);
            assertEquals(720, c.getRotation(), 0.01);
        }
        sel.performClick();
        // The close animation keeps the menu visible until it ends; only after idle() is it GONE.
        assertEquals(View.VISIBLE, menu.getVisibility());
        idle();
        assertEquals(View.GONE, menu.getVisibility());
        sel.performClick();
        assertMenuShown(a);

        Activity e = pick(a, R.id.imgLand1, "land_big_frame_", 10, 0, Act_FrameLand.class, R.id.imgBackGround);
        idle();
        // The back press in the editor is expected to raise an AlertDialog, whose positive button
        // finishes the editor.
        FramePortTest.back(e);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(e.isFinishing());
        // Returning from the editor must leave the menu ready to open on a single Select click.
        sel.performClick();
        assertMenuShown(a);
        pick(a, R.id.imgPort1, "port_big_frame_", 6, 0, Act_FramePort.class, R.id.imgBackGround123);
    }

    /** Back asks before leaving: No stays, Yes finishes. */
    @Test
    public void backAsksBeforeExit() {
        Act_Slash a = slash();
        for (int b : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            a.onBackPressed();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Are you sure want to exit?", shadowOf(d).getMessage());
            d.getButton(b).performClick();
            idle();
            assertEquals(b == DialogInterface.BUTTON_POSITIVE, a.isFinishing());
        }
    }

    /** Land lists landscape frames; the pick opens its editor, frame 10 split 0.35/0.65. */
    @Test
    public void landPicksFrameForLandscapeEditor() {
        Activity e = pick(slash(), R.id.imgLand1, "land_big_frame_", 10, 9, Act_FrameLand.class, R.id.imgBackGround);
        // Position 9 is frame 10, whose editor splits its two panes by these weights.
        assertEquals(0.35f, ((LinearLayout.LayoutParams) e.findViewById(R.id.linear1).getLayoutParams()).weight, 1e-6);
        assertEquals(0.65f, ((LinearLayout.LayoutParams) e.findViewById(R.id.linear2).getLayoutParams()).weight, 1e-6);
    }

    /** Port lists portrait frames; the pick opens its editor. */
    @Test
    public void portPicksFrameForPortraitEditor() {
        pick(slash(), R.id.imgPort1, "port_big_frame_", 6, 2, Act_FramePort.class, R.id.imgBackGround123);
    }

    /** Creation lists saved JPEGs newest first, a tap opens Share, Back leaves the menu to open on one Select; none saved, none listed. */
    @Test
    public void creationListsSavedPicturesAndOpensShare() throws IOException {
        // 2000.jpg is written before 1000.jpg, so ordering by file time would put 1000.jpg first;
        // expecting 2000.jpg at position 0 ties the order to the names. The .txt file must be left
        // out, giving 2 items, not 3.
        File dir = saveDir(), neu = jpeg(new File(dir, "2000.jpg"), 8, 8);
        jpeg(new File(dir, "1000.jpg"), 8, 8);
        new FileOutputStream(new File(dir, "3000.txt")).close();
        Act_Slash.menuHidden = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act_Slash s = slash();
        s.findViewById(R.id.btnSelect).performClick();
        s.findViewById(R.id.imgCreation).performClick();
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(Act_Creation.class.getName(), i.getComponent().getClassName());
        Activity c = start(Act_Creation.class, i);
        GridView g = c.findViewById(R.id.gvCreation);
        assertEquals(2, g.getCount());
        assertEquals(neu.getPath(), g.getItemAtPosition(0));
        // A null convertView makes the adapter build a fresh row, whose image click opens Share
        // with the file path as data.
        g.getAdapter().getView(0, null, g).findViewById(R.id.imgBackgroundItem).performClick();
        i = shadowOf(c).getNextStartedActivity();
        assertEquals(Act_Share.class.getName(), i.getComponent().getClassName());
        assertEquals(neu.getPath(), i.getData().getPath());
        c.onBackPressed();
        idle();
        assertTrue(c.isFinishing());
        s.findViewById(R.id.btnSelect).performClick();
        assertMenuShown(s);

        // Emptying the folder again checks that a Creation screen with no files lists nothing
        // rather than failing.
        saveDir();
        c = start(Act_Creation.class, null);
        assertEquals(0, ((GridView) c.findViewById(R.id.gvCreation)).getCount());
    }

    /** Share previews the picture, a third-wide square; button and row send it via a chooser. */
    @Test
    public void shareScreenPreviewsAndSendsPicture() throws IOException {
        File f = jpeg(new File(saveDir(), "1000.jpg"), 60, 40);
        // Gives the media authority an entry in the shadow resolver before Share starts, since the
        // stream it sends must be a content: URI, not the file path.
        ShadowContentResolver.registerProviderInternal("media", null);
        // Uri.parse of a plain path yields a URI with no scheme whose path is the file path.
        Act_Share a = start(Act_Share.class, new Intent().setData(Uri.parse(f.getPath())));
        ImageView p = a.findViewById(R.id.imgShareImageShown);
        ViewGroup.LayoutParams l = p.getLayoutParams();
        // The preview side is a third of the screen width by integer division, e.g. 320 px gives
        // 106.
        assertEquals(a.getResources().getDisplayMetrics().widthPixels / 3, l.width);
        assertEquals(l.width, l.height);
        // The 60x40 picture is small enough to be shown at its own width.
        assertEquals(60, ((BitmapDrawable) p.getDrawable()).getBitmap().getWidth());
        for (int id : new int[]{R.id.imgShare, R.id.linearShare2}) {
            a.findViewById(id).performClick();
            Intent c = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, c.getAction());
            Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, s.getAction());
            assertEquals("image/*", s.getType());
            assertEquals("content", ((Uri) s.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }
    }

    /** Down-samples by powers of two within the bound, scales to it if exact, null if unreadable. */
    @Test
    public void bitmapLoaderBoundsSize() throws IOException {
        // For 1000x500 and bound 240, the sample sizes 2, 4 and 8 give widths 500, 250 and 125,
        // and 125 is the first within 240. Exact scaling instead gives 240x120, keeping 2:1 within
        // a pixel.
        String p = jpeg(new File(saveDir(), "1.jpg"), 1000, 500).getPath();
        assertEquals(125, BitmapLoader.loadBitmap(p, 240, false).getWidth());
        Bitmap b = BitmapLoader.loadBitmap(p, 240, true);
        assertEquals(240, b.getWidth());
        assertEquals(120, b.getHeight(), 1);
        // A path that does not exist yields null rather than an exception.
        assertNull(BitmapLoader.loadBitmap(p + "x", 240, false));
    }

    /**
     * Opens a picker from the start screen, checks that its grid lists n frames in order, picks
     * one and returns the editor it starts; frameResource is static and is reset so an earlier
     * pick cannot leak in.
     */
    private static Activity pick(Act_Slash a, int item, String prefix, int n, int pos, Class<? extends Activity> editor, int bg) {
        AppUtils.frameResource = 0;
        a.findViewById(item).performClick();
        GridView g = ShadowDialog.getLatestDialog().findViewById(R.id.gvSticker);
        assertEquals(n, g.getCount());
        for (int i = 0; i < n; i++) {
            // Each item is a drawable resource id whose entry name ends in a two-digit number,
            // e.g. i=0 gives land_big_frame_01 and i=9 gives land_big_frame_10.
            assertEquals(prefix + (i < 9 ? "0" : "") + (i + 1), a.getResources().getResourceEntryName((Integer) g.getItemAtPosition(i)));
        }
        // performItemClick needs a row view, so one is built from the adapter.
        g.performItemClick(g.getAdapter().getView(pos, null, g), pos, pos);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(editor.getName(), i.getComponent().getClassName());
        Activity e = start(editor, i);
        // The editor's background must have been created from the same resource id the grid held
        // at that position.
        assertEquals((int) (Integer) g.getItemAtPosition(pos),
                shadowOf(((ImageView) e.findViewById(bg)).getDrawable()).getCreatedFromResId());
        return e;
    }

    /** The arc menu is open with its three items on screen. */
    private static void assertMenuShown(Act_Slash a) {
        // Idling first lets an opening animation finish before visibility is checked.
        idle();
        ViewGroup arc = a.findViewById(R.id.arc_layout);
        assertEquals(3, arc.getChildCount());
        for (int i = 0; i < 3; i++) {
            // isShown also requires every ancestor to be visible, so this covers menu_layout too.
            assertTrue(arc.getChildAt(i).isShown());
        }
    }

    private static Act_Slash slash() {
        return start(Act_Slash.class, null);
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup() runs create, start and resume and makes the window visible, so views are
        // measured and laid out on return.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static void idle() {
        // The main looper is paused under Robolectric; this runs every task and animation frame
        // due within the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static File saveDir() {
        // save_address is appended directly to the storage path, so it must begin with a
        // separator.
        File d = new File(Environment.getExternalStorageDirectory()
                + RuntimeEnvironment.getApplication().getString(R.string.save_address));
        d.mkdirs();
        // Only plain files are removed; listFiles gives null if the folder could not be made,
        // which throws here.
        for (File f : d.listFiles()) f.delete();
        return d;
    }

    private static File jpeg(File f, int w, int h) throws IOException {
        // Only the size matters to the tests; the pixels are left as created.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        return f;
    }
}
