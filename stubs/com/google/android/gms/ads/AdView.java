// Plain stand-in for the ads library's AdView (not served): an empty View so layouts can hold
// it; no network, shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner slot that stays empty.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Does nothing here, whereas the library's AdView pauses the ad's extra processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
