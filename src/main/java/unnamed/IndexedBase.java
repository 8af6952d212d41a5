package unnamed;

/** The base of yr9: an index given at construction. */
public abstract class IndexedBase {
    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
