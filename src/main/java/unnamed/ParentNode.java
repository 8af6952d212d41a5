/*
 * Keeps an ordered list of child nodes, each of which records its own slot index and this node as
 * parent. Length, written output and byte form are derived by walking the children in order.
 * Storage may be an ImmutableNodeList, which ensureMutable swaps for a fresh list wired to the
 * observer's factory and a change listener before insertAt, append or resize change it. After
 * inserts, removals, moves and sorts, the reindex methods rewrite the stored indices to match the
 * slots, and invalidateCache clears the list's cached hash.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Comparator;
import java.util.Iterator;
import java.util.function.Predicate;

public class ParentNode extends ChainedNode implements Cancellable2, IntPairTest {
    public NodeList children = NodeList.EMPTY;
    public FlowMarker observer;

    public ParentNode(FlowMarker endpoint) {
        this.observer = endpoint;
    }

    @Override
    public void decode(VarintReader out) {
        // The search looks for out.buffer. found is read first, so a search already finished in an
        // earlier sibling returns at once.
        boolean outFalse = out.found;
        ChainedNode buffer = (ChainedNode) out.buffer;
        if (outFalse) return;
        if (buffer == this) { out.found = true; return; }
        if (size() != 0 && buffer != null) {
            // The search descends into the children only when this node is not a container, or
            // when its first child has the buffer's class.
            if (!isContainer() || getChild(0).getClass() == buffer.getClass()) {
                for (int i = 0, n = size(); i < n && !out.found; i++) {
                    ChainedNode child = getChild(i);
                    if (child != null) child.decode(out);
                }
                return;
            }
        }
        // Reached when there are no children or no buffer, or when a container's children cannot
        // be the buffer. The whole node is then skipped as one block: a container of 4 children of
        // length 3 adds 12 to out.length.
        int len = length();
        if (out.found || len == 0) return;
        out.length += len;
    }

    @Override
    public final int writeContent(OutputStream out) {
        // Returns the sum of what each non-null child's writeOut returns, with the children
        // written in index order.
        int sum = 0;
        for (int i = 0, n = size(); i < n; i++) {
            ChainedNode child = getChild(i);
            if (child != null) sum += child.writeOut(out);
        }
        return sum;
    }

    /**
     * A null node is ignored. The node gets its index and parent before the list insert, and
     * reindexFrom then updates the children shifted to the right.
     */
    public void insertAt(int index, ChainedNode node) {
        if (node == null) return;
        ensureMutable();
        node.setIndex(index);
        node.setParent(this);
        children.add(index, node);
        reindexFrom(index);
        invalidateCache();
    }

    public boolean append(ChainedNode node) {
        if (node == null) return false;
        ensureMutable();
        // The index is set to size() before the add, so it equals the slot the node lands in.
        node.setIndex(size());
        node.setParent(this);
        boolean result = children.add(node);
        invalidateCache();
        return result;
    }

    public final void clearChildren() {
        if (children.isEmpty()) return;
        // remove from the end, detaching each child
        for (int i = 0, n = size(); i < n; i++) {
            // n is fixed before the loop, so the loop runs once per original child, each time
            // taking the current last element so nothing shifts.
            int last = size() - 1;
            ChainedNode child = (ChainedNode) children.remove(last);
            if (child != null) { child.setParent(null); child.setIndex(-1); invalidateCache(); }
        }
        // The list goes back to the shared empty list unless it is immutable.
        resetStorage();
        invalidateCache();
    }

    /**
     * The walk runs over a clone of the backing array, so later changes to the children do not
     * affect it. The size is passed with the clone to bound the walk.
     */
    public final Iterator snapshotIterator() {
        NodeList l = children;
        int size = l.size();
        if (!l.isEmpty()) {
            Object[] a = l.elements.clone();
            if (!ArrayIterator.isEmpty(a))
                return new ArrayIterator(a, size, null);
        }
        return EmptyListIterator.EMPTY;
    }

    public final ChainedNode createAt(int index) {
        NodeFactory endpoint = this.observer;
        // An index past the end first grows the list, so the insert that follows has a position to
        // land in. The new node comes from the observer's create().
        if (index > size()) { ensureSize(index); }
        ChainedNode node = endpoint.create();
        insertAt(index, node);
        return node;
    }

    public final ChainedNode createAppended() {
        NodeFactory endpoint = this.observer;
        size();
        ChainedNode node = endpoint.create();
        append(node);
        return node;
    }

    public final ChainedNode getChild(int index) {
        // Any out-of-range index gives null instead of throwing. In-range slots are read straight
        // from the backing array.
        return index < children.size() && index >= 0 ? (ChainedNode) children.elements[index] : null;
    }

    public boolean isContainer() {
        return this instanceof UniformParentNode;
    }

    public final void resetStorage() {
        // An immutable list is kept; any other list is dropped in favour of the shared
        // NodeList.EMPTY.
        if (children instanceof ImmutableNodeList) return;
        this.children = NodeList.EMPTY;
    }

    public final void moveChild(int toIndex, ChainedNode node) {
        // target index, clamped to zero
        int desired = toIndex < 0 ? 0 : toIndex;
        // index recorded on the node (for reindexing after move)
        int moved = children.find(node.index, node, true);
        // current index in the children list (where it physically sits now)
        int currentPos = children.find(0, node, false);
        // skip if the node is missing or already at the target position
        if (currentPos >= 0 && currentPos != desired && desired >= 0) {
            // grow the list when the target lies past its end
            int requiredSize = desired + 1;
            if (requiredSize > children.size()) {
                children.setSize(requiredSize, false);
            }
            // insert at target position, shift intervening elements
            boolean prev = children.mutating;
            // mutating is raised for the in-place shift and then restored to its earlier value
            // rather than forced to false.
            children.mutating = true;
            Object[] arr = children.elements;
            Object value = arr[currentPos];
            // For example, a move from slot 4 to slot 1 copies 3→4, 2→3 and 1→2, then writes the
            // value into slot 1. A move from 1 to 4 copies 2→1, 3→2 and 4→3.
            if (currentPos > desired) {
                // moving left
                for (int i = currentPos; i > desired; i--) {
                    arr[i] = arr[i - 1];
                }
            } else {
                // currentPos < desired, moving right
                for (int i = currentPos; i < desired; i++) {
                    arr[i] = arr[i + 1];
                }
            }
            arr[desired] = value;
            children.elements = arr;
            children.mutating = prev;
            children.cachedHash = 0; // invalidate cache
        }
        // This runs even when nothing moved, over the span between the recorded index and the
        // target; reindexRange clamps a negative find result to 0.
        reindexRange(moved, desired);
    }

    public void invalidateCache() {
        children.cachedHash = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Two nodes are equal only if they have the same runtime class and equal child lists; the
        // observer is not compared. hashCode uses the same list.
        if (o == null || getClass() != o.getClass()) return false;
        ParentNode node = (ParentNode) o;
        return children.equals(node.children);
    }

    public void onBeforeUpdate() {
    }

    public void onChildAdded(ChainedNode node) {
    }

    public void onAfterUpdate() {
        invalidateCache();
    }

    @Override
    public final int hashCode() {
        return children.hashCode();
    }

    /**
     * The visitor is attached to each child in index order, and the cached hash is cleared
     * afterwards.
     */
    public void visitChildren(NodeVisitor v) {
        for (int i = 0, n = size(); i < n; i++) {
            ChainedNode child = getChild(i);
            child.attach(v);
        }
        invalidateCache();
    }

    public final Iterator iterator() {
        return children.iterator();
    }

    @Override
    public final void onDispose() {
        // Nothing happens once done is set. Otherwise the list is trimmed, an empty list returns
        // to shared storage, and then the before hook, each Cancellable2 child's onDispose and the
        // after hook run in that order.
        if (done) return;
        children.trim();
        if (children.size() == 0) resetStorage();
        onBeforeUpdate();
        updateChildren();
        onAfterUpdate();
        invalidateCache();
    }

    public void updateChildren() {
        for (Object o : children) {
            if (o instanceof Cancellable2) 
            ((Cancellable2) o).onDispose();
            }
    }

    public final boolean removeChild(ChainedNode node) {
        if (node == null) return false;
        // The search first starts at the node's recorded index and then retries from 0. It returns
        // false when both searches miss.
        int index = children.find(node.index, node, true);
        if (index < 0) index = children.find(0, node, true);
        if (index < 0) return false;
        boolean removed = children.remove(index) != null;
        if (removed) {
            reindexFrom(index);
            node.setIndex(-1);
            node.setParent(null);
        }
        invalidateCache();
        return removed;
    }

    @Override
    public final boolean test(int first, int second) {
        // Returns false for equal positions, for an out-of-range position, or when the same node
        // sits at both. The swap itself uses the nodes' recorded indices, which match first and
        // second only while those indices are current.
        if (first == second) return false;
        ChainedNode a = getChild(first);
        ChainedNode b = getChild(second);
        if (a == b || a == null || b == null) return false;
        int ai = a.index, bi = b.index;
        children.swap(ai, bi);
        a.setIndex(bi);
        b.setIndex(ai);
        return true;
    }

    public final void setObserver(FlowMarker endpoint) {
        this.observer = endpoint;
        // immutable storage gets no factory callback
        if (children instanceof ImmutableNodeList) return;
        // A null observer clears the list's creator; otherwise a FactoryCallback bound to this
        // node and the observer is installed.
        if (observer == null) this.children.creator = null;
        else
            this.children.creator = new FactoryCallback(this, observer, (byte) 1);
    }

    public void ensureSize(int size) {
        resize(size, false);
    }

    public void resize(int size, boolean fill) {
        // Size 0 without fill just resets the storage. With no observer, any size at or above the
        // current one is ignored, so only shrinking happens then.
        if (size == 0 && !fill) {
            resetStorage();
            return;
        }
        if (observer == null && size >= size()) return;
        ensureMutable();
        children.setSize(size, fill);
        if (size == 0) resetStorage();
    }

    public boolean sortChildren(Comparator comp) {
        // With fewer than two children there is nothing to sort. The children are reindexed from 0
        // only when sortWith reports a change.
        if (size() < 2) return false;
        boolean changed = children.sortWith(comp, new SortCallback(this, (byte) 2));
        if (changed) reindexFrom(0);
        return changed;
    }

    public final void removeTrailing(int protectedPrefix, Predicate pred) {
        int last = size() - 1;
        // count trailing items matching the predicate (stop at the protected prefix)
        int count = 0;
        // A negative prefix counts as 0. For example, with 6 children, a prefix of 2 and a
        // predicate that matches slots 5 and 4 but not 3, count is 2, stop is 3, and slots 5 then
        // 4 are removed.
        int pp = protectedPrefix < 0 ? 0 : protectedPrefix;
        for (int i = children.size() - 1; i >= pp; i--) {
            if (pred.test(children.elements[i])) count++;
            else
                break;
        }
        // remove from the end back to the earliest changed index
        int stop = last - count;
        for (int i = last; i > stop; i--) {
            ChainedNode child = (ChainedNode) children.remove(i);
            if (child != null) {
                child.setParent(null);
                child.setIndex(-1);
                reindexFrom(i);
                invalidateCache();
            }
        }
    }

    public final void ensureMutable() {
        if (!(children instanceof ImmutableNodeList)) return;
        // The new list starts empty, and no children are carried over from the immutable one.
        NodeList fresh = new NodeList(0);
        this.children = fresh;
        if (observer == null) this.children.creator = null;
        else
            this.children.creator = new FactoryCallback(this, observer, (byte) 1);
        this.children.listener = new CameraBackendConfig(this, (byte) 10);
    }

    public final boolean reindexFrom(int start) {
        // Passing size() as end is fine because reindexRange caps it to the last slot.
        return reindexRange(start, size());
    }

    public final boolean removeIf(Predicate pred) {
        boolean removed = children.removeIf(pred);
        if (removed) reindexFrom(0);
        return removed;
    }

    /**
     * start is clamped to 0, reversed bounds are swapped, and end counts as inclusive but is
     * capped at size. Returns true if any index was rewritten. For example, start 5 and end 2 with
     * 4 children visits slots 2 and 3.
     */
    public final boolean reindexRange(int start, int end) {
        boolean changed = false;
        int s = start < 0 ? 0 : start;
        if (s > end) {
            int tmp = end;
            end = s;
            s = tmp;
        }
        int e = end + 1;
        int sz = size();
        if (e > sz) e = sz;
        for (int i = s; i < e; i++) {
            ChainedNode node = (ChainedNode) children.elements[i];
            if (node != null && node.index != i) {
                node.setIndex(i);
                changed = true;
            }
        }
        return changed;
    }

    public int size() {
        return children.size();
    }

    @Override
    public final String toString() {
        return "size=" + size();
    }

    @Override
    public int length() {
        int total = 0;
        int n = size();
        if (n == 0) return 0;
        // A container measures only its first child and multiplies by the count, so 5 children
        // give 5 times that one length. Otherwise the lengths of the non-null children are summed.
        if (isContainer()) return getChild(0).length() * n;
        for (int i = 0; i < n; i++) {
            ChainedNode child = getChild(i);
            if (child != null) total += child.length();
        }
        return total;
    }

    @Override
    public final byte[] toBytes() {
        // Returns null when there are no children; otherwise each child's bytes are appended to
        // the running result through concat, in order.
        byte[] result = null;
        for (ChainedNode child : (Iterable<ChainedNode>) children) {
            result = ChainedNode.concat(result, child.toBytes());
        }
        return result;
    }

    static {
        new ParentNodeCompanion(null);
    }
}
