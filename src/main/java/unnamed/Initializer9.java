package unnamed;

/** A text field's value: its text and the selection packed as a long (CacheSession's pending value). */
public final class Initializer9 {
    public final Object source;
    public final long position;

    public Initializer9(Object source, long position) {
        this.source = source;
        this.position = position;
    }

    /** Kotlin's copy with defaults: bit 0 of mask keeps value's source, bit 1 its position. */
    public static Initializer9 copy(Initializer9 value, Object source, long position, int mask) {
        return new Initializer9((mask & 1) != 0 ? value.source : source, (mask & 2) != 0 ? value.position : position);
    }
}
