/*
 * Forwards a fixed kind and two adapters to each PairSink passed to accept; the kind is narrowed
 * to a byte at construction, so 300 becomes 44.
 */
package unnamed;

public final class DelegatingWriter implements ValueConsumer {
    public final byte kind;
    public final Adapter firstAdapter;
    public final Adapter secondAdapter;

    public DelegatingWriter(int kind, Adapter firstAdapter, Adapter secondAdapter) {
        this.kind = (byte) kind;
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
    }

    @Override
    public final void accept(Object value) {
        Adapter adapter = secondAdapter;
        ((PairSink) value).put(kind, firstAdapter, adapter);
    }
}
