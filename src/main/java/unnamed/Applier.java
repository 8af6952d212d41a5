/*
 * Interface for changing a node tree: the default applyChanges passes the current node and the
 * slot table to the given function, and the default onEndChanges does nothing.
 */
package unnamed;

public interface Applier {
    default void onEndChanges() {
    }

    default void applyChanges(BinaryFunction composition, Object slotTable) {
        composition.invoke(getCurrent(), slotTable);
    }

    Object getCurrent();

    void insertTopDown(int i, Object obj);

    void insertBottomUp(Object obj);

    void clear();

    void move(int i, int i2, int count);

    void remove(int i, int j);

    void end();

    void set(int i, Object obj);
}
