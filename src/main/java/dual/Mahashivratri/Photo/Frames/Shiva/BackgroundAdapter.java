package dual.Mahashivratri.Photo.Frames.Shiva;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.face.projector.adapter.EditorListener;

/**
 * The frame grids. A tap is handled by the grid's item click listener, which reads the frame
 * through getItem.
 */
public class BackgroundAdapter extends BaseAdapter {
    private final Context context;
    private final int layout;
    private final int[] items;

    public BackgroundAdapter(Activity activity, Context context, int layout, int[] items, EditorListener callback) {
        this.context = context;
        this.layout = layout;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View cv, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(layout, parent, false);
        ((ImageView) v.findViewById(R.id.imgBackgroundItem)).setImageResource(items[position]);
        return v;
    }
}
