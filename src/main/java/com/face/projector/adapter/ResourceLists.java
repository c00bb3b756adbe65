package com.face.projector.adapter;

import dual.Mahashivratri.Photo.Frames.Shiva.R;

/**
 * The items the pickers list.
 */
public class ResourceLists {

    /**
     * Landscape frames. FrameRatioItemClickListener indexes this array by grid position, so the
     * order must stay 01 to 10.
     */
    public static final int[] frames = {R.drawable.land_big_frame_01, R.drawable.land_big_frame_02,
            R.drawable.land_big_frame_03, R.drawable.land_big_frame_04, R.drawable.land_big_frame_05,
            R.drawable.land_big_frame_06, R.drawable.land_big_frame_07, R.drawable.land_big_frame_08,
            R.drawable.land_big_frame_09, R.drawable.land_big_frame_10};

    /**
     * Portrait frames.
     */
    public static final int[] backgrounds = {R.drawable.port_big_frame_01, R.drawable.port_big_frame_02,
            R.drawable.port_big_frame_03, R.drawable.port_big_frame_04, R.drawable.port_big_frame_05,
            R.drawable.port_big_frame_06};

    public static final int[] stickers = {R.drawable.sticker_01, R.drawable.sticker_02, R.drawable.sticker_03,
            R.drawable.sticker_04, R.drawable.sticker_05, R.drawable.sticker_06, R.drawable.sticker_07,
            R.drawable.sticker_08};

    /**
     * Text and text background colours. #123123 and #f2f1f0 are the entries the editors treat as
     * "pick a colour" and "transparent".
     */
    public static final int[] colors = {0xFF123123, 0xFFF2F1F0, 0xFFFFFFFF, 0xFF000000, 0xFFF44336,
            0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63, 0xFF795548};
}
