package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public final class NoEntries extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    public static final NoEntries INSTANCE = new NoEntries();
    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }
    @Override public int size() { return 0; }
}
