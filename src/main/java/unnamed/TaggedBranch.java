/*
 * A three-argument function whose body depends on variant. Variant 0 treats the first argument as
 * an AssistantToolEntity and passes it, with the tag wrapped in a StyleSpec, to
 * ContentBuilder.build. Any other variant ignores the first argument and passes only the tag to
 * PanelBuilder.buildPanel. Both branches call U on the second argument instead of building when R
 * returns false, and both return the unit marker.
 */
package unnamed;

import kotlin.Unit;

public final class TaggedBranch implements SuspendFunction3 {
    // Selects which of the two composable bodies this instance renders.
    public final byte variant;
    public final String tag;

    public TaggedBranch(String str, byte b) {
        this.variant = b;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unitMarker = UnitMarker.INSTANCE;
        switch (this.variant) {
            case 0: {
                AssistantToolEntity assistantToolEntity = (AssistantToolEntity) obj;
                cg4 composer = (cg4) obj2;
                int intValue = ((Number) obj3).intValue();
                // When neither bit of mask 6 is set, bit 8 chooses between f and h, and the result
                // adds 4 if true or 2 if false. For example, 0 with f returning true becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(assistantToolEntity) : composer.h(assistantToolEntity)) ? 4 : 2;
                }
                // Continuing that example, 4 & 19 is 4, not 18, so R gets 0 and true.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // Only the bits of mask 14 from the flags are passed on, combined with the
                    // fixed 0x30000000.
                    ContentBuilder.build(assistantToolEntity, null, 0.0f, null, 0L, 0L, rga.e0(-999924215, new StyleSpec(this.tag, (byte) 3), composer), composer, (intValue & 14) | 0x30000000);
                } else {
                    composer.U();
                }
                return unitMarker;
            }
            default: {
                va9 scope = (va9) obj;
                cg4 composer2 = (cg4) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // This branch tests mask 17 against 16 rather than 19 against 18, and adds no bits
                // of its own to the flags.
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    PanelBuilder.buildPanel(this.tag, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return unitMarker;
            }
        }
    }
}
