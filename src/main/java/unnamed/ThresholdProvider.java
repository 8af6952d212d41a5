package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A sheet threshold in pixels at the current density: kind 0 is the positional threshold, kind 1 the velocity
 * threshold (BottomSheetPane.rememberSheetState); both turn their dp value into pixels the same way.
 */
public final class ThresholdProvider implements Function0, fe4 {
    public final DensityValue density;
    public final float threshold;
    public final byte kind;

    public ThresholdProvider(DensityValue density, float threshold, byte kind) {
        this.density = density;
        this.threshold = threshold;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return density.toPx(threshold);
    }
}
