package unnamed;

import org.koin.core.qualifier.StringQualifier;

/**
 * Shared names for the ratchet mutex and store configuration. R8 merged a store configuration here too
 * (RATCHET_STORE, a StoreConfig that a ConfigBlock kind 8 filled when the class loaded); no file of this version
 * reads it, its two types are declared nowhere, and it is gone.
 */
public abstract class RatchetKeys {
    public static final StringQualifier RATCHET_MUTEX = new StringQualifier("ratchetMutex");
}
