/*
 * Keeps bit flags in one AtomicFlags word and sets them with a compare-and-set loop, so concurrent
 * adds are not lost.
 */
package unnamed;

/**
 * A convenience implementation for [FlagSource] that uses an [AtomicFlags]
 * internally.
 */
abstract public class FlagHolder implements FlagSource {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        while (true) {
            int current = flags.get();
            // The loop ends when the masked bits are already present or the swap succeeds; it
            // retries only when another thread changed the word between get and compareAndSet.
            if ((current & flag) != 0 || flags.compareAndSet(current, current | flag)) {
                break;
            }
        }
    }
}
