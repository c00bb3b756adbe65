package com.face.projector.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dual.Mahashivratri.Photo.Frames.Shiva.R;

/**
 * One sample per font asset, drawn in that face. A tapped sample hands its asset path on.
 */
public class FontAdapter extends BaseAdapter {
    private final Activity activity;
    private final int layout;
    private final String[] fontPaths;
    private final EditorListener listener;

    public FontAdapter(Activity activity, int layout, String[] fontPaths, EditorListener listener) {
        this.activity = activity;
        this.layout = layout;
        this.fontPaths = fontPaths;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = LayoutInflater.from(activity).inflate(layout, parent, false);
        TextView sample = (TextView) v.findViewById(R.id.txtFontItem);
        sample.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontPaths[position]));
        sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.setFont(fontPaths[position]);
            }
        });
        return v;
    }
}
