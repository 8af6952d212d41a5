/*
 * A LinkedHashMap whose per-instance kind byte selects two things. The first is the size above
 * which the eldest entry is evicted after an insertion. The second, for kinds 0 to 27 other than
 * 11, is a String-key check, plus a value-type check, on the read and remove methods. A key or
 * value of the wrong type is answered as if the entry were absent, without reaching the map, and
 * values read back are cast to the kind's type. put and the other inherited writers are not
 * overridden, so stored types are never checked. Whether eviction drops the least recently used
 * entry or the oldest inserted one depends on the constructor's access-order flag.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Extends the raw LinkedHashMap, so callers see Object keys and values. For example, get on a
 * kind-0 map returns a Long typed as Object, which the caller must cast again.
 */
public final class TypedLruCache extends LinkedHashMap {
    /**
     * Fixed at construction, and it picks a branch in every overridden method. Kind 11 is an
     * untyped passthrough. Any byte value outside 0–27, including negatives, takes the default
     * branches, which act like kind 11 except for an 8192-entry eviction bound. Kind 27 also falls
     * to that 8192 bound in removeEldestEntry.
     */
    public final byte kind;

    /**
     * i and f are LinkedHashMap's initial capacity and load factor, and z is its access-order
     * flag. With z true, get, getOrDefault and re-puts of an existing key move that key to the
     * tail, so eviction drops the least recently used entry. With z false, insertion order is
     * kept. LinkedHashMap rejects a negative capacity or a non-positive load factor with
     * IllegalArgumentException.
     */
    public /* synthetic */ TypedLruCache(int i, float f, boolean z, byte b) {
        super(i, f, z);
        // b is stored as given with no range check, so an unknown value quietly selects the
        // default branches.
        this.kind = b;
    }

    /**
     * Uses LinkedHashMap's defaults: capacity 16, load factor 0.75 and insertion order. Reads
     * therefore never reorder entries, and eviction removes the oldest inserted key even if it was
     * just read.
     */
    public TypedLruCache() {
        super();
        // Kind 11 accepts any key and value type, and its eviction bound is 256 entries.
        this.kind = 11;
    }

