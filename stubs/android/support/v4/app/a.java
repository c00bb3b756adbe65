// Plain stand-in for the support library's permission request (not served): hands on to the
// framework's Activity.requestPermissions.
package android.support.v4.app;

import android.app.Activity;

/**
 * Permission request.
 */
public class a {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
