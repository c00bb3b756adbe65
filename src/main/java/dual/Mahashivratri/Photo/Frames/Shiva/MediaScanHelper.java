/*
 * Asks the media scanner to index one file. The constructor connects, the connected callback scans
 * the stored path, and the completion callback disconnects, so these steps always happen in that
 * order.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private String filePath, mimeType;

    final Activity activity;

    /**
     * Connecting is asynchronous, so filePath is set before connect, where onMediaScannerConnected
     * can read it.
     */
    public MediaScanHelper(Activity activity, Context context, File file,
                           String mimeType) {
        this.activity = activity;

        filePath = file.getAbsolutePath();
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();

    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
