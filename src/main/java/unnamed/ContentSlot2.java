/*
 * Composable lambda body with two variants chosen by $id. Variant 0 forwards a content scope, the
 * stored int and the composer to another composable lambda. Any other id draws an 18-unit vector
 * icon followed by a text built from the stored int. Both variants read the change-flag int before
 * running and call composer.U() when they skip.
 */
package unnamed;

import kotlin.Unit;

public final class ContentSlot2 implements xe4 {
    public final byte $id;
    public final int $key1;
    public final Object $relativeUrl;

    public ContentSlot2(Object obj, int i, byte b) {
        this.$id = b;
        this.$relativeUrl = obj;
        this.$key1 = i;
    }

    @Override // unnamed.xe4
    public final Object e(Object obj, Object obj2, Object obj3) {
        boolean z = true;
        int i = this.$key1;
        Object obj4 = this.$relativeUrl;
        Unit unit = zhb.a;
        boolean z2 = false;
        switch (this.$id) {
            case 0:
                r92 composableLambda = (r92) obj4;
                ContentScope contentScope = (ContentScope) obj;
                cg4 composer = (cg4) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the bits in mask 6 say nothing about the scope, they are filled in: 4 if
                // composer.f reports the scope changed, 2 if not. For example, flags 0 with an
                // unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(contentScope) ? 4 : 2;
                }
                // A masked value of exactly 18 (bits 2 and 16 set, bit 1 clear) passes false,
                // which lets composer.R skip. With flags 2 from the step above, 2 & 19 = 2, so the
                // body runs.
                if ((intValue & 19) == 18) {
                    z = false;
                }
                if (composer.R(intValue & 1, z)) {
                    // Only the bits in mask 14, the scope's slot, are handed on to the inner
                    // lambda.
                    composableLambda.j(contentScope, i, composer, intValue & 14);
                } else {
                    composer.U();
                }
                return unit;
            default:
                a05 imageVector = (a05) obj4;
                cg4 composer2 = (cg4) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // This variant tests mask 17 against 16, so it may skip only when bit 16 is set
                // and force bit 1 is clear.
                if ((intValue2 & 17) != 16) {
                    z2 = true;
                }
                if (composer2.R(intValue2 & 1, z2)) {
                    ImageComposables.drawVector(imageVector, null, ModifierFactory.size(ab7.s, 18.0f), 0L, composer2, 432, 8);
                    PanelBuilder.text(Hashing.text(ab7.s, 8.0f, composer2, i, composer2), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
