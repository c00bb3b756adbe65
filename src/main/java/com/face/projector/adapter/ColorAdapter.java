package com.face.projector.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import dual.Mahashivratri.Photo.Frames.Shiva.R;

/**
 * Colour swatches. A tapped swatch is handed on as the text background colour.
 */
public class ColorAdapter extends BaseAdapter {
    final Activity activity;
    final EditorListener listener;
    private final int layout;
    private final int[] colors;

    public ColorAdapter(Activity activity, int layout, int[] colors, EditorListener listener) {
        this.activity = activity;
        this.layout = layout;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = LayoutInflater.from(activity).inflate(layout, parent, false);
        View swatch = v.findViewById(R.id.imgStickerItem);
        swatch.setBackgroundColor(colors[position]);
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onColorTapped(colors[position]);
            }
        });
        return v;
    }

    void onColorTapped(int color) {
        listener.onBackgroundColorSelected(color);
    }
}
