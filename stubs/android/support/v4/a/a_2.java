// Plain stand-in for the support library's permission check (not served): hands on to the
// framework's Context.checkSelfPermission.
package android.support.v4.a;

import android.content.Context;

/**
 * Permission check.
 */
public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
