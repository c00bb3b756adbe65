package com.face.projector.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture drawn through a matrix over the whole view. In edit mode it shows a border and a
 * delete control, and is dragged with one finger and scaled and rotated with two.
 */
public class StickerView extends View {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int PINCH = 2;

    Bitmap bitmap;
    final Matrix matrix = new Matrix();
    boolean inEdit;

    private StickerOperationListener listener;
    private boolean placed;
    private int mode = NONE;
    private float lastX, lastY, lastDistance, lastAngle;
    private final float deleteRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        deleteRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        crossPaint.setColor(Color.WHITE);
        crossPaint.setStrokeWidth(2 * density);
    }

    public void setImageResource(int resId) {
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        placed = false;
        placeBitmap();
        invalidate();
    }

    public void setOperationListener(StickerOperationListener operationListener) {
        listener = operationListener;
    }

    public void setInEdit(boolean edit) {
        inEdit = edit;
        invalidate();
    }

    /**
     * First placement: fit within half the view's size, centred. Waits until the view has a size.
     */
    private void placeBitmap() {
        int w = getWidth();
        int h = getHeight();
        if (placed || bitmap == null || w == 0 || h == 0) {
            return;
        }
        float scale = Math.min(w / 2f / bitmap.getWidth(), h / 2f / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeBitmap();
    }

    /** The picture's corners in view coordinates: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        float[] pts = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        placeBitmap();
        canvas.drawBitmap(bitmap, matrix, null);
        if (!inEdit) {
            return;
        }
        float[] p = corners();
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], borderPaint);
        }
        canvas.drawCircle(p[0], p[1], deleteRadius, deletePaint);
        float arm = deleteRadius / 2f;
        canvas.drawLine(p[0] - arm, p[1] - arm, p[0] + arm, p[1] + arm, crossPaint);
        canvas.drawLine(p[0] - arm, p[1] + arm, p[0] + arm, p[1] - arm, crossPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                float[] c = corners();
                if (inEdit && Math.hypot(x - c[0], y - c[1]) <= deleteRadius) {
                    if (listener != null) {
                        listener.onDelete();
                    }
                    return true;
                }
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                float[] p = {x, y};
                inverse.mapPoints(p);
                // Touches outside the picture go on to the views below.
                if (p[0] < 0 || p[1] < 0 || p[0] > bitmap.getWidth() || p[1] > bitmap.getHeight()) {
                    return false;
                }
                bringToFront();
                if (listener != null) {
                    listener.onBringToFront(this);
                    if (!inEdit) {
                        listener.onEdit(this);
                    }
                }
                mode = DRAG;
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    mode = PINCH;
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!inEdit) {
                    return true;
                }
                if (mode == DRAG) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                } else if (mode == PINCH && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    if (lastDistance > 0) {
                        matrix.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
                    }
                    matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
