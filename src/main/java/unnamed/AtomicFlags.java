package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The bit set FlagHolder reads and sets atomically (get, compareAndSet): an AtomicInteger. */
public final class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int initial) {
        super(initial);
    }
}
