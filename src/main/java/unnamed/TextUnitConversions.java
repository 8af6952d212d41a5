/*
 * Converts an em-based size into an absolute one by multiplying its float value with a parent
 * size. DEFAULT_TEXT_SIZE replaces the parent when the parent's masked bits are zero.
 */
package unnamed;

public abstract class TextUnitConversions {

    public static final long DEFAULT_TEXT_SIZE = nv8.k(14);

    public static final long emToPx(long parentSize, long emSize) {

        if (TextUnitAccess.isEm(emSize)) {
            // An em parent cannot be resolved, so this logs an error and returns 0.
            if (TextUnitAccess.isEm(parentSize)) {
                Logger3.error(Strings.concat("Cannot convert Em to Px when style.fontSize is Em (", TextUnitAccess.describe(emSize), "). Please declare the style.fontSize with Sp units instead."));
                return 0L;
            } else {
                long pIsSp = parentSize & 1095216660480L;
                // Zero masked bits select DEFAULT_TEXT_SIZE instead of parentSize. The product of
                // the two float values then goes to nv8.n together with the default's own masked
                // bits.
                if (pIsSp == 0) {
                    float emValue = TextUnitAccess.floatValue(emSize);
                    long fallbackParent = DEFAULT_TEXT_SIZE;
                    nv8.d(fallbackParent);
                    return nv8.n(emValue * TextUnitAccess.floatValue(fallbackParent), fallbackParent & 1095216660480L);
                } else {
                    float emValue = TextUnitAccess.floatValue(emSize);
                    nv8.d(parentSize);
                    return nv8.n(emValue * TextUnitAccess.floatValue(parentSize), pIsSp);
                }
            }
        }

        // A multiplier that is not em logs a failure, and 0 is returned if Logger3.fail returns.
        Logger3.fail(Strings.concat("The multiplier must be in em, but was ", TextUnitAccess.describe(emSize), "."));
        return 0L;
    }
}
