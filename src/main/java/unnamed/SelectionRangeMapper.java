/*
 * A one-argument function that maps a dq3 value to a new aab origin by its ordinal. Ordinal 0
 * prefers the enter transition's data, then the exit transition's. Ordinal 1 uses the fixed
 * origin. Ordinal 2 uses the exit transition's data or else fallbackSource.h. Any other ordinal
 * calls le.p() and returns null.
 */
package unnamed;

public final class SelectionRangeMapper extends to5 implements he4 {
    public final aab fixedOrigin;
    public final uq3 enterTransition;
    public final et3 exitTransition;
    public final s1a fallbackSource;

    public SelectionRangeMapper(aab fixedOrigin, uq3 enterTransition, et3 exitTransition, s1a fallbackSource) {
        super(1);
        this.fixedOrigin = fixedOrigin;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public final Object b(Object obj) {
        int ordinal = ((dq3) obj).ordinal();
        aab origin = null;
        et3 exit = this.exitTransition;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    le.p();
                    return null;
                }
                we9 exitData = exit.a.d;
                // With no exit data the fallback source's h value is used, so this case always
                // yields an origin.
                long value = exitData != null ? exitData.b : this.fallbackSource.h;
                origin = new aab(value);
            } else {
                origin = this.fixedOrigin;
            }
        } else {
            // Prefer the enter transition's origin, then the exit transition's.
            we9 enterData = this.enterTransition.a.d;
            if (enterData != null) {
                long value = enterData.b;
                origin = new aab(value);
            } else {
                we9 exitData = exit.a.d;
                if (exitData != null) {
                    long value = exitData.b;
                    origin = new aab(value);
                }
            }
        }
        // A null origin, from ordinal 0 with no transition data or from a null fixedOrigin,
        // becomes aab.b. Otherwise its value a is wrapped in a new aab.
        long result = origin != null ? origin.a : aab.b;
        return new aab(result);
    }
}
