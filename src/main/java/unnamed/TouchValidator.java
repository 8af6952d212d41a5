package unnamed;

import android.view.MotionEvent;

public final class TouchValidator {
    public static final TouchValidator INSTANCE = new TouchValidator();

    // True when both raw coordinates are finite (exponent bits not all set)
    public final boolean isPointerFinite(MotionEvent motionEvent, int i) {
        int iFloatToRawIntBits = Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE;
        // 2139095040 is 0x7F800000, the float exponent mask; with the sign bit cleared, this
        // rejects both infinities and every NaN.
        if (iFloatToRawIntBits >= 2139095040) {
            return false;
        }
        return (Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE) < 2139095040;
    }
}
