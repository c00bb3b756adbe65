package dual.Mahashivratri.Photo.Frames.Shiva;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.picture.loader.core.DisplayOptions;
import com.picture.loader.core.DisplayOptionsBuilder;
import com.picture.loader.core.PictureLoader;
import com.face.projector.adapter.EditorListener;

public class StickerAdapter extends BaseAdapter {
    final Act_FrameLand landActivity;
    Context context;
    EditorListener callback;
    private int[] stickerIds;
    private DisplayOptions displayOptions;
    private PictureLoader imageLoader;
    private int selectedIndex;

    public StickerAdapter(Act_FrameLand landActivity, Context context, int selectedIndex, int[] stickerIds,
                             EditorListener callback) {
        this.landActivity = landActivity;
        this.context = context;
        this.callback = callback;
        this.selectedIndex = selectedIndex;
        this.stickerIds = stickerIds;
        imageLoader = PictureLoader.getInstance();
        displayOptions = new DisplayOptionsBuilder()
                .loadingImage(R.drawable.app_ing_loaders)
                .emptyImage(android.R.drawable.ic_menu_gallery)
                .errorImage(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // One row per entry in stickerIds.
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
        // A fresh row is inflated on every call and cv is never reused, which is why the
        // ViewHolder lint warning is suppressed.
        View v = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent,
                false);

        ImageView imageSticker = (ImageView) v.findViewById(R.id.imgStickerItem);
        // The image view's id is replaced by the sticker's drawable resource id, so the view
        // itself tells which sticker it shows. A later findViewById(R.id.imgStickerItem) on this
        // row will no longer find it.
        imageSticker.setId(stickerIds[position]);

        imageLoader.displayImage("drawable://"
                        + stickerIds[position], imageSticker,
                displayOptions);
        return v;
    }
}
