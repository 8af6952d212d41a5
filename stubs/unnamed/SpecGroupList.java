package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for the resource-table library's list of type groups of a package (StyleCache): found by type id. */
public final class SpecGroupList {
    public final ArrayList<TypeSpecGroup> items = new ArrayList<>();
    public final ArrayList<Byte> ids = new ArrayList<>();

    public TypeSpecGroup findById(byte id) {
        int i = this.ids.indexOf(id);
        return i < 0 ? null : this.items.get(i);
    }

    public Iterator<TypeSpecGroup> childIterator(boolean skipNull) {
        return this.items.iterator();
    }
}
