/*
 * Returns, from a(), a boxed Boolean that says whether the packed long from the wrapped os7 source
 * differs from a fixed constant once both sign bits are masked off.
 */
package unnamed;

public final class FiniteSizeCheck implements fe4 {
    /**
     * Picks the switch case in a(), which reads the source again on every call.
     */
    public final byte variant;
    public final os7 source;

    public FiniteSizeCheck(os7 source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    // True unless the packed pair, sign bits ignored, equals the unspecified NaN marker
    @Override
    public final Object a() {
        boolean isSpecified;
        switch (this.variant) {
            case 0:
                // The mask clears bits 31 and 63, so values that differ only in either half's sign
                // bit give the same answer.
                if ((this.source.a() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    isSpecified = true;
                } else {
                    isSpecified = false;
                }
                return Boolean.valueOf(isSpecified);
            default:
                if ((this.source.a() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    isSpecified = true;
                } else {
                    isSpecified = false;
                }
                return Boolean.valueOf(isSpecified);
        }
    }
}
