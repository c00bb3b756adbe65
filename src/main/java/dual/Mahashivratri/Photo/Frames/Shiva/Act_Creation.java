package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Saved creations: the JPEGs the editors wrote to the save folder, newest first. A tapped one opens
 * in the share screen.
 */
public class Act_Creation extends Activity {

    private InterstitialAd interstitialAd;

    /**
     * The start screen loads its page from here. The address is used as given.
     */
    public static String resolveUrl(String url) {
        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_creation);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        interstitialAd.setAdListener(new CreationAdListener(this));
        loadInterstitial();

        // The editors save as external storage root + save_address + millis + ".jpg", so the
        // names sort by age.
        ArrayList<String> imageUris = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory() + getString(R.string.save_address)).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".jpg")) {
                    imageUris.add(file.getAbsolutePath());
                }
            }
        }
        Collections.sort(imageUris, Collections.reverseOrder());
        GridView grid = (GridView) findViewById(R.id.gvCreation);
        grid.setAdapter(new ImageGridAdapter(this, imageUris));
    }

    private void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /**
     * A picture was opened. Shows the interstitial if one is ready, else starts a load.
     */
    void onImageOpened() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    void onInterstitialClosed() {
        loadInterstitial();
    }
}
