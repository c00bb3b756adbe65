/*
 * Shows one image cell per drawable resource id and reports a tapped cell's resource id to the
 * editor callback through addSticker, loading each image through the shared ImageLoader instance.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.face.projector.adapter.EditorListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StickerAdapter extends BaseAdapter {
    Context context;
    EditorListener callback;
    private int[] stickerIds;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private int layout;

    public StickerAdapter(Context context, int layout, int[] stickerIds,
                             EditorListener callback) {
        this.context = context;
        this.callback = callback;
        this.layout = layout;
        this.stickerIds = stickerIds;
        imageLoader = ImageLoader.getInstance();
        // While an image decodes, the loading drawable is shown; if the URI is empty or loading
        // fails, the gallery icon is shown instead.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.app_ing_loaders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // The cell count is the length of the id array, so the array must not be null.
        return stickerIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View cv, ViewGroup parent) {
        // A new view is inflated on every call and cv is not reused.
        View v = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent,
                false);

        ImageView imageSticker = (ImageView) v.findViewById(R.id.imgStickerItem);
        // Storing the resource id as the view id lets the click handler recover it from the
        // clicked view alone.
        imageSticker.setId(stickerIds[position]);
        imageSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.addSticker(view.getId());
            }
        });

        imageLoader.displayImage("drawable://"
                        + stickerIds[position], imageSticker,
                displayOptions);
        return v;
    }
}
