package unnamed;

import java.io.Serializable;

/** Stand-in: Guava's memoizing supplier over a serializable delegate: the first get() is kept. */
public class xla implements wla, Serializable {
    public final wla delegate;
    transient volatile boolean initialized;
    transient Object value;

    public xla(wla delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
