/*
 * Caches the screen width and height in static fields the first time a width is requested.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenMetrics {	

	private static int screenWidth = 0, screenHeight = 0;



	public static int getScreenWidth(Context context) {

		// A null context returns -1.
		if (context == null)

			return -1;

		// 0 means the size is not loaded yet.
		if (screenWidth == 0)

			loadScreenMetrics(context);

		return screenWidth;

	}



	private static void loadScreenMetrics(Context context) {

		DisplayMetrics metrics = new DisplayMetrics();

		((Activity) context).getWindowManager().getDefaultDisplay()

				.getMetrics(metrics);

		screenWidth = metrics.widthPixels;

		screenHeight = metrics.heightPixels;

	}

}
