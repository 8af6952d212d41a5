package unnamed;

/** Hands out the dictionary that ActionDispatcher kind 2 looks a key up in. */
public interface LookupSource {
    Dictionary getDictionary();

    /** The table a key is looked up in. */
    interface Dictionary {
        Object lookup(String key);
    }
}
