/*
 * Keeps an ordered, serializable list of keyed items plus a hash index from key string to item, so
 * lookups and merges avoid scanning. The constructor wires the header, two list writers, an
 * aligned buffer, the item collection, a key-slot list and a hex buffer into the base codec
 * through addPart. The index lives in keyMap: its slots map holds one item or a KeyBucket per key,
 * count is a capacity hint, and every access holds keyMap.lock. Lookups call refreshIfDirty first,
 * and onWriteEnd binds slots to items and then rebuilds the index.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Predicate;

public abstract class KeyedItemList extends ChunkCodec implements Iterable {
    /**
     * Guards the dirty check in refreshIfDirty so that only one caller resets and rebuilds for a
     * given dirty state.
     */
    public final Object lock = new Object();
    public final KeyedItemCollection items;
    public final KeySlotList keySlots;
    /**
     * When true, the next refreshIfDirty resets the key slots and rebuilds the index; the flag is
     * cleared before that work starts.
     */
    public boolean dirty;
    /**
     * Key index whose slots map is created lazily; while it is null, no item is indexed and every
     * lookup finds nothing.
     */
    public final GridSpanTracker keyMap;

    public KeyedItemList(final boolean flag, final boolean dirty, final ErrorReporter errorReporter) {
        this(new KeyedListHeader(), flag, dirty, errorReporter);
    }

    private KeyedItemList(final KeyedListHeader header, final boolean flag, final boolean dirty, final ErrorReporter errorReporter) {
        super(header, 6);
        header.parent = null;
        header.setFlag(flag);
        // Item data and key data each get their own writer. Both are registered as parts, the item
        // writer is handed to the item collection and the key writer to the slot list.
        final ListOrRepeatedWriter listOrRepeatedWriter = new ListOrRepeatedWriter(header.itemData);
        final ListOrRepeatedWriter listOrRepeatedWriter2 = new ListOrRepeatedWriter(header.keyData);
        final AlignedBuffer alignedBuffer = new AlignedBuffer(true);
        this.items = new KeyedItemCollection(alignedBuffer, header, listOrRepeatedWriter, errorReporter);
        this.keySlots = new KeySlotList(header.slotData, listOrRepeatedWriter2, KeySlot.PROTOTYPE);
        final HexEncodedBuffer hexEncodedBuffer = new HexEncodedBuffer(header.keyData);
        this.addPart(listOrRepeatedWriter);
        this.addPart(listOrRepeatedWriter2);
        this.addPart(this.items);
        this.addPart(alignedBuffer);
        this.addPart(this.keySlots);
        this.addPart(hexEncodedBuffer);
        this.dirty = dirty;
        // The sorter is installed under the tracker's own lock, the same lock that every index
        // read and write below takes.
        this.keyMap = new GridSpanTracker((byte) 2);
        final SwitchComparator sorter = new SwitchComparator((byte) 19);
        synchronized (this.keyMap.lock) {
            this.keyMap.sorter = sorter;
        }
    }

    @Override
    public void prepare() {
        this.refreshIfDirty();
    }

    @Override
    public void onWriteEnd() {
        // After a write, each item is bound to the slot at its position, and only then is the
        // index rebuilt from the current item list.
        this.syncSlots();
        this.rebuildKeyIndex();
    }

    @Override
    public final void onPrepared() {
    }

    public final void refreshIfDirty() {
        synchronized (this.lock) {
            // Clearing the flag inside the lock means a caller entering afterwards sees it false
            // and skips the reset and rebuild.
            if (this.dirty) {
                this.dirty = false;
                this.resetKeySlots();
                this.rebuildKeyIndex();
                return;
            }
        }
    }

    public final KeyedItem getItemAt(final int n) {
        return (KeyedItem) this.items.getChild(n);
    }

    public final KeyedItem findByKey(String s, final Predicate predicate) {
        this.refreshIfDirty();
        // A null key is looked up as the empty string; rebuildKeyIndex never indexes null keys, so
        // this can only find items whose key is empty.
        if (s == null) {
            s = "";
        }
        final GridSpanTracker keyMap = this.keyMap;
        Object found;
        synchronized (keyMap.lock) {
            final HashMap slots = (HashMap) keyMap.slots;
            found = null;
            // With no map, nothing has been indexed yet and the result stays null.
            if (slots != null) {
                final Object value = slots.get(s);
                if (value != null) {
                    if (value.getClass() == KeyBucket.class) {
                        final KeyBucket bucket = (KeyBucket) value;
                        // An empty bucket is removed from the map and the lookup returns null.
                        if (bucket.isEmpty()) {
                            ((HashMap) keyMap.slots).remove(s);
                        }
                        else {
                            // For a bucket, the result is the first element, in bucket order, that
                            // passes the predicate, or null if none does.
                            found = MeshMessageUtils.nextOrNull(IteratorFilters.filter(bucket.iterator(), predicate));
                        }
                    }
                    else if (predicate.test(value)) {
                        // A single indexed item is returned only if it passes the predicate.
                        found = value;
                    }
                }
            }
        }
        return (KeyedItem) found;
    }

    public KeyedItem findOrCreateByKey(final ItemKey itemKey) {
        this.refreshIfDirty();
        // Reuses an indexed item whose key string matches; otherwise a new item is appended and
        // the key is copied onto it.
        final KeyedItem existing = this.findByKey(itemKey.toKeyString(true), new SwitchPredicate((byte) 16));
        if (existing != null) {
            return existing;
        }
        // The new item is appended without being indexed. rebuildKeyIndex indexes it on the next
        // rebuild.
        final KeyedItem created = (KeyedItem) this.items.createAppended();
        created.setKeyFrom(itemKey);
        return created;
    }

    public KeyedItem findOrCreateByName(final String s) {
        this.refreshIfDirty();
        // The name serves as the index key, and the NamePredicate built from it filters the
        // candidates under that key.
        final KeyedItem existing = this.findByKey(s, new NamePredicate(s, (byte) 3));
        if (existing == null) {
            final KeyedItem created = (KeyedItem) this.items.createAppended();
            created.setName(s);
            return created;
        }
        return existing;
    }

    public void resetKeySlots() {
        this.keySlots.reset();
    }

    @Override
    public final Iterator iterator() {
        return this.items.children.iterator();
    }

    public final void syncSlots() {
        final KeyedItemCollection items = this.items;
        final int itemCount = items.children.size();
        final KeySlotList keySlots = this.keySlots;
        // Only the first min(items, slots) positions are paired; for example 5 items and 3 slots
        // bind items 0 to 2 and leave items 3 and 4 unchanged.
        final int min = Math.min(itemCount, keySlots.children.size());
        for (int i = 0; i < min; ++i) {
            final KeySlot keySlot = (KeySlot) keySlots.getChild(i);
            ((KeyedItem) items.getChild(i)).setSlot(keySlot);
        }
        keySlots.reset();
    }

    public final void mergeFrom(final KeyedItemList list) {
        // Merging from null, from this list itself or from an empty list does nothing.
        if (list == null || list == this) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        this.refreshIfDirty();
        for (final KeyedItem item : (Iterable<KeyedItem>) list) {
            final GridSpanTracker keyMap = this.keyMap;
            // Items with a null key are never matched in the index, so every such item is copied.
            final String key = item.getKey();
            boolean found;
            synchronized (keyMap.lock) {
                found = false;
                if (key != null) {
                    final HashMap slots = (HashMap) keyMap.slots;
                    if (slots != null) {
                        final Object value = slots.get(key);
                        if (value != null) {
                            if (value.getClass() == KeyBucket.class) {
                                final KeyBucket bucket = (KeyBucket) value;
                                final int count = bucket.count;
                                if (count != 0) {
                                    final Object[] elements = bucket.elements;
                                    for (int i = 0; i < count; i++) {
                                        // A match needs compareKey to return 0 against the single
                                        // indexed item or against one of the bucket's first count
                                        // elements.
                                        if (((KeyedItem) elements[i]).compareKey(item) == 0) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            else if (((KeyedItem) value).compareKey(item) == 0) {
                                found = true;
                            }
                        }
                    }
                }
            }
            // Unmatched items are appended as copies, which stay out of the index until the next
            // rebuild.
            if (!found) {
                ((KeyedItem) this.items.createAppended()).copyFrom(item);
            }
        }
    }

    public void onItemInserted(final int n, final KeyedItem item) {
    }

    public void clearStatus() {
        this.keySlots.setAll(ComposeUtils.linearEasing);
    }

    /**
     * Drops the current index and rebuilds it from all items.
     */
    public final void rebuildKeyIndex() {
        {
            // Phase one detaches and clears the existing map, keeping its size in count as a
            // capacity hint if count was zero.
            final GridSpanTracker keyMap2 = this.keyMap;
            synchronized (keyMap2.lock) {
                final HashMap slots = (HashMap) keyMap2.slots;
                if (slots != null) {
                    if (keyMap2.count == 0) {
                        keyMap2.count = slots.size();
                    }
                    keyMap2.slots = null;
                    slots.clear();
                }
            }
            // Phase two sets the capacity hint to the current item count.
            final GridSpanTracker keyMap3 = this.keyMap;
            final int size = this.size();
            synchronized (keyMap3.lock) {
                keyMap3.count = size;
                final HashMap slots = (HashMap) keyMap3.slots;
                if (slots != null && slots.isEmpty()) {
                    keyMap3.slots = null;
                }
            }
            final GridSpanTracker keyMap4 = this.keyMap;
            // Phase three indexes each item with a non-null key: the first item for a key is
            // stored directly, a second is combined with it through mergeValues, and later ones
            // join the bucket unless already present, after which the bucket is re-sorted.
            final Iterator iterator = this.iterator();
            synchronized (keyMap4.lock) {
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    final String key = ((KeyedItem) next).getKey();
                    if (key != null && next != null) {
                        Map slots = (HashMap) keyMap4.slots;
                        if (slots == null) {
                            // Example: with 40 items the map is created as new HashMap(40); with a
                            // count of 0 it uses the default capacity.
                            final int count = keyMap4.count;
                            if (count == 0) {
                                slots = new HashMap<>();
                            }
                            else {
                                slots = new HashMap<>(count);
                            }
                            keyMap4.slots = slots;
                        }
                        final Object value = slots.get(key);
                        if (value == null) {
                            slots.put(key, next);
                            continue;
                        }
                        if (value.getClass() == KeyBucket.class) {
                            final KeyBucket bucket = (KeyBucket) value;
                            if (!bucket.containsExact(next)) {
                                bucket.add(next);
                                keyMap4.sortWith(bucket);
                            }
                            continue;
                        }
                        // The entry is removed before merging so that the merged value replaces it
                        // under the same key.
                        slots.put(key, keyMap4.mergeValues(slots.remove(key), next));
                    }
                }
            }
        }
    }

    public final void applyUpdate(final ServiceLocator2 serviceLocator2) {
        if (serviceLocator2 != null) {
            // The locator's get result selects the item position; if no item comes back, nothing
            // is updated.
            final KeyedItem itemAt = this.getItemAt(serviceLocator2.get());
            if (itemAt != null) {
                itemAt.applyUpdate(serviceLocator2);
            }
        }
    }

    public final int size() {
        return this.items.children.size();
    }

    @Override
    public final byte[] toByteArray() {
        // The output stream is pre-sized from the header layout's byte size.
        final SizedOutputStream stream = new SizedOutputStream(((KeyedListHeader) this.header).layout.byteSize);
        try {
            this.writeTo(stream);
            stream.close();
        }
        catch (IOException ex) {}
        // The stream's contents are returned even when writing threw an IOException, which is not
        // reported to the caller.
        return stream.toByteArray();
    }
}
