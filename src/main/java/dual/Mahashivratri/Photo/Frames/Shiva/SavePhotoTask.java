/*
 * Saves Act_FrameLand's picture on a background thread behind a progress dialog that touches
 * outside can't close. onPreExecute shows the dialog, and doInBackground stores the path returned
 * by saveImage in savePath. onPostExecute runs on the UI thread: it dismisses the dialog, then
 * either shows an error toast when savePath is empty, or registers the file with the media
 * scanner, opens Act_Share with the path as data and shows an interstitial.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {

    final Act_FrameLand landActivity;

	public SavePhotoTask(Act_FrameLand activity)  {
        landActivity = activity;
    }

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// Runs off the UI thread. A failure leaves savePath unchanged.
			landActivity.savePath = landActivity.saveImage();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (landActivity.progressDialog != null && landActivity.progressDialog.isShowing()) {
			landActivity.progressDialog.dismiss();
		}
		// An empty savePath counts as failure. The equals call requires savePath to be non-null.
		if (landActivity.savePath.equals("")) {
			Toast.makeText(landActivity,
					"Couldn't save photo, error", Toast.LENGTH_SHORT)
					.show();

		} else {
			new MediaScanHelper(landActivity, landActivity.getApplicationContext(), new File(landActivity.savePath),
					new Integer(0).toString());
			Intent intent = new Intent().setClass(landActivity, Act_Share.class);
			// Uri.parse on a plain file path gives a URI with no scheme, and Act_Share receives it
			// in that form.
			intent.setData(Uri.parse(landActivity.savePath));
			landActivity.startActivity(intent);
			landActivity.showInterstitial();
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		// The dialog is stored on the activity so onPostExecute can find it and dismiss it.
		landActivity.progressDialog = new ProgressDialog(landActivity,
				ProgressDialog.THEME_HOLO_DARK);
		landActivity.progressDialog.setMessage("Please wait ...");
		landActivity.progressDialog.setCanceledOnTouchOutside(false);
		landActivity.progressDialog.show();
		super.onPreExecute();
	}

}
