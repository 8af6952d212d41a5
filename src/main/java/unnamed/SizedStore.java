package unnamed;

/** A store that holds at most capacity entries (SizedStoreFactory makes them). */
public final class SizedStore {
    public final int capacity;

    public SizedStore(int capacity) {
        this.capacity = capacity;
    }
}
