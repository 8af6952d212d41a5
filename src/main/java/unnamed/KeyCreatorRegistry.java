/*
 * Process-wide map from a parameters class to its KeyCreator, where the first registration for a
 * class wins.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final ConcurrentHashMap keyCreators = new ConcurrentHashMap();

    public final void registerKeyCreator(KeyCreator keyCreator, Class cls) {
        // putIfAbsent makes the check and the insert atomic. Registering an equal creator again
        // does nothing, while a different one reaches Preconditions2.fail and the stored creator
        // stays.
        KeyCreator existing = (KeyCreator) this.keyCreators.putIfAbsent(cls, keyCreator);
        if (existing == null || existing.equals(keyCreator)) {
            return;
        }
        Preconditions2.fail("Different key creator for parameters class already inserted");
    }
}
