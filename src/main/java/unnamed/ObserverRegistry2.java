package unnamed;

import java.util.Iterator;
import kotlin.collections.ArrayDeque;

/**
 * Observers live in a ArrayDeque guarded by lock. Only the first close does any work; later calls
 * return at once.
 */
public final class ObserverRegistry2 implements AutoCloseable {
    public final Object lock = new Object();
    public final ArrayDeque observers = new ArrayDeque();
    public boolean closed;

    // Throws as soon as an observer is registered while the registry is open.
    public final void checkPending(StreamRequest stream) {
        synchronized (this.lock) {
            if (!this.closed) {
                Iterator iterator = this.observers.iterator();
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (!this.closed) {
                this.closed = true;
            } else {
                return;
            }
        }
        // This part runs outside the lock. closed is already set, so a concurrent second close
        // returns early.
        Iterator iterator = this.observers.iterator();
        if (!iterator.hasNext()) {
            this.observers.clear();
            return;
        }
        iterator.next().getClass();
        ErrorReporter2.report();
    }
}
