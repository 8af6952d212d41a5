/*
 * Gives each session name one shared lock handle taken from a static registry. LOCK serializes
 * lookups so that concurrent constructors for the same name receive the same SimpleLock. A trace
 * is created only on request.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SharedSession {
    public static final EmptyMarker LOCK = new EmptyMarker((byte) 21);
    public static final LinkedHashMap REGISTRY = new LinkedHashMap();
    public final LockHandle sessionCache;
    public final Animator2 trace;

    public SharedSession(String str, boolean z) {
        LockHandle cacheHandle;
        synchronized (LOCK) {
            LinkedHashMap linkedHashMap = REGISTRY;
            Object obj = linkedHashMap.get(str);
            // The first use of a name creates and registers its lock; nothing in this class
            // removes entries.
            if (obj == null) {
                obj = new SimpleLock();
                linkedHashMap.put(str, obj);
            }
            cacheHandle = (LockHandle) obj;
        }
        this.sessionCache = cacheHandle;
        // The trace exists only when z is true; otherwise it is null.
        this.trace = z ? new Animator2(str) : null;
    }
}
