// Plain stand-in for the arc layout library's ArcLayout (not served): written here from how the
// app uses it. It fills the space its parent gives and places its children on a half circle.
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right over the top of a half circle centred on its bottom centre.
 */
public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context) {
        super(context);
    }

    /**
     * Attributes are passed on but never read, while the library's ArcLayout takes its arc origin
     * and radius from them.
     */
    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Children wrap their content, at most this layout's size.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float centerX = (r - l) / 2f;
        float centerY = b - t;
        // The radius keeps the largest child inside the layout.
        float largestHalf = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            float half = (float) Math.hypot(child.getMeasuredWidth(), child.getMeasuredHeight()) / 2f;
            largestHalf = Math.max(largestHalf, half);
        }
        // The radius comes from size alone: 600x300 with 100x100 children gives min(300,300)-70.7,
        // about 229.
        float radius = Math.max(0, Math.min(centerX, centerY) - largestHalf);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // For 3 children the angles are 210, 270 and 330 degrees.
            double angle = Math.toRadians(180 + (i + 0.5) * 180 / count);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int left = Math.round(centerX + radius * (float) Math.cos(angle) - childWidth / 2f);
            int top = Math.round(centerY + radius * (float) Math.sin(angle) - childHeight / 2f);
            child.layout(left, top, left + childWidth, top + childHeight);
        }
    }
}
