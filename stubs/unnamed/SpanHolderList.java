package unnamed;

import java.util.ArrayList;

/** Stand-in for the resource-table library's list of style entries of one block (StyleCache.findEntry). */
public final class SpanHolderList {
    public final ArrayList<SpanHolder> entries = new ArrayList<>();
}
