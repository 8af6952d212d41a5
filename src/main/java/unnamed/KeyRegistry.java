/*
 * Keeps two string-keyed tables of lists. staticMap is filled once from the constructor's map.
 * dynamicMap is created on the first registration and holds Clock providers. getOrCreate adds a
 * provider under a non-blank key, and registrations for the same key accumulate. lookup hands out
 * restored values one at a time. asMap merges both tables into a HashMap, invoking each provider
 * and checking its value through validator via contains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyRegistry implements CacheStore2 {
    /**
     * Null when the constructor got a null or empty map; lookup removes and shrinks its entries as
     * values are consumed.
     */
    public final DispatchSource staticMap;
    /**
     * Stays null until getOrCreate first registers a key; each value is a list of Clock providers.
     */
    public DispatchSource dynamicMap;
    public final Logger2 validator;

    public KeyRegistry(Map map, Logger2 validator) {
        this.validator = validator;
        if (map == null || map.isEmpty()) {
            this.staticMap = null;
        } else {
            // Entries are set one by one into a new table sized to the incoming map.
            DispatchSource restored = new DispatchSource(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                restored.set(entry.getKey(), entry.getValue());
            }
            this.staticMap = restored;
        }
    }

    @Override
    public final RegistryEntry getOrCreate(String input, Clock clock) {
        int len = input.length();
        // A key is accepted once any non-whitespace character appears. An empty string or one like
        // "  " finishes the loop and reaches the failure call.
        for (int i = 0; i < len; i++) {
            if (!ChannelUtils.isWhitespace(input.charAt(i))) {
                DispatchSource entries = this.dynamicMap;
                if (entries == null) {
                    long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
                    entries = new DispatchSource();
                    this.dynamicMap = entries;
                }
                Object providers = entries.get(input);
                // The first provider for a key creates its list and later calls append to it, so
                // registering "a" twice leaves a list of two.
                if (providers == null) {
                    providers = new ArrayList();
                    entries.set(input, providers);
                }
                ((List) providers).add(clock);
                return new KeysetPrimitive(entries, input, clock, (byte) 19);
            }
        }
        Logger3.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean contains(Object value) {
        return ((Boolean) this.validator.invoke(value)).booleanValue();
    }

    @Override
    public final Map asMap() {
        DispatchSource restored = this.staticMap;
        // With neither table present, the shared empty map is returned without allocating.
        if (restored == null && this.dynamicMap == null) {
            return EmptyMap.INSTANCE;
        }
        int i = restored != null ? restored.size : 0;
        DispatchSource registered = this.dynamicMap;
        // Capacity is the sum of both sizes. A key present in both tables is counted twice but
        // ends up as one entry.
        HashMap map = new HashMap(i + (registered != null ? registered.size : 0));
        if (restored != null) {
            Object[] keys = restored.keys;
            Object[] values = restored.values;
            long[] metadata = restored.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // groups whose slots are all empty or deleted are skipped
                    if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Each metadata word covers eight slots. slotCount is 8 for every group
                        // except the last, which gives 7. For example, with lastGroup 2, groups 0
                        // and 1 scan 8 slots and group 2 scans 7, after which the loop stops.
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A low byte below 128 marks a filled slot, and the shift by 8 moves
                            // to the next slot. index is group*8+slot, so group 1 slot 3 is index
                            // 11.
                            if ((slots & 255) < 128) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                map.put((String) key, (List) values[index]);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Dynamic entries are written after the restored ones, so for a key present in both tables
        // the provider values replace the restored list.
        DispatchSource dynamic = this.dynamicMap;
        if (dynamic != null) {
            Object[] keys = dynamic.keys;
            Object[] values = dynamic.values;
            long[] metadata = dynamic.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 255) < 128) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                // With one provider, a null value leaves the key out of this pass,
                                // so any restored list stays. A non-null value must pass contains.
                                if (list.size() == 1) {
                                    Object value = ((Clock) list.get(0)).invoke();
                                    if (value != null) {
                                        if (!contains(value)) {
                                            Preconditions2.fail(ValueMessages.describe(value));
                                            return null;
                                        }
                                        map.put((String) key, EffectUtils.listOf(value));
                                    }
                                } else {
                                    // With several providers, every value is kept in order, nulls
                                    // included, and only non-null values are checked. One failing
                                    // value stops asMap at that point.
                                    int size = list.size();
                                    ArrayList arrayList = new ArrayList(size);
                                    for (int j = 0; j < size; j++) {
                                        Object value2 = ((Clock) list.get(j)).invoke();
                                        if (value2 != null && !contains(value2)) {
                                            Preconditions2.fail(ValueMessages.describe(value2));
                                            return null;
                                        }
                                        arrayList.add(value2);
                                    }
                                    map.put((String) key, arrayList);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public final Object lookup(String input) {
        DispatchSource restored = this.staticMap;
        // Only staticMap is consulted here; registered providers play no part in lookup.
        List list = restored != null ? (List) restored.remove(input) : null;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Only the first value is handed out. For example, "k" -> [a, b, c] returns a and leaves
        // [b, c], then b, then c, after which the key is gone and null comes back.
        if (list.size() > 1 && restored != null) {
            // the remaining values go back under the same key
            List remaining = list.subList(1, list.size());
            int found = restored.findIndex(input);
            // findIndex gives a negative number when the key is absent. Complementing it yields
            // the slot written below, so the sublist takes the removed entry's place.
            int index = found < 0 ? found ^ (-1) : found;
            Object[] values = restored.values;
            Object previous = values[index];
            restored.keys[index] = input;
            values[index] = remaining;
            List replaced = (List) previous;
        }
        return list.get(0);
    }
}
