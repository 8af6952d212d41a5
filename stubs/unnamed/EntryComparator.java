package unnamed;

import java.util.Comparator;

/** Stand-in for the resource-table library's orders of offset entries (NodeEntry.KEY_LOW/MID/HIGH, kinds 17-19): their natural order, highest first for kind 19 (guess). */
public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = ((Comparable) a).compareTo(b);
        return this.kind == 19 ? -order : order;
    }
}
