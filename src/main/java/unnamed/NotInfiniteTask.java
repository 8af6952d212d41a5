/*
 * A boxed Boolean callback that reports whether its source's packed pair is specified. It clears
 * both sign bits, then compares the result with the marker; both kind branches run the same test.
 */
package unnamed;

public final class NotInfiniteTask implements Clock2 {
    public final byte kind;
    public final PackedPairSource value;

    public NotInfiniteTask(PackedPairSource source, byte b) {
        this.kind = b;
        this.value = source;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        byte kind = this.kind;
        boolean z = false;
        PackedPairSource source = this.value;
        // 9205357640488583168L is two packed float NaNs, the "unspecified" marker.
        switch (kind) {
            case 0:
                // Clearing the sign bits makes negated NaN halves count as the marker too.
                return (0x7fffffff7fffffffL & source.packedValue()) != 9205357640488583168L ? true : z;
            default:
                return (0x7fffffff7fffffffL & source.packedValue()) != 9205357640488583168L ? true : z;
        }
    }
}
