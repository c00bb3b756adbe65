/*
 * Splash screen that preloads an interstitial ad, tints the status bar and hands the start
 * button's taps to StartButtonClickListener. requestInterstitial loads an ad only when none is
 * loaded. showInterstitial shows a loaded ad, or else starts a load, so a call made before an ad
 * is ready shows nothing but prepares one for later. SplashAdListener receives the activity so it
 * can react to ad events.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Act_Splash extends Activity {

    private Button startButton;
    private InterstitialAd interstitialAd;

    /**
     * Skips loading when an ad is already waiting, so a ready ad isn't replaced. Requests are
     * tagged for child-directed treatment.
     */
    final void requestInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest
                    adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    final void showInterstitial() {

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestInterstitial();
        }
    }

    /**
     * setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * the window to paint the bar in that color.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyStatusBarColor(int color) {

        if (Build.VERSION.SDK_INT >= 21) {

            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);

        // The ad object must exist with its unit id set before requestInterstitial, which calls
        // isLoaded on it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        interstitialAd.setAdListener(new SplashAdListener(this));
        requestInterstitial();

        applyStatusBarColor(getResources().getColor(R.color.app_color));

        startButton = (Button) findViewById(R.id.imgSTart);
        startButton.setOnClickListener(new StartButtonClickListener(this));

    }
}
