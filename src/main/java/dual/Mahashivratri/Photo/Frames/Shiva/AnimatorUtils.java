package dual.Mahashivratri.Photo.Frames.Shiva;

import android.animation.PropertyValuesHolder;

/**
 * Property holders for the start screen's menu animation.
 */
public class AnimatorUtils {

    public static PropertyValuesHolder rotation(float... values) {
        return PropertyValuesHolder.ofFloat("rotation", values);
    }

    public static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat("translationX", values);
    }

    public static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat("translationY", values);
    }
}
