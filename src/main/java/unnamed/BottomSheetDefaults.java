package unnamed;

import app.valtalio.knit.R;

/**
 * Bottom sheet defaults (material3's BottomSheetDefaults); the drag handle composable, which no file of this version
 * calls, waits in the piece BottomSheetDefaults.2.java.
 */
public final class BottomSheetDefaults {
    public static final BottomSheetDefaults a = new BottomSheetDefaults();
    public static final float b;
    public static final float c;
    public static final float d;
    public static final float e;

    static {
        // The sheet's container colour token (h52 in R8's build: f00.S0 is the stand-in's token).
        Object h = f00.S0;
        b = f00.X0;
        c = 640.0F;
        d = 56.0F;
        e = 125.0F;
    }

    public static long b(cg4 composer) {
        return i52.e(f00.S0, composer);
    }

    public static float c() {
        return b;
    }
}
