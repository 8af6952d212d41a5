package unnamed;

import org.koin.core.qualifier.StringQualifier;

/**
 * Shared names for the ratchet mutex and store configuration.
 */
public abstract class RatchetKeys {
    public static final StringQualifier RATCHET_MUTEX = new StringQualifier("ratchetMutex");
    public static final StoreConfig RATCHET_STORE;
    static {
        // The store config is built once, when the class is loaded.
        ConfigBlock block = new ConfigBlock((byte) 8);
        StoreConfig entry = new StoreConfig();
        block.apply(entry);
        RATCHET_STORE = entry;
    }
}
