/*
 * Keeps a list of entries alongside a list of summary nodes, with a hash index from key to entries
 * that is rebuilt only when needed. The constructor builds the child nodes and their counters from
 * one shared header. finishRead pairs summaries with entries and then rebuilds the index.
 * ensureIndexed rebuilds the index only while dirty is set. Lookups, the get-or-create methods and
 * mergeFrom call ensureIndexed first, search keyMap under its own lock, and append new entries to
 * entries. encode serializes the whole node into a byte array.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.function.Predicate;

/**
 * Estructura ordenada de entradas accesibles por índice y buscables por clave.
 * <p>
 * Mantiene un mapeo de clave a entradas, una lista de entradas y una lista de
 * nodos de resumen.
 * <p>
 * Permite fusionar las entradas de otro índice.
 */
public abstract class CacheIndex extends HeaderedNode implements Iterable {
    /**
     * Bloqueo de sincronización
     */
    public final Object lock = new Object();
    /**
     * Indica si necesita re-indexación
     */
    public boolean dirty;
    /**
     * Entries in list order. getEntry, iteration, size and the key index all read this node's
     * child storage.
     */
    public final IndexedGroupNode entries;
    /**
     * Índice de búsqueda por clave
     */
    public final MultiKeyIndex keyMap;
    /**
     * Summary nodes that syncSummary matches to entries by position. Their count is tied to the
     * header's summaryCount through the CountNode built in the constructor.
     */
    public final SortedNodeList summary;

    /**
     * Children are appended in this order: entry count, summary count, entries, marker, summary,
     * hex buffer. The hex buffer reads the header's summaryCount, so it fills its 8 bytes with
     * 0xFF only while that count is nonzero.
     */
    public CacheIndex(boolean longFormat, boolean dirty, ChoiceFactory factory) {
        super(new IndexHeader(), 6);
        IndexHeader header = (IndexHeader) this.header;
        header.source = null;
        header.setLongFormat(longFormat);
        CountNode entryCountNode = new CountNode(header.entryCount);
        CountNode summaryCountNode = new CountNode(header.summaryCount);
        // The same marker instance is handed to entries and is also added as a child of its own.
        MarkerNode marker = new MarkerNode(true);
        this.entries = new IndexedGroupNode(marker, header, entryCountNode, factory);
        this.summary = new SortedNodeList(header.summaryFormat, summaryCountNode, SummaryEntry.FACTORY);
        HexCodeBuffer hexBuffer = new HexCodeBuffer(header.summaryCount);
        appendChild(entryCountNode);
        appendChild(summaryCountNode);
        appendChild(this.entries);
        appendChild(marker);
        appendChild(this.summary);
        appendChild(hexBuffer);
        this.dirty = dirty;
        this.keyMap = new MultiKeyIndex();
        // The comparator is set under the index's own lock, as the other keyMap accesses in this
        // class are.
        final EntryOrder order = new EntryOrder((byte) 7);
        MultiKeyIndex index = this.keyMap;
        synchronized (index.lock) {
            index.comparator = order;
        }
    }

    /**
     * A pending rebuild runs before writing, so the key index matches the entries.
     */
    public void prepareWrite() { ensureIndexed(); }

    /**
     * Summaries are applied to their entries before the key index is rebuilt from those entries.
     */
    public void finishRead() {
        syncSummary();
        reindex();
    }

    public final void onReset() {}

    /**
     * The flag is cleared under lock before the summary is cleared and the index rebuilt. A caller
     * waiting on lock then finds dirty false and skips the rebuild, so each dirty state triggers
     * at most one rebuild.
     */
    public final void ensureIndexed() {
        synchronized (this.lock) {
            if (this.dirty) {
                this.dirty = false;
                clearSummary();
                reindex();
            }
        }
    }

    public final ListElement getEntry(int i) {
        return (ListElement) this.entries.getChild(i);
    }

