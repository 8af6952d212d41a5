package unnamed;

// Compose stand-in: ui-geometry's Offset boxed, as a state holds it: a packs the x and y floats (x in the high half).
public final class fs7 {
    public final long a;

    public fs7(long packed) {
        this.a = packed;
    }
}