    /**
     * In typed kinds, a non-String key, null included, returns null without touching the map,
     * which is the same answer as an absent key. A null-key mapping added through put therefore
     * cannot be removed here. The removed value is then cast to the kind's type. If put stored a
     * value of another type, this throws ClassCastException after the entry has already left the
     * map.
     */
    @Override
    public final Object remove(Object key) {
        // Kind 11 and the default branch skip the key check. Every other case follows the same
        // check-then-cast pattern and differs only in the cast type.
        switch (this.kind) {
            case 0:
                if (!(key instanceof String)) {
                    return null;
                }
                // The String cast cannot fail after the instanceof test. The Long cast lets a null
                // result through, so an absent key still yields null.
                return (Long) super.remove((String) key);
            case 1:
                if (!(key instanceof String)) {
                    return null;
                }
                // For kind 1, a present key yields its stored Unit and an absent key yields null,
                // so the result shows whether anything was removed.
                return (Unit) super.remove((String) key);
            case 2:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 3:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Integer) super.remove((String) key);
            case 4:
                if (!(key instanceof String)) {
                    return null;
                }
                return (TokenBucket) super.remove((String) key);
            case 5:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 6:
                if (!(key instanceof String)) {
                    return null;
                }
                return (LinkedHashMap) super.remove((String) key);
            case 7:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 8:
                if (!(key instanceof String)) {
                    return null;
                }
                return (ReplyEntry) super.remove((String) key);
            case 9:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 10:
                if (!(key instanceof String)) {
                    return null;
                }
                return (ContentRule) super.remove((String) key);
            case 11:
                // Forwards any key, including null and non-String keys, straight to
                // LinkedHashMap.remove.
                return super.remove(key);
            case 12:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 13:
                if (!(key instanceof String)) {
                    return null;
                }
                return (LinkSample) super.remove((String) key);
            case 14:
                if (!(key instanceof String)) {
                    return null;
                }
                return (WireEnvelope) super.remove((String) key);
            case 15:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 16:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Set) super.remove((String) key);
            case 17:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 18:
                if (!(key instanceof String)) {
                    return null;
                }
                return (MemberRegistry) super.remove((String) key);
            case 19:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Pair2) super.remove((String) key);
            case 20:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 21:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 22:
                if (!(key instanceof String)) {
                    return null;
                }
                return (LinkedHashSet) super.remove((String) key);
            case 23:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Unit) super.remove((String) key);
            case 24:
                if (!(key instanceof String)) {
                    return null;
                }
                return (PendingRequest2) super.remove((String) key);
            case 25:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Unit) super.remove((String) key);
            case 26:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.remove((String) key);
            case 27:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Boolean) super.remove((String) key);
            default:
                // Unknown kinds behave exactly like kind 11 here.
                return super.remove(key);
        }
    }

    /**
     * Tests presence without any value cast, so unlike get it cannot throw on a mismatched stored
     * value. It also tells an absent key apart from one mapped to null. It never changes access
     * order, even in access-order mode.
     */
    @Override
    public final boolean containsKey(Object key) {
        switch (this.kind) {
            case 0:
                // In every typed kind, a non-String key, null included, is reported absent even if
                // put stored such a key.
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 1:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 2:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 3:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 4:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 5:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 6:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 7:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 8:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 9:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 10:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 11:
                // Kind 11 and the default branch accept any key, so containsKey(null) finds a
                // stored null key there.
                return super.containsKey(key);
            case 12:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 13:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 14:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 15:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 16:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 17:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 18:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 19:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 20:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 21:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 22:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 23:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 24:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 25:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 26:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            case 27:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            default:
                return super.containsKey(key);
        }
    }

    /**
     * Scans all entries linearly through LinkedHashMap.containsValue. In typed kinds a check that
     * the argument has the kind's value type comes first. A null or wrongly typed argument returns
     * false at once, so a null value stored through put is never found in those kinds.
     */
    @Override
    public final boolean containsValue(Object value) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 5, 7, 9, 12, 15, 17, 20, 21 and 26 are all typed as Long and share
                // this test. For example, a kind-0 map holding 5L gives true for Long 5 and false
                // for Integer 5, which is rejected before the scan.
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 1:
                if (!(value instanceof Unit)) {
                    return false;
                }
                return super.containsValue((Unit) value);
            case 2:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 3:
                if (!(value instanceof Integer)) {
                    return false;
                }
                return super.containsValue((Integer) value);
            case 4:
                if (!(value instanceof TokenBucket)) {
                    return false;
                }
                return super.containsValue((TokenBucket) value);
            case 5:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 6:
                if (!(value instanceof LinkedHashMap)) {
                    return false;
                }
                return super.containsValue((LinkedHashMap) value);
            case 7:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 8:
                if (!(value instanceof ReplyEntry)) {
                    return false;
                }
                return super.containsValue((ReplyEntry) value);
            case 9:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 10:
                if (!(value instanceof ContentRule)) {
                    return false;
                }
                return super.containsValue((ContentRule) value);
            case 11:
                // Compares with equals for any argument, including null.
                return super.containsValue(value);
            case 12:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 13:
                if (!(value instanceof LinkSample)) {
                    return false;
                }
                return super.containsValue((LinkSample) value);
            case 14:
                if (!(value instanceof WireEnvelope)) {
                    return false;
                }
                return super.containsValue((WireEnvelope) value);
            case 15:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 16:
                // Kind 16 gates on TypeIntrinsics.isMutableSet instead of instanceof. The search
                // itself still uses the map's equals comparison.
                if (!TypeIntrinsics.isMutableSet(value)) {
                    return false;
                }
                return super.containsValue((Set) value);
            case 17:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 18:
                if (!(value instanceof MemberRegistry)) {
                    return false;
                }
                return super.containsValue((MemberRegistry) value);
            case 19:
                if (!(value instanceof Pair2)) {
                    return false;
                }
                return super.containsValue((Pair2) value);
            case 20:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 21:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 22:
                // Requires the argument to be a LinkedHashSet or a subclass. A HashSet with the
                // same elements is rejected before comparison, whereas kind 16 accepts any mutable
                // Set.
                if (!(value instanceof LinkedHashSet)) {
                    return false;
                }
                return super.containsValue((LinkedHashSet) value);
            case 23:
                if (!(value instanceof Unit)) {
                    return false;
                }
                return super.containsValue((Unit) value);
            case 24:
                if (!(value instanceof PendingRequest2)) {
                    return false;
                }
                return super.containsValue((PendingRequest2) value);
            case 25:
                if (!(value instanceof Unit)) {
                    return false;
                }
                return super.containsValue((Unit) value);
            case 26:
                if (!(value instanceof Long)) {
                    return false;
                }
                return super.containsValue((Long) value);
            case 27:
                if (!(value instanceof Boolean)) {
                    return false;
                }
                return super.containsValue((Boolean) value);
            default:
                return super.containsValue(value);
        }
    }

    /**
     * A non-String key returns null. A found value is cast to the kind's type before it is
     * returned, which throws ClassCastException if put stored another type. A null result can mean
     * an absent key or a key mapped to null; containsKey separates the two. In access-order mode,
     * a hit moves the entry to the tail, protecting it from the next eviction.
     */
    @Override
    public final Object get(Object key) {
        switch (this.kind) {
            case 0:
                // A wrong key type returns before LinkedHashMap.get is reached, so it also leaves
                // access order unchanged.
                if (!(key instanceof String)) {
                    return null;
                }
                // Example for kind 0 built with access order on and full at 256 keys: reading the
                // eldest key A here moves A to the tail. The next new key then evicts the
                // second-oldest entry instead of A.
                return (Long) super.get((String) key);
            case 1:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Unit) super.get((String) key);
            case 2:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 3:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Integer) super.get((String) key);
            case 4:
                if (!(key instanceof String)) {
                    return null;
                }
                return (TokenBucket) super.get((String) key);
            case 5:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 6:
                if (!(key instanceof String)) {
                    return null;
                }
                return (LinkedHashMap) super.get((String) key);
            case 7:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 8:
                if (!(key instanceof String)) {
                    return null;
                }
                return (ReplyEntry) super.get((String) key);
            case 9:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 10:
                if (!(key instanceof String)) {
                    return null;
                }
                return (ContentRule) super.get((String) key);
            case 11:
                // Kind 11 passes any key through, and the value comes back uncast.
                return super.get(key);
            case 12:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 13:
                if (!(key instanceof String)) {
                    return null;
                }
                return (LinkSample) super.get((String) key);
            case 14:
                if (!(key instanceof String)) {
                    return null;
                }
                return (WireEnvelope) super.get((String) key);
            case 15:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 16:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Set) super.get((String) key);
            case 17:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 18:
                if (!(key instanceof String)) {
                    return null;
                }
                return (MemberRegistry) super.get((String) key);
            case 19:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Pair2) super.get((String) key);
            case 20:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 21:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 22:
                if (!(key instanceof String)) {
                    return null;
                }
                return (LinkedHashSet) super.get((String) key);
            case 23:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Unit) super.get((String) key);
            case 24:
                if (!(key instanceof String)) {
                    return null;
                }
                return (PendingRequest2) super.get((String) key);
            case 25:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Unit) super.get((String) key);
            case 26:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Long) super.get((String) key);
            case 27:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Boolean) super.get((String) key);
            default:
                return super.get(key);
        }
    }

    /**
     * When the key is not a String, defaultValue itself is returned, uncast. For String keys, the
     * default is first cast to the kind's type, so a default of a wrong non-null type throws
     * ClassCastException even when the key is present. LinkedHashMap then returns the stored value
     * for a present key, even a null one, and otherwise the default.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (this.kind) {
            case 0:
                // Example for kind 3: getOrDefault(7, 0) returns the Integer 0 without a lookup,
                // because 7 is not a String.
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                // Example for kind 0 with key k: the stored Long comes back if k is present, and
                // 5L if it is absent. Passing Integer 5 as the default throws ClassCastException
                // here.
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 1:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                // every stored value is the marker singleton
                super.getOrDefault((String) key, (Unit) defaultValue);
                // For kinds 1, 23 and 25 the answer is Unit.INSTANCE for any String key, present
                // or absent. Presence has to be tested with containsKey.
                return Unit.INSTANCE;
            case 2:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 3:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Integer) super.getOrDefault((String) key, (Integer) defaultValue);
            case 4:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (TokenBucket) super.getOrDefault((String) key, (TokenBucket) defaultValue);
            case 5:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 6:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (LinkedHashMap) super.getOrDefault((String) key, (LinkedHashMap) defaultValue);
            case 7:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 8:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (ReplyEntry) super.getOrDefault((String) key, (ReplyEntry) defaultValue);
            case 9:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 10:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (ContentRule) super.getOrDefault((String) key, (ContentRule) defaultValue);
            case 11:
                // Kind 11 neither checks nor casts, so a default of any type is accepted.
                return super.getOrDefault(key, defaultValue);
            case 12:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 13:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (LinkSample) super.getOrDefault((String) key, (LinkSample) defaultValue);
            case 14:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (WireEnvelope) super.getOrDefault((String) key, (WireEnvelope) defaultValue);
            case 15:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 16:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Set) super.getOrDefault((String) key, (Set) defaultValue);
            case 17:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 18:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (MemberRegistry) super.getOrDefault((String) key, (MemberRegistry) defaultValue);
            case 19:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Pair2) super.getOrDefault((String) key, (Pair2) defaultValue);
            case 20:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 21:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 22:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (LinkedHashSet) super.getOrDefault((String) key, (LinkedHashSet) defaultValue);
            case 23:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                // The lookup's result is discarded. The Unit cast still throws for a non-Unit
                // default, and in access-order mode a present key is still moved to the tail.
                super.getOrDefault((String) key, (Unit) defaultValue);
                return Unit.INSTANCE;
            case 24:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (PendingRequest2) super.getOrDefault((String) key, (PendingRequest2) defaultValue);
            case 25:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                // As with kinds 1 and 23, the result is ignored, and only the cast and any
                // access-order move take effect.
                super.getOrDefault((String) key, (Unit) defaultValue);
                return Unit.INSTANCE;
            case 26:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Long) super.getOrDefault((String) key, (Long) defaultValue);
            case 27:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Boolean) super.getOrDefault((String) key, (Boolean) defaultValue);
            default:
                // Unknown kinds behave exactly like kind 11 here.
                return super.getOrDefault(key, defaultValue);
        }
    }

    /**
     * The entry is removed only if the key maps to a value equal to the given one. Typed kinds
     * first require a String key and a value of the kind's type. A null key or a null value
     * therefore returns false without a lookup, even when put stored such a mapping.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        switch (this.kind) {
            case 0:
                // Example for kind 0 holding k mapped to 5L: remove(k, 5L) removes the entry and
                // returns true. remove(k, 5) returns false, because the Integer fails the Long
                // test.
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 1:
                if (!(key instanceof String) || !(value instanceof Unit)) {
                    return false;
                }
                return super.remove((String) key, (Unit) value);
            case 2:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 3:
                if (!(key instanceof String) || !(value instanceof Integer)) {
                    return false;
                }
                return super.remove((String) key, (Integer) value);
            case 4:
                if (!(key instanceof String) || !(value instanceof TokenBucket)) {
                    return false;
                }
                return super.remove((String) key, (TokenBucket) value);
            case 5:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 6:
                if (!(key instanceof String) || !(value instanceof LinkedHashMap)) {
                    return false;
                }
                return super.remove((String) key, (LinkedHashMap) value);
            case 7:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 8:
                if (!(key instanceof String) || !(value instanceof ReplyEntry)) {
                    return false;
                }
                return super.remove((String) key, (ReplyEntry) value);
            case 9:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 10:
                if (!(key instanceof String) || !(value instanceof ContentRule)) {
                    return false;
                }
                return super.remove((String) key, (ContentRule) value);
            case 11:
                // Forwards to LinkedHashMap, which compares values with equals and allows null on
                // either side.
                return super.remove(key, value);
            case 12:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 13:
                if (!(key instanceof String) || !(value instanceof LinkSample)) {
                    return false;
                }
                return super.remove((String) key, (LinkSample) value);
            case 14:
                if (!(key instanceof String) || !(value instanceof WireEnvelope)) {
                    return false;
                }
                return super.remove((String) key, (WireEnvelope) value);
            case 15:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 16:
                // Kind 16 uses the same TypeIntrinsics.isMutableSet test as containsValue, so the two
                // methods agree on which sets can match.
                if (!(key instanceof String) || !TypeIntrinsics.isMutableSet(value)) {
                    return false;
                }
                return super.remove((String) key, (Set) value);
            case 17:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 18:
                if (!(key instanceof String) || !(value instanceof MemberRegistry)) {
                    return false;
                }
                return super.remove((String) key, (MemberRegistry) value);
            case 19:
                if (!(key instanceof String) || !(value instanceof Pair2)) {
                    return false;
                }
                return super.remove((String) key, (Pair2) value);
            case 20:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 21:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 22:
                if (!(key instanceof String) || !(value instanceof LinkedHashSet)) {
                    return false;
                }
                return super.remove((String) key, (LinkedHashSet) value);
            case 23:
                if (!(key instanceof String) || !(value instanceof Unit)) {
                    return false;
                }
                return super.remove((String) key, (Unit) value);
            case 24:
                if (!(key instanceof String) || !(value instanceof PendingRequest2)) {
                    return false;
                }
                return super.remove((String) key, (PendingRequest2) value);
            case 25:
                if (!(key instanceof String) || !(value instanceof Unit)) {
                    return false;
                }
                return super.remove((String) key, (Unit) value);
            case 26:
                if (!(key instanceof String) || !(value instanceof Long)) {
                    return false;
                }
                return super.remove((String) key, (Long) value);
            case 27:
                if (!(key instanceof String) || !(value instanceof Boolean)) {
                    return false;
                }
                return super.remove((String) key, (Boolean) value);
            default:
                return super.remove(key, value);
        }
    }

    /**
     * LinkedHashMap calls this after each insertion of a new key through put, putAll, compute,
     * merge and similar writers. Returning true removes the eldest entry, the head of the
     * iteration order. Replacing the value of an existing key does not call it. The eldest
     * argument is ignored and only the size decides. At most one entry goes per insertion, so the
     * map stays at its bound once it reaches it.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Bounds by kind: 64 for kinds 2–6, 12, 13, 18, 21, 24 and 25; 512 for kind 9; 1024 for
        // kind 14; and 256 for kinds 0, 1, 7, 8, 10, 11, 15–17, 19, 20, 22, 23 and 26. Kind 27 and
        // any unlisted kind get 8192.
        switch (this.kind) {
            case 0:
                // The test is strictly greater, so the bound is the largest size kept. With 256
                // entries, a new key makes the size 257, this returns true and the eldest goes,
                // leaving 256.
                return super.size() > 256;
            case 1:
                return super.size() > 256;
            case 2:
                // Example for kind 2: the 65th distinct key pushes the size to 65, which is over
                // 64, and evicts the head entry. In access-order mode that is the least recently
                // read or written entry; otherwise it is the first inserted.
                return super.size() > 64;
            case 3:
                return super.size() > 64;
            case 4:
                return super.size() > 64;
            case 5:
                return super.size() > 64;
            case 6:
                return super.size() > 64;
            case 7:
                return super.size() > 256;
            case 8:
                return super.size() > 256;
            case 9:
                // Kind 9 is the only kind bounded at 512.
                return super.size() > 512;
            case 10:
                return super.size() > 256;
            case 11:
                return super.size() > 256;
            case 12:
                return super.size() > 64;
            case 13:
                return super.size() > 64;
            case 14:
                // Kind 14 has the largest explicit bound, 1024 entries.
                return super.size() > 1024;
            case 15:
                return super.size() > 256;
            case 16:
                return super.size() > 256;
            case 17:
                return super.size() > 256;
            case 18:
                return super.size() > 64;
            case 19:
                return super.size() > 256;
            case 20:
                return super.size() > 256;
            case 21:
                return super.size() > 64;
            case 22:
                return super.size() > 256;
            case 23:
                return super.size() > 256;
            case 24:
                return super.size() > 64;
            case 25:
                return super.size() > 64;
            case 26:
                return super.size() > 256;
            default:
                // Kind 27 has no case here, so it shares this 8192 bound with every byte value
                // outside 0–26.
                return super.size() > 8192;
        }
    }
}