    /**
     * A null key is looked up as the empty string. A map value is either a single entry, returned
     * only if predicate accepts it, or an EntryList of entries sharing the key, from which the
     * first accepted entry is returned. An empty list is removed from the map when found and
     * yields null. Null is also returned when no map exists yet or the key is absent.
     */
    public final ListElement findEntry(String str, Predicate predicate) {
        ensureIndexed();
        if (str == null) {
            str = "";
        }
        MultiKeyIndex index = this.keyMap;
        Object lockObject = index.lock;
        synchronized (lockObject) {
            HashMap hashMap = (HashMap) index.map;
            Object result = null;
            if (hashMap != null) {
                Object found = hashMap.get(str);
                if (found != null) {
                    if (found.getClass() == EntryList.class) {
                        EntryList list = (EntryList) found;
                        if (list.isEmpty()) {
                            ((HashMap) index.map).remove(str);
                        } else {
                            result = ByteArrayUtils2.firstOrNull(IteratorFilters.filter(list.iterator(), predicate));
                        }
                    } else if (predicate.test(found)) {
                        result = found;
                    }
                }
            }
            return (ListElement) result;
        }
    }

    /**
     * Looks up by document.toKey(true), filtered with ElementFilter((byte) 16). On a miss, a new
     * entry is appended to entries and initialized from document.
     */
    public ListElement getOrCreate2(StyledDocument document) {
        ensureIndexed();
        ListElement entry = findEntry(document.toKey(true), new ElementFilter((byte) 16));
        if (entry != null) {
            return entry;
        }
        ListElement created = (ListElement) this.entries.appendNew();
        created.initFrom(document);
        return created;
    }

    /**
     * Follows the same pattern keyed by name: a NamePredicate built from str chooses among the
     * entries under that key, and a miss appends a new entry named str.
     */
    public ListElement getOrCreateByName(String str) {
        ensureIndexed();
        ListElement entry = findEntry(str, new NamePredicate(str, (byte) 3));
        if (entry == null) {
            ListElement created = (ListElement) this.entries.appendNew();
            created.setName(str);
            return created;
        }
        return entry;
    }

    /**
     * ensureIndexed calls this before each rebuild, and it delegates to summary.ensureLinked.
     */
    public void clearSummary() {
        this.summary.ensureLinked();
    }

    /**
     * Walks the entries' child storage directly, so reindex and mergeFrom see entries in list
     * order.
     */
    public final Iterator iterator() {
        return this.entries.childStorage.iterator();
    }

    /**
     * Pairs entry i with summary node i up to the shorter list. With 5 entries and 3 summary
     * nodes, entries 0 to 2 receive applySummary and entries 3 and 4 are left as they are. The
     * summary list is linked afterwards.
     */
    public final void syncSummary() {
        AttributeList entries = this.entries;
        int size = entries.childStorage.size();
        SortedNodeList sortedNodeList = this.summary;
        int size2 = sortedNodeList.childStorage.size();
        if (size >= size2) {
            size = size2;
        }
        for (int i = 0; i < size; i++) {
            ((ListElement) entries.getChild(i)).applySummary((SummaryEntry) sortedNodeList.getChild(i));
        }
        sortedNodeList.ensureLinked();
    }

    public final void mergeFrom(CacheIndex other) {
        // A null index, this same instance, or an empty index leaves this index unchanged.
        if (other == null || other == this || other.size() == 0) {
            return;
        }
        // The index must be current, because duplicates are found through keyMap rather than by
        // scanning entries.
        ensureIndexed();
        Iterator it = other.iterator();
        while (it.hasNext()) {
            ListElement incoming = (ListElement) it.next();
            MultiKeyIndex index = this.keyMap;
            String key = incoming.getKey();
            Object lockObject = index.lock;
            boolean duplicate = false;
            synchronized (lockObject) {
                // An incoming entry with a null key never counts as a duplicate, so it is always
                // copied.
                if (key != null) {
                    HashMap map = (HashMap) index.map;
                    if (map != null) {
                        Object found = map.get(key);
                        if (found != null) {
                            if (found.getClass() == EntryList.class) {
                                EntryList list = (EntryList) found;
                                int count = list.count;
                                if (count != 0) {
                                    Object[] items = list.items;
                                    // Only the first count slots of items hold entries. Any of
                                    // them that compareWith reports as 0 makes the incoming entry
                                    // a duplicate.
                                    for (int i2 = 0; i2 < count; i2++) {
                                        if (((ListElement) items[i2]).compareWith(incoming) == 0) {
                                            duplicate = true;
                                            break;
                                        }
                                    }
                                }
                            } else if (((ListElement) found).compareWith(incoming) == 0) {
                                duplicate = true;
                            }
                        }
                    }
                }
            }
            // The copy is appended after the index lock is released.
            if (!duplicate) {
                ((ListElement) this.entries.appendNew()).copyFrom(incoming);
            }
        }
    }

