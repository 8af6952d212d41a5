package unnamed;

/** Called with each entry of the identity store's reread list before the store is read again. */
public interface ReadHook {
    void accept(Object entry);
}
