package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

// Compose stand-in: ui's WindowInfo (LocalWindowInfo's value, CompositionLocals.localWindowInfo) under the name
// ChatComposablesKt gives it: the window's size in pixels, packed as Compose's IntSize (width in the high 32 bits),
// from the context's display metrics, as the stand-in's window fills the display. WindowInfoImpl is its other name.
public class AnimatedValueHolder extends WindowInfoImpl {
    final Context context;

    public AnimatedValueHolder(Context context) {
        this.context = context;
    }

    @Override
    public long containerSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return ((long) metrics.widthPixels << 32) | (metrics.heightPixels & 0xFFFFFFFFL);
    }
}
