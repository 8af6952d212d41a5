package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for the resource-table library's library table of a package: its entries by package id (StyleCache). */
public final class CodecHolder2 {
    public final boolean sorted;
    public final boolean unique;
    public final Object creator;
    public final LinkedHashMap<Integer, Object> entries = new LinkedHashMap<>();

    public CodecHolder2(boolean sorted, boolean unique, Object creator, byte kind) {
        this.sorted = sorted;
        this.unique = unique;
        this.creator = creator;
    }

    public Object lookup(int id) {
        return this.entries.get(id);
    }

    public int size() {
        return this.entries.size();
    }
}
