/*
 * Wraps one byte and builds a new fixed interval provider from it on each create call, ignoring
 * the scope. Two instances are equal when their bytes match.
 */
package unnamed;

public final class ByteFactory implements ByteKeyProvider {
    public final byte value;

    public ByteFactory(int v) {
        // The int is narrowed to a byte, so 300 becomes 44 and 200 becomes -56.
        this.value = (byte) v;
    }

    @Override
    public final IntervalProvider create(ExecutionContext scope) {
        return new FixedIntervalProvider(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ByteFactory) && ((ByteFactory) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
