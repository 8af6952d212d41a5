/*
 * A LinkedHashMap with String keys whose value type and eviction rule depend on the kind byte
 * fixed at construction. Kind 0 holds BlobEntry values for a BlobExchange owner, kind 1 holds
 * String values for a Logger2 owner, and any other kind holds untyped values for a
 * SessionRegistry2 owner. The lookup and removal overrides turn away non-String keys, and for
 * kinds 0 and 1 wrongly typed values, by answering false, null or the caller's default without
 * touching the map. LinkedHashMap calls removeEldestEntry after each insertion; it caps the size
 * and tells the owner when an entry is dropped.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLruMap extends LinkedHashMap {
    /**
     * Picks both the value type and the eviction policy, and cannot change afterwards.
     */
    public final byte kind;
    /**
     * removeEldestEntry casts this to BlobExchange, Logger2 or SessionRegistry2 according to kind,
     * so the owner passed in must match the kind or eviction throws ClassCastException.
     */
    public final Object owner;

    public BoundedLruMap(Object obj, byte obj2) {
        // Access order is true, so a get moves an entry to the tail and the eldest entry is the
        // least recently used one.
        super(16, 0.75f, true);
        this.kind = obj2;
        this.owner = obj;
    }

    @Override
    public final boolean containsKey(Object obj) {
        byte b = this.kind;
        boolean booleanValue = false;
        switch (b) {
            case 0:
                // A non-String key can never be stored here, so it answers false without a lookup.
                if (obj instanceof String) {
                    return super.containsKey((String) obj);
                }
                return false;
            case 1:
                if (obj instanceof String) {
                    return super.containsKey((String) obj);
                }
                return false;
            default:
                if (obj instanceof String) {
                    booleanValue = super.containsKey((String) obj);
                }
                return booleanValue;
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (kind) {
            case 0:
                // Only a BlobEntry can match for kind 0 and only a String for kind 1, while other
                // kinds search for any value.
                if (obj instanceof BlobEntry) {
                    return super.containsValue((BlobEntry) obj);
                }
                return false;
            case 1:
                if (obj instanceof String) {
                    return super.containsValue((String) obj);
                }
                return false;
            default:
                return super.containsValue(obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        // Every branch returns null for a non-String key; with access order on, a hit also moves
        // the entry to the most recently used end.
        switch (kind) {
            case 0:
                if (obj instanceof String) {
                    return (BlobEntry) super.get((String) obj);
                }
                return null;
            case 1:
                if (obj instanceof String) {
                    return (String) super.get((String) obj);
                }
                return null;
            default:
                if (obj instanceof String) {
                    return super.get((String) obj);
                }
                return null;
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                if (obj instanceof String) {
                    // The default is cast to BlobEntry, so for kind 0 it must be a BlobEntry or
                    // null; a non-String key returns the default unchanged.
                    return (BlobEntry) super.getOrDefault((String) obj, (BlobEntry) obj2);
                }
                return obj2;
            case 1:
                if (obj instanceof String) {
                    return (String) super.getOrDefault((String) obj, (String) obj2);
                }
                return obj2;
            default:
                if (obj instanceof String) {
                    return super.getOrDefault((String) obj, obj2);
                }
                return obj2;
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        byte b = this.kind;
        boolean booleanValue = false;
        switch (b) {
            case 0:
                // Nothing is removed unless both the key and the value have the types this kind
                // stores.
                if (obj instanceof String && obj2 instanceof BlobEntry) {
                    return super.remove((String) obj, (BlobEntry) obj2);
                }
                return false;
            case 1:
                if (obj instanceof String && obj2 instanceof String) {
                    return super.remove((String) obj, (String) obj2);
                }
                return false;
            default:
                if (obj instanceof String) {
                    booleanValue = super.remove((String) obj, obj2);
                }
                return booleanValue;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                // Throws NullPointerException for a null entry before the size test.
                entry.getClass();
                // Kind 0 evicts once size passes the owner's maxEntries; with maxEntries 64, the
                // 65th insert gives size 65 > 64, so the eldest entry goes.
                boolean z = super.size() > ((BlobExchange) obj).maxEntries;
                // An evicted entry whose data is still set gets its key released from the owner's
                // blobLimiter.
                if (z && ((BlobEntry) entry.getValue()).getData() != null) {
                    ((BlobExchange) obj).blobLimiter.release((String) entry.getKey(), null);
                }
                return z;
            case 1:
                // Kind 1 keeps at most 512 entries, and the value of each dropped entry is passed
                // to the owner's log.
                boolean z2 = super.size() > 512;
                if (z2 && entry != null) {
                    ((Logger2) obj).log(entry.getValue());
                }
                return z2;
            default:
                // Other kinds keep at most 64 entries; reading companion only checks that it is
                // non-null.
                int size = super.size();
                ((SessionRegistry2) obj).companion.getClass();
                return size > 64;
        }
    }

    @Override
    public final Object remove(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                if (obj instanceof String) {
                    return (BlobEntry) super.remove((String) obj);
                }
                return null;
            case 1:
                if (obj instanceof String) {
                    return (String) super.remove((String) obj);
                }
                return null;
            default:
                if (obj instanceof String) {
                    return super.remove((String) obj);
                }
                return null;
        }
    }

    public BoundedLruMap(BlobExchange blobExchange) {
        // Kind 0 with insertion order (access order false), so eviction drops the entry inserted
        // earliest, not the one used least recently; the initial capacity is 64.
        super(64, 0.75f, false);
        this.kind = (byte) 0;
        this.owner = blobExchange;
    }
}
