package unnamed;

import android.util.DisplayMetrics;

// Compose stand-in: ui's Density (LocalDensity's value) under the names the code reads it as (PixelDensity, Density2):
// dp and pixels at the display's density, as the stand-in's window fills the display.
public class DisplayDensity extends PixelDensity implements Density2 {
    final DisplayMetrics metrics;

    public DisplayDensity(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public float toDp(Object px) {
        return ((Number) px).floatValue() / metrics.density;
    }

    @Override
    public float toDp(int px) {
        return px / metrics.density;
    }

    @Override
    public float toPx(float dp) {
        return dp * metrics.density;
    }

    @Override
    public float getDensity() {
        return metrics.density;
    }

    @Override
    public float getFontScale() {
        return 1f;
    }
}
