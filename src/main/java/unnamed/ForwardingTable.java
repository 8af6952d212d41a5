/*
 * A Table that hands each of its four operations straight to the wrapped delegate and returns the
 * delegate's result unchanged. The options value is stored but read by none of these methods.
 */
package unnamed;

import java.util.Map;

public final class ForwardingTable implements Table {
    public final Table delegate;
    public final fe4 options;

    public ForwardingTable(Table delegate, fe4 options) {
        this.delegate = delegate;
        this.options = options;
    }

    @Override
    public final TableEntry open(String tableName, Clock2 initialiser) {
        return delegate.open(tableName, initialiser);
    }

    @Override
    public final boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public final Map asMap() {
        return delegate.asMap();
    }

    @Override
    public final Object lookup(String key) {
        return delegate.lookup(key);
    }
}
