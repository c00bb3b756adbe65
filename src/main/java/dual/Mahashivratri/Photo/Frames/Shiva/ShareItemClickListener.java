/*
 * Opens Act_Share for one grid image. The URI string stored at this item's position is passed as
 * the intent data, and then the activity is told an image was opened.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareItemClickListener implements View.OnClickListener
{
    final int position;
    final ImageGridAdapter owner;

    ShareItemClickListener(ImageGridAdapter controller, final int index)
    {
        owner = controller;
        position = index;
    }

    @Override
    public void onClick(final View view)
    {
        final Intent sharingIntent = new Intent().setClass(owner.activity, Act_Share.class);
        // position must be a valid index into imageUris, or get throws.
        sharingIntent.setData( Uri.parse( owner.imageUris.get(position) ));
        owner.activity.startActivity(sharingIntent);
        // This is called right after startActivity.
        owner.activity.onImageOpened();
    }
}
