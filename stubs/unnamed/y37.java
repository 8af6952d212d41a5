package unnamed;

// Compose stand-in: alias layer: ui-geometry's Offset companion, packed: b is Offset.Zero (0L), c the inline class's
// marker (no value); the swipe gesture starts its offset at b (guess from the callers).
public final class y37 {
    public static final long b = 0L;
    public static final int c = 0;

    private y37() {
    }
}