    public void onEntryAdded(int i, ListElement entry) {}

    /**
     * Reorders the summary nodes with CachedIcons.COMPARATOR.
     */
    public void onCleared() { this.summary.sort(CachedIcons.COMPARATOR); }

    public final void reindex() {
        // The map is cleared and rebuilt from the current entries, whether or not it is empty.
        {
            // If no capacity hint was set, the old map's size is kept as the hint. The map is then
            // detached from the index and cleared.
            MultiKeyIndex index1 = this.keyMap;
            synchronized (index1.lock) {
                HashMap hashMap2 = (HashMap) index1.map;
                if (hashMap2 != null) {
                    if (index1.capacityHint == 0) {
                        index1.capacityHint = hashMap2.size();
                    }
                    index1.map = null;
                    hashMap2.clear();
                }
            }
            // The hint is reset to the current entry count, which sizes the next HashMap. An empty
            // map left in place is dropped as well.
            MultiKeyIndex index2 = this.keyMap;
            int size = size();
            synchronized (index2.lock) {
                index2.capacityHint = size;
                HashMap hashMap3 = (HashMap) index2.map;
                if (hashMap3 != null && hashMap3.isEmpty()) {
                    index2.map = null;
                }
            }
            MultiKeyIndex index3 = this.keyMap;
            // The iterator is taken before the lock, and all entries are then added while
            // keyMap.lock is held.
            Iterator it = iterator();
            synchronized (index3.lock) {
                while (it.hasNext()) {
                    ListElement entry = (ListElement) it.next();
                    String key = entry.getKey();
                    // Entries with a null key are skipped and cannot be found by findEntry.
                    if (key != null && entry != null) {
                        HashMap map = (HashMap) index3.map;
                        // The map is created on the first keyed entry, so an index with no keyed
                        // entries keeps map null.
                        if (map == null) {
                            int capacity = index3.capacityHint;
                            HashMap hashMap4 = capacity == 0 ? new HashMap() : new HashMap(capacity);
                            map = hashMap4;
                            index3.map = hashMap4;
                        }
                        Object existing = map.get(key);
                        // Example: entries A, B and C all have key k. A is stored directly. B
                        // finds a single entry, and the key is remapped to what combine returns
                        // for A and B. If that is an EntryList, C is added to it unless already
                        // present, and the list is re-sorted with sortList.
                        if (existing == null) {
                            map.put(key, entry);
                        } else if (existing.getClass() == EntryList.class) {
                            EntryList list = (EntryList) existing;
                            if (!list.containsItem(entry)) {
                                list.add(entry);
                                index3.sortList(list);
                            }
                        } else {
                            map.put(key, index3.combine(map.remove(key), entry));
                        }
                    }
                }
            }
        }
    }

    /**
     * content.get() gives the position of the entry that receives applyState. A null content or a
     * null entry is ignored.
     */
    public final void updateEntryState(ContentNode content) {
        if (content != null) {
            ListElement entry = getEntry(content.get());
            if (entry != null) { entry.applyState(content); }
        }
    }

    public final int size() { return this.entries.childStorage.size(); }

    /**
     * The output buffer is presized from the header's totalSize. An IOException from serialize or
     * close is ignored, and the bytes written by then are returned.
     */
    public final byte[] encode() {
        ByteOutputBuffer out = new ByteOutputBuffer(((IndexHeader) this.header).totalSize.value);
        try {
            serialize(out);
            out.close();
        } catch (IOException unused) {
        }
        return out.toByteArray();
    }
}
