package unnamed;

import java.util.Comparator;

/**
 * The comparators R8 merged into one class, chosen by kind. Kind 23: KnownSecrets' order of the names it joins into
 * one alternation, longest first, so that a name is matched whole before a shorter name that starts it (a guess from
 * its one caller: the pattern matches the first alternative that fits).
 */
public final class SortOrders implements Comparator {
    public final byte kind;

    public SortOrders(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 23:
                return Integer.compare(((String) b).length(), ((String) a).length());
            default:
                throw new IllegalStateException("SortOrders kind " + this.kind);
        }
    }
}
