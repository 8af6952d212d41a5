package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for the resource-table library's group of one type's specs and entries (StyleCache): its entry groups. */
public final class TypeSpecGroup implements Iterable<SpanHolderGroup> {
    public final ArrayList<SpanHolderGroup> entries = new ArrayList<>();

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    @Override
    public Iterator<SpanHolderGroup> iterator() {
        return this.entries.iterator();
    }
}
