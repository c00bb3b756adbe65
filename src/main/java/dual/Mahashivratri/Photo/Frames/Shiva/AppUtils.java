package dual.Mahashivratri.Photo.Frames.Shiva;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    /**
     * Where the start screen's page lies. The page ships in the app's assets.
     */
    public static String baseUrl = "file:///android_asset/";

    /**
     * The display's height in pixels. The text dialogs take half of it.
     */
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * The frame picked on the start screen, shown by the editor it opens.
     */
    public static int frameResource;

    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
