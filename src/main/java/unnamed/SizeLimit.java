/*
 * Holds a byte limit and an allowPartial flag, both set once by the constructor.
 */
package unnamed;

public final class SizeLimit {
    public final long maxBytes;
    public final boolean allowPartial;

    public SizeLimit(final long maxBytes, final boolean allowPartial) {
        this.maxBytes = maxBytes;
        this.allowPartial = allowPartial;
    }
}
