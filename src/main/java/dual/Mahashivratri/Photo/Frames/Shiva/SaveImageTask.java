package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

/**
 * Saves the portrait editor's picture on a worker thread, then opens the share screen for it.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    final Act_FramePort portActivity;

    public SaveImageTask(Act_FramePort activity) {
        portActivity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        portActivity.lastPath = portActivity.saveImage();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (portActivity.progressDialog != null && portActivity.progressDialog.isShowing()) {
            portActivity.progressDialog.dismiss();
        }
        if (portActivity.lastPath.equals("")) {
            Toast.makeText(portActivity, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
        } else {
            new MediaScanHelper(portActivity, portActivity.getApplicationContext(), new File(portActivity.lastPath),
                    "image/jpeg");
            Intent intent = new Intent().setClass(portActivity, Act_Share.class);
            intent.setData(Uri.parse(portActivity.lastPath));
            portActivity.startActivity(intent);
            portActivity.showAd();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        portActivity.progressDialog = new ProgressDialog(portActivity, ProgressDialog.THEME_HOLO_DARK);
        portActivity.progressDialog.setMessage("Please wait ...");
        portActivity.progressDialog.setCanceledOnTouchOutside(false);
        portActivity.progressDialog.show();
        super.onPreExecute();
    }
}
