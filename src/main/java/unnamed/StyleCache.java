/*
 * Package-level chunk node with three children: a status table, a library table and a storage
 * decoder. Its package id and name live in a PackageHeader. Style ids are read as scope<<24 |
 * section<<16 | item. They are resolved to StyleReference objects through the storage's spec
 * groups, falling back one level through an entry's parent id. writeCounts writes each table's
 * offset and count back into the header. Other members prune emptied groups, rebind library links,
 * test for emptiness and dispose the spec tree.
 */
package unnamed;

import java.util.Iterator;

public class StyleCache extends ChunkNode implements Visitor, Comparable, JsonNode {
    /**
     * Reset to null by setId and setName whenever the id or name changes.
     */
    public String cachedName;
    public final TypeStringLookup statusTable;
    public final CodecHolder2 libraryTable;
    public final MeshPacketDecoder storage;

    public StyleCache() {
        super(new PackageHeader(), 3);
        // The header comes from the super call, so its endOfBlockFlag is available to build the
        // status table.
        this.statusTable = new TypeStringLookup(((PackageHeader) this.header).endOfBlockFlag);
        this.libraryTable = new CodecHolder2(true, true, new Dispatcher3((byte) 28), (byte) 0);
        this.storage = new MeshPacketDecoder();

        this.addChild(this.statusTable);

        this.addChild(this.libraryTable);

        this.addChild(this.storage);
    }

