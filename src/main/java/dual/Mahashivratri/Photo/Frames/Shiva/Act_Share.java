/*
 * Shows a saved image as a thumbnail and prepares to share it. onCreate takes the file path from
 * the intent's data URI, gets a MediaStore content URI for that file through getMediaUri, and puts
 * it in an ACTION_SEND intent for images. It then lists the activities that can handle that intent
 * and runs filterShareTargets over them. A banner ad is loaded when the device is online and
 * collapsed otherwise, and the pause, resume and destroy lifecycle events are passed on to it.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Act_Share extends Activity {
    String imagePath;
    private List shareTargets;
    private List filteredTargets;
    /**
     * Created empty in onCreate, so filtering keeps every share target.
     */
    private List excludedPackages;
    private AdView adView;
    AlertDialog.Builder exitDialogBuilder;
    private LinearLayout shareLayout;

    /**
     * Looks up the image row whose DATA column equals the file's absolute path. If found, it
     * appends the row id to the images URI (id 42 gives that URI plus "/42"). If not found but the
     * file exists, it inserts a new row and returns its URI. Otherwise it returns null. The cursor
     * is closed in every case.
     */
    public static Uri getMediaUri(Context context, File file) {

        Uri fileUri = null;
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            fileUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else if (file.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            fileUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        if (cursor != null) {
            cursor.close();
        }
        return fileUri;
    }

    /**
     * Keeps the targets whose package is not in excludedPackages and replaces shareTargets'
     * contents with them. It then clears both helper lists and sets them to null, so it can only
     * run once after onCreate creates them.
     */
    private void filterShareTargets() {
        for (int i = 0; i < shareTargets.size(); i++) {
            ResolveInfo resolveInfo = (ResolveInfo) shareTargets.get(i);
            if (!excludedPackages.contains(resolveInfo.activityInfo.packageName)) {
                filteredTargets.add(resolveInfo);
            }
        }
        shareTargets.clear();
        shareTargets.addAll(filteredTargets);
        excludedPackages.clear();
        filteredTargets.clear();
        excludedPackages = null;
        filteredTargets = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share);
        // Errors while setting up the ad are ignored, so the rest of the screen still loads.
        try {
            adView = (AdView) findViewById(R.id.mainLayout1);
            if (AppUtils.isOnline(getApplicationContext())) {
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                // A height of 0 collapses the banner when offline.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }
        Intent thisIntent = getIntent();
        int screenWidth = ScreenMetrics.getScreenWidth(this);
        ImageView myImage = (ImageView) findViewById(R.id.imgShareImageShown);
        // The thumbnail is a square one third of the screen width; a 1080-pixel screen gives
        // 360x360.
        myImage.getLayoutParams().height = (screenWidth / 3);
        myImage.getLayoutParams().width = (screenWidth / 3);

        // The intent must carry a data URI whose path is a file path.
        File file = new File(thisIntent.getData().getPath());
        imagePath = file.getAbsolutePath();
        myImage.setImageBitmap(BitmapLoader.loadBitmap(imagePath, 720, false));

        Uri mediaUri = getMediaUri(getApplicationContext(), new File(imagePath));

        PackageManager pm = getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);

        // Flags 0 lists every activity that matches the send intent.
        shareTargets = pm.queryIntentActivities(shareIntent, 0);
        excludedPackages = new ArrayList<>();
        filteredTargets = new ArrayList();

        filterShareTargets();
        ImageView shareImage = (ImageView) findViewById(R.id.imgShare);
        shareImage.setOnClickListener(new ShareImageClickListener(this));

        shareLayout = (LinearLayout) findViewById(R.id.linearShare2);
        shareLayout.setOnClickListener(new ShareLayoutClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Ad errors are ignored so that super.onDestroy still runs.
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home item acts like the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
        }

    }

}
