package unnamed;

/**
 * Result variant that carries a single long.
 */
public final class LongValue2 extends Result2 {
    public final long value;

    public LongValue2(long value) {
        this.value = value;
    }
}
