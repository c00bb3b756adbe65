package dual.Mahashivratri.Photo.Frames.Shiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /** Starts the manifest's launcher activity, as the home screen would, and writes its screen to target/. */
    @Test
    public void launcherShowsSplashAndStartOpensStartScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View screen = splash.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(new File("target/splash.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(splash.getColor(R.color.app_color), splash.getWindow().getStatusBarColor());

        splash.findViewById(R.id.imgSTart).performClick();
        assertEquals(Act_Slash.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
