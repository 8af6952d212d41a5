/*
 * Function2 that renders MeshScreenKt.MeshPreview with a stored int, taking a Composer and an
 * Integer and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    public final byte variant;
    public final int $actionLength;

    public ScreenContentLambda5(int i, int i2) {
        // The constructor fixes the variant at 5 and ignores i2, so invoke always takes the
        // default branch.
        this.variant = 5;
        this.$actionLength = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0 to 4 wait in ScreenContentLambda5.2.java (no file of this version makes them).
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // expandBits receives a fixed 1 here, not a stored mask.
                MeshScreenKt.MeshPreview(this.$actionLength, ComposeUtilsKt.expandBits(1), composer);
                return unit;
            }
        }
    }
}
