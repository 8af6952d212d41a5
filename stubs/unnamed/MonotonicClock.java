package unnamed;

// Kotlin stand-in: kotlin.time's TimeSource.Monotonic.markNow(), whose mark is a value class over its long reading
// (Java can't call the mangled real member); the reading is System.nanoTime(), as the JVM's monotonic source reads it.
public final class MonotonicClock {
    private MonotonicClock() {
    }

    public static long now() {
        return System.nanoTime();
    }
}
