package unnamed;

/** Stand-in: Guava's memoizing supplier over a delegate that is not serializable: the first get() is kept. */
public class yla implements wla {
    public volatile wla delegate;
    Object value;

    public yla(wla delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (delegate != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.get();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
