/*
 * A group node of ListElement children that keeps the CacheIndex component in step with insertions
 * and removals, and caches an offset used when visiting. Each insertion is reported to the index
 * before the child is added. A removal takes the element out of the index's key map, releases its
 * handle, detaches it and sets pendingClear, which makes the next onFinishBuild re-sort with
 * CachedIcons.COMPARATOR. A cachedOffset of 0 means the offset has not been computed: getSize
 * refreshes it, getCachedOffset computes it lazily, and removal and reset set it back to 0.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class IndexedGroupNode extends IndexedNodeBase {
    public final LayoutMetrics layoutMetrics;
    public int cachedOffset;
    public boolean pendingClear;

    public IndexedGroupNode(LayoutMetrics layoutMetrics, NodeContext ctx, AbstractGroupNode parent, ChoiceFactory choiceFactory) {
        super(ctx.aosCounter, parent);
        this.layoutMetrics = layoutMetrics;
        // The constructor installs a comparator bound to this node into the shared context and
        // registers a listener built from the choice factory and context.
        ctx.comparator = new ChildComparator(this, (byte) 14);
        this.addListener(new PictureCaptureHandler(choiceFactory, ctx, (byte) 7));
    }

    @Override
    public final void insertChild(int index, BufferNode child) {
        ListElement element = (ListElement) child;
        ((CacheIndex) findComponent(CacheIndex.class)).onEntryAdded(index, element);
        super.insertChild(index, element);
    }

    @Override
    public final void onFinishBuild() {
        // The owner's size is matched to this node's child count before any pending re-sort.
        getOwner().ensureSize(children.size());
        if (pendingClear) {
            sortChildren(CachedIcons.COMPARATOR);
        }
    }

    @Override
    public final void onChildRemoved(BufferNode child) {
        ListElement element = (ListElement) child;
        CacheIndex index = (CacheIndex) findComponent(CacheIndex.class);

        // The key map is only updated while the index is not dirty, and every change to it happens
        // under the map's lock.
        if (!index.dirty) {
            SynchronizedIndex syncIndex = index.keyMap;
            String key = element.getKey();

            // a key maps either to one element or to a list of elements
            synchronized (syncIndex.lock) {
                if (key != null) {
                    Map map = (HashMap) syncIndex.map;
                    if (map != null) {
                        Object entry = map.get(key);
                        if (entry != null) {
                            // In the list case the element is removed by identity. An empty list
                            // drops the key, and a list left with one element is replaced by that
                            // element. For example, removing e1 from [e1, e2] leaves the key
                            // mapped straight to e2.
                            if (entry.getClass() == ChildListImpl.class) {
                                ChildListImpl linkedList = (ChildListImpl) entry;
                                int pos = linkedList.findIndex(0, element, true);
                                if (pos >= 0) {
                                    linkedList.remove(pos);
                                    if (linkedList.isEmpty()) {
                                        map.remove(key);
                                    } else if (linkedList.count == 1) {
                                        Object single = linkedList.elements[0];
                                        map.remove(key);
                                        map.put(key, single);
                                    }
                                }
                            } else if (entry == element) {
                                map.remove(key);
                            }
                        }
                    }
                }
            }
        }

        EntryHandle handle = element.handle;
        if (handle != null) {
            handle.release();
        }

        element.setParent(null);
        this.cachedOffset = 0;
        this.pendingClear = true;
    }

    @Override
    public final boolean sortChildren(Comparator comparator) {
        // pendingClear is false both while the superclass sort runs and after the index has been
        // told it was cleared.
        this.pendingClear = false;
        boolean result = super.sortChildren(comparator);

        CacheIndex index = (CacheIndex) findComponent(CacheIndex.class);
        // Unlike the other methods, this one tolerates a missing CacheIndex component.
        if (index != null) {
            index.onCleared();
        }

        this.pendingClear = false;
        return result;
    }

    @Override
    public final int getSize() {
        int size = super.getSize();
        // The cached offset becomes the total size minus the metrics length. For example, a size
        // of 120 with a length of 20 stores 100.
        this.cachedOffset = size - layoutMetrics.getLength();
        return size;
    }

    @Override
    public final void reset(ByteStream byteStream) {
        super.reset(byteStream);
        this.cachedOffset = 0;
        this.pendingClear = false;
    }

    @Override
    public final void visit(VisitState state) {
        // A visit that is already done is ignored, and reaching this node marks it done.
        // ListElement targets use the superclass walk. Other targets only have this node's
        // non-zero cached offset added to the running offset.
        if (state.done) return;
        if (state.node == this) {
            state.done = true;
            return;
        }
        if (state.node instanceof ListElement) {
            super.visit(state);
            return;
        }

        int offset = getCachedOffset();
        if (!state.done && offset != 0) {
            state.offset += offset;
        }
    }

    @Override
    public final int getCachedOffset() {
        int offset = this.cachedOffset;
        // Zero is read as "not computed", so a true offset of 0 is recomputed on every call while
        // children exist, and with no children 0 is returned as it is.
        if (offset == 0 && children.size() != 0) {
            int computed = super.getCachedOffset();
            this.cachedOffset = computed;
            offset = computed;
        }
        return offset;
    }

    @Override
    public final LayoutMetrics getLayoutMetrics() {
        return this.layoutMetrics;
    }
}
