/*
 * List of sortable entries read from a byte stream, all sharing one sort key byte. That key comes
 * from an enclosing header, a cached value or the entries themselves. mergeFrom appends entries
 * while the stream keeps offering matching blocks, newEntry stamps each new entry with the
 * resolved key, and compare uses each entry's own ordering. keyIndex is a lookup by name that is
 * discarded on every merge, clear or change until buildKeyIndex runs again.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;

public final class SortedKeyedList extends NodeList implements Comparator {
    /**
     * Cached key, where 0 means not yet known.
     */
    public byte sortKey;
    /**
     * Null whenever the entries may have changed since the last buildKeyIndex.
     */
    public HashMap keyIndex;

    @Override
    public final void mergeFrom(ByteStream byteStream) {
        int position;
        // Stops at the first block that is missing, is not of type 13, or carries a sort key other
        // than a non-zero resolved key.
        do {
            byteStream.getClass();
            ValueChunkBlock findValueByte = EightByteRecord.readFrom2(byteStream);
            if (findValueByte == null || findValueByte.findType() != 13) {
                break;
            }
            NamedEntry entry = NamedEntry.read(byteStream);
            byte resolveSortKey = resolveSortKey();
            if (resolveSortKey != 0 && entry.sortKey.get() != resolveSortKey) {
                break;
            }
            // Position before parsing; if parsing consumes no bytes the loop ends, so a block that
            // parses to nothing cannot repeat forever.
            position = byteStream.position;
            ((SortableNode) addEntry()).parse(byteStream);
        } while (byteStream.position > position);
        // Entries were added, so any earlier index is stale.
        this.keyIndex = null;
    }

    @Override
    public final ListNode newEntry() {
        byte resolveSortKey = resolveSortKey();
        SortableNode sortableNode = new SortableNode();
        ((NamedEntry) sortableNode.data).sortKey.set(resolveSortKey);
        return sortableNode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((SortableNode) obj).compareOrdering((SortableNode) obj2);
    }

    @Override
    public final void clear() {
        super.clear();
        this.keyIndex = null;
    }

    @Override
    public final void onChanged() {
        this.keyIndex = null;
    }

    // Indexes the entries by their name value
    public final void buildKeyIndex() {
        // The map is sized to the entry count; when two entries share a name the later one stays
        // in the map.
        HashMap map = this.keyIndex = new HashMap<>(this.entries.size());
        for (SortableNode sortableNode : (Iterable<SortableNode>) this.entries) {
            map.put(sortableNode.name().value(), sortableNode);
        }
    }

    // Uses the header's key, then the cached key, then the first non-zero key of the entries,
    // which is also pushed to the header and its linked list
    public final byte resolveSortKey() {
        SortKeyLink link = (SortKeyLink) findEnclosing(SortKeyLink.class);
        SortedKeyedList linkedList = null;
        HeaderNode header;
        if (link != null) {
            header = link.header;
        } else {
            header = null;
        }
        // A non-zero key on the header wins over the cache and the entries.
        if (header != null) {
            byte headerKey = header.sortKey();
            if (headerKey != 0) {
                return headerKey;
            }
        }
        byte b = this.sortKey;
        if (b != 0) {
            return b;
        }
        // With no key yet, the first entry with a non-zero first byte supplies it.
        for (SortableNode sortableNode : (Iterable<SortableNode>) this.entries) {
            if (sortableNode != null) {
                byte firstByte = sortableNode.getFirstByte();
                if (firstByte != 0) {
                    // The found key is written to the header and to every entry of the header's
                    // linked list so that they all agree.
                    if (header != null) {
                        ((HeaderData) header.data).sortKey.set(firstByte);
                        SortKeyLink headerLink = (SortKeyLink) header.findEnclosing(SortKeyLink.class);
                        if (headerLink != null) {
                            linkedList = headerLink.list;
                        }
                        linkedList.sortKey = firstByte;
                        for (SortableNode node : (Iterable<SortableNode>) linkedList.entries) {
                            ((NamedEntry) node.data).sortKey.set(firstByte);
                        }
                    }
                    this.sortKey = firstByte;
                    return firstByte;
                }
            }
        }
        // 0 when neither the header, the cache nor any entry offers a key.
        return (byte) 0;
    }
}