    @Override
    public final void prune() {
        AttributeList res = this.storage.specSet;
        // Iterates with snapshotIterator while removeChild may drop groups from the same list
        // inside the loop.
        Iterator attrGrpIter = res.snapshotIterator();
        while (attrGrpIter.hasNext()) {
            TypeSpecGroup attrGroup = (TypeSpecGroup) attrGrpIter.next();
            ElementFilter ids = new ElementFilter((byte) 19);
            // Entries matching the filter are removed first; a group left empty by that is then
            // removed from the spec set.
            attrGroup.entries.removeIf(ids);
            if (attrGroup.isEmpty()) {
                res.removeChild(attrGroup);
            }
        }
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void writeCounts() {
        CacheIndex table = this.statusTable;
        // A fresh VisitState per table walks this node to find that table's offset. The offset and
        // the table's size are written to the header, status table first, then library table.
        VisitState state = new VisitState(table);
        this.visit(state);
        int offset = state.offset;
        PackageHeader header = ((PackageHeader) this.header);
        header.statusTableOffset.set(offset);
        header.statusTableCount.set(table.size());
        table = this.libraryTable;
        state = new VisitState(table);
        this.visit(state);
        offset = state.offset;
        header.libraryTableOffset.set(offset);
        header.libraryTableCount.set(table.size());
    }

    @Override
    public int compareTo(Object other) {
        StyleCache otherCache = (StyleCache) other;
        // Orders caches by package id, ascending.
        return Integer.compare(this.getId(), otherCache.getId());
    }

    public int getId() {
        return ((PackageHeader) this.header).packageId.value;
    }

    public final StyleReference findSymbol(int styleId) {
        // Example: 0x7F010005 splits into scope 0x7F, section 0x01 and item 0x0005. Scope 0
        // returns null at once.
        int rScope = styleId >> 24 & 255;
        if (rScope == 0) {
            return null;
        } else {
            // Direct lookup is tried only when the scope equals this package id. Otherwise, or on
            // a miss, the search falls through to findEntry.
            if (rScope == this.getId()) {
                int sectionId = styleId >> 16 & 255;
                int itemId = styleId & 0xffff;

                StyleReference ref = this.findSymbolInSection(sectionId, itemId);
                if (ref != null) {
                    return ref;
                }
            }

            SpanHolder entry = this.findEntry(styleId);
            if (entry == null) {
                return null;
            } else {
                // Value 4 of the entry is used as a parent id. It is ignored when it is 0 or
                // equals styleId. It resolves only inside this package, and only one level, since
                // findSymbolInSection is not recursive.
                int parentId = entry.getValue(4);
                if (parentId != 0 && parentId != styleId) {
                    return (parentId >> 24 & 255) != this.getId()
                            ? null
                            : this.findSymbolInSection(parentId >> 16 & 255, parentId & 0xffff);
                } else {
                    return null;
                }
            }
        }
    }

    public final StyleReference findSymbolInSection(int sectionId, int attrId) {
        TypeSpecGroup attrGroup = this.storage.specSet.findById((byte) sectionId);
        if (attrGroup == null) {
            return null;
        } else {
            // attrId is narrowed to a short, so 0xFFFF becomes -1 as a key.
            short key = (short) attrId;
            ChainedStreamNode res = null;

            for (SpanHolderGroup records : (Iterable<SpanHolderGroup>) attrGroup.entries.items) {
                ChainedStreamNode attrInfo = records.entryMap.get(key);

                if (attrInfo != null) {
                    // The first non-fallback match wins at once; otherwise the first fallback
                    // match seen is kept.
                    if (!attrInfo.isFallback()) {
                        res = attrInfo;
                        break;
                    }

                    if (res == null) {
                        res = attrInfo;
                    }
                }
            }

            return res == null ? null : new StyleReference(this, res.getResourceId());
        }
    }

    public StyleHolder findOwnerNode() {
        // Walks up the parent chain and returns the nearest StyleHolder ancestor, or null when
        // none exists.
        for (TreeNode node = this.parent; node != null; node = node.parent) {
            if (node instanceof StyleHolder) {
                return (StyleHolder) node;
            }
        }

        return null;
    }

    public String getName() {
        return ((PackageHeader) this.header).packageName.text;
    }

    @Override
    public CacheIndex getLinks() {
        return this.libraryTable;
    }

    public final void bindLinks(CodecHolder2 set) {
        // For every record in every spec group, its resource id is looked up in set. On a hit, any
        // earlier link is detached from the node and a new PathUtil link is attached and stored.
        // On a miss, the record's link becomes null.
        Iterator groups = this.storage.specSet.items.iterator();

        while (groups.hasNext()) {
            for (SpanHolderGroup style : (Iterable<SpanHolderGroup>) (TypeSpecGroup) groups.next()) {
                Iterator infos = style.entryMap.valueIterator(true);

                while (infos.hasNext()) {
                    AbstractSelectableRecord attr = ((ChainedStreamNode) infos.next()).entry.record;
                    ListElement node = (ComparableNode) set.lookup(attr.getResourceId());
                    PathUtil link;
                    if (node == null) {
                        link = null;
                        attr.link = link;
                    } else {
                        link = attr.link;
                        if (link != null) {
                            node.removeListener(link);
                        }

                        link = new PathUtil(attr, (byte) 0);
                        node.addListener(attr.link = link);
                    }
                }
            }
        }
    }

    public final SpanHolder findEntry(int styleId) {
        // Scans lists in order and the holders of each list in order. It returns the first holder
        // whose value 0 equals styleId, and returns null once the lists run out; the do-while
        // moves on to the next list while nothing is found.
        Iterator lists = this.storage.blockRecords.items.iterator();
        SpanHolder found;
        do {
            boolean hasNext = lists.hasNext();
            found = null;
            if (!hasNext) {
                return found;
            }
            for (SpanHolder holder : (Iterable<SpanHolder>) ((SpanHolderList) lists.next()).entries.items) {
                if (styleId == holder.getValue(0)) {
                    found = holder;
                    break;
                }
            }
        } while (found == null);

        return found;
    }

    public boolean isEmpty() {
        // A non-zero id is never empty. With id 0, the cache is empty only if every spec group is
        // empty and the section list, block records, attribute group and extra group all have no
        // items.
        if (this.getId() != 0) {
            return false;
        } else {
            Iterator children = this.storage.specSet.childIterator(true);

            do {
                if (!children.hasNext()) {
                    return !this.storage.sectionList.iterator().hasNext() && this.storage.blockRecords.items.size() == 0
                            && this.storage.attrGroup.items.size() == 0 && this.storage.extraGroup.items.size() == 0;
                }
            } while (((TypeSpecGroup) children.next()).isEmpty());

            return false;
        }
    }

    public void setId(int value) {
        ((PackageHeader) this.header).packageId.set(value);
        this.cachedName = null;
    }

    public void setName(String value) {
        ((PackageHeader) this.header).packageName.setText(value);
        this.cachedName = null;
    }

    public final void disposeTree() {
        // Disposes the data of each spec group's entries first, then the spec set itself.
        SpecGroupList specs = this.storage.specSet;
        specs.getClass();

        Iterator groups = specs.childIterator(false);
        while (groups.hasNext()) {
            SortedKeyedList entries = ((TypeSpecGroup) groups.next()).entries;
            entries.disposeAllData(entries);
        }
        specs.disposeAllData(specs);
    }

    @Override
    public final StyleCache getSelf() {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("");
        // The id is cast to a byte before formatting, so only its low 8 bits are shown.
        sb.append(FlagFormatter.formatId((byte) this.getId()));
        sb.append(", name=");
        sb.append(this.getName());
        // The library count is appended only when it is positive.
        int size = ((LibraryList) this.storage.sectionList.libraries).items.size();

        if (size > 0) {
            sb.append(", libraries=");
            sb.append(size);
        }

        return sb.toString();
    }
}
