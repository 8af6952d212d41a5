/*
 * Gives every instance built with the same name one shared Store. The Store is a Mutex created on
 * first use and kept in a static map guarded by LOCK, and an instance built with keyed true also
 * gets a Key2 made from the name.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NamedStore {

    public static final CryptoFactory LOCK = new CryptoFactory((byte)10);
    public static final LinkedHashMap instances = new LinkedHashMap();

    public final Store store;
    public final Key2 key;

    public NamedStore(String name, boolean keyed) {
        Store store;
        synchronized (LOCK) {
            LinkedHashMap instances = NamedStore.instances;
            Object v = instances.get(name);
            if (v == null) {
                v = new Mutex();
                instances.put(name, v);
            }
            store = (Store) v;
        }
        this.store = store;
        // With keyed false the key stays null.
        key = keyed ? new Key2(name) : null;
    }
}
