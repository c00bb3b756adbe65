package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Thumbnails of the saved pictures. imageUris holds their file paths.
 */
class ImageGridAdapter extends BaseAdapter {
    final Act_Creation activity;
    final List<String> imageUris;

    ImageGridAdapter(Act_Creation activity, List<String> imageUris) {
        this.activity = activity;
        this.imageUris = imageUris;
    }

    @Override
    public int getCount() {
        return imageUris.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUris.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View cv, ViewGroup parent) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_background, parent, false);
        ImageView thumb = (ImageView) v.findViewById(R.id.imgBackgroundItem);
        thumb.setImageBitmap(BitmapLoader.loadBitmap(imageUris.get(position), 240, false));
        thumb.setOnClickListener(new ShareItemClickListener(this, position));
        return v;
    }
}
