/*
 * Iterable whose source is read according to kind.
 */
package unnamed;

import java.util.Iterator;

public final class KindIterable implements qs9 {
    public final byte kind;
    public final Object source;

    public KindIterable(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Kind 0 walks the source as an Object array. Any other kind treats it as a
                // BinaryFunction passed to q79.e.
                return new RegistryIterator((Object[]) this.source);
            default:
                return q79.e((BinaryFunction) this.source);
        }
    }
}
