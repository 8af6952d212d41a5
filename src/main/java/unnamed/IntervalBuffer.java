/*
 * Maps intervals, each stored as a packed start and end with two flags and an optional pending
 * value, onto a coordinate space that contains a movable gap, so edits only touch the intervals
 * near the gap. Stored positions above gapStart lie on the far side of the gap and become logical
 * positions by subtracting gapSize, as collectSpans does. replaceRange first widens the gap when
 * the replacement is longer than the gap. It then moves the gap to the edit and lets shiftGapStart
 * or shiftGapEnd swallow the removed positions. Every gap move follows the same pattern: an
 * in-order tree search for intervals touching the moved stretch, rewriting of their packed
 * positions, removal of intervals that became empty, and reinsertion of those whose start broke
 * the tree order. The gap fields change only after the nodes are rewritten, so the loops still
 * read the old gap bounds.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Holds the gap bounds and the interval tree. The constructors build the tree empty or from a
 * source buffer, and copy() yields a buffer whose mutable flag is false.
 */
public final class IntervalBuffer {
    /**
     * Stored position where the gap begins; stored positions greater than this lie after the gap
     * and are reduced by gapSize when read back as logical positions.
     */
    public int gapStart;
    /**
     * Stored position just past the gap; gapEnd - gapStart is the gap width, which is 1000 for a
     * fresh buffer.
     */
    public int gapEnd;
    /**
     * Built by each constructor, either from the source buffer's flushed tree or from null.
     */
    public final IntervalTree tree;
    /**
     * When false, replaceRange and assign call Checks.fail before they change anything; clear and
     * the two gap-shifting methods do not read this flag.
     */
    public final boolean mutable;

    /**
     * Bit 0 of flags discards the source and gives a fresh buffer with the default gap; the other
     * bits are ignored, and the result is always mutable. Example: flags 1 gives an empty buffer,
     * and flags 0 gives a copy.
     */
    public IntervalBuffer(IntervalBuffer source, int flags) {
        this((flags & 1) != 0 ? null : source, true);
    }

    public IntervalBuffer(IntervalBuffer source, boolean mutable) {
        this.mutable = mutable;
        final IntervalTree sourceTree;
        IntervalTree newTree;
        // flush runs on the source tree before it goes to the IntervalTree copy constructor;
        // without a source tree, the new tree is built from null.
        if (source != null && (sourceTree = source.tree) != null) {
            sourceTree.flush();
            newTree = new IntervalTree(sourceTree);
        } else {
            newTree = new IntervalTree(null);
        }
        this.tree = newTree;
        // A copy keeps the source gap bounds, so the stored positions in the copied tree still map
        // to the same logical positions.
        if (source != null) {
            this.gapStart = source.gapStart;
            this.gapEnd = source.gapEnd;
        } else {
            // Fresh buffers start with a gap 1000 wide at position 0, so any stored position above
            // 0 reads back as 1000 less.
            this.gapStart = 0;
            this.gapEnd = 1000;
        }
    }

    /**
     * Empties the tree in place by pointing root at the nil sentinel and zeroing nodeCount; the
     * store and pending calls are the same ones assign makes for an empty source. The gap bounds
     * are left unchanged.
     */
    public final void clear() {
        IntervalTree tree = this.tree;
        tree.root = tree.nil;
        NodeStore store = tree.store;
        store.setInt(4, store.size);
        PendingQueue pending = tree.pending;
        pending.setInt(1, pending.size);
        tree.nodeCount = 0;
    }

    /**
     * Moves the gap end up by amount, rewriting the interval endpoints that lie in the stretch
     * between the old end and the new end; zero returns at once. Example: gap [10,20) and amount 5
     * give newGapEnd 25, and an interval [22,23] without flags gets start 25 and end 10, so it
     * collapses and is removed.
     */
    public final void shiftGapEnd(int amount) {
        if (amount == 0) {
            return;
        }
        int oldGapEnd = this.gapEnd;
        int newGapEnd = oldGapEnd + amount;
        IntervalTree tree = this.tree;
        // hits receives matching node indices in traversal order, and its prefix is later reused
        // as the reinsertion list.
        IndexList hits = tree.newIndexList();
        int nil = tree.nil;
        int root = tree.root;
        // Collect every node whose interval overlaps [oldGapEnd, newGapEnd]
        if (root != nil && tree.getSubtreeMaxEnd(root) >= oldGapEnd && tree.getSubtreeMinStart(tree.root) <= newGapEnd) {
            int node = tree.root;
            search:
            while (true) {
                // State 0 descends to the left, state 1 tests the node and then tries its right
                // child, and state 2 climbs to the parent; together they walk the tree in order
                // without a stack.
                int state = 0;
                while (true) {
                    if (node == nil) {
                        break search;
                    }
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                continue;
                            }
                            // Climbing from a left child resumes the parent at state 1 so it gets
                            // visited, while climbing from a right child keeps state 2 and keeps
                            // climbing; climbing past the root leaves node at nil, which ends the
                            // search.
                            if (tree.getParent(node) != nil) {
                                if (node == tree.getLeft(tree.getParent(node))) {
                                    state = 1;
                                } else {
                                    state = 2;
                                }
                            }
                            node = tree.getParent(node);
                            continue;
                        }
                        if (tree.getStart(node) <= newGapEnd && tree.getEnd(node) >= oldGapEnd) {
                            hits.add(node);
                        }
                        // The right subtree is skipped when its max end or min start shows that
                        // none of its intervals overlap the stretch.
                        if (tree.getRight(node) == nil || tree.getSubtreeMaxEnd(tree.getRight(node)) < oldGapEnd || tree.getSubtreeMinStart(tree.getRight(node)) > newGapEnd) {
                            state = 2;
                            continue;
                        }
                        node = tree.getRight(node);
                        break;
                    }
                    // The search descends left only when some interval there ends at or after
                    // oldGapEnd; starts are not checked on the way down.
                    if (tree.getLeft(node) != nil && tree.getSubtreeMaxEnd(tree.getLeft(node)) >= oldGapEnd) {
                        node = tree.getLeft(node);
                        break;
                    }
                    state = 1;
                }
            }
        }
        int count = hits.size;
        // lastStart is the start of the last node kept in place. It begins at the stretch's low
        // bound, so a hit whose new start is lower than that is removed and reinserted instead.
        int lastStart = oldGapEnd;
        int reinsertCount = 0;
        for (int k = 0; k < count; k++) {
            int node = hits.get(k);
            long packed = tree.getPacked(node);
            // this.gapEnd still equals oldGapEnd here, because the field is updated only at the
            // end of the method.
            int currentGapEnd = this.gapEnd;
            int start;
            // A start exactly at the old gap end moves to the new end. A start inside the
            // swallowed stretch goes to gapStart when its start flag is set, and to newGapEnd
            // otherwise; any other start stays where it is.
            if (MeshControls.getStart(packed) != currentGapEnd) {
                int oldStart = MeshControls.getStart(packed);
                if (currentGapEnd > oldStart || oldStart > newGapEnd) {
                    start = MeshControls.getStart(packed);
                } else if (MeshControls.hasStartFlag(packed)) {
                    start = this.gapStart;
                } else {
                    start = newGapEnd;
                }
            } else {
                start = newGapEnd;
            }
            // The end sits in the low 31 bits of the packed value.
            int end = (int) (packed & 0x7fffffffL);
            int gapEndNow = this.gapEnd;
            // An end at the old gap end moves to the new end. An end inside the swallowed stretch
            // goes to newGapEnd when its end flag is set, and to gapStart without it.
            if (end != gapEndNow) {
                if (gapEndNow <= end && end <= newGapEnd) {
                    if (!MeshControls.hasEndFlag(packed)) {
                        end = this.gapStart;
                    } else {
                        end = newGapEnd;
                    }
                }
            } else {
                end = newGapEnd;
            }
            long updated;
            // An interval spanning exactly [gapStart, newGapEnd] would cover nothing but gap, so
            // it is treated like an inverted one: it becomes empty at start with both flags
            // cleared.
            if (start < end && (start != this.gapStart || end != newGapEnd)) {
                updated = MeshControls.pack(MeshControls.hasStartFlag(packed), start, MeshControls.hasEndFlag(packed), end);
            } else {
                updated = MeshControls.pack(false, start, false, start);
            }
            int previousStart = tree.getStart(node);
            // Slot node + 2 holds the packed interval, and updateBounds then refreshes the subtree
            // bounds that the searches prune on.
            tree.store.setLongAt(node + 2, updated);
            tree.updateBounds(node);
            int updatedStart = MeshControls.getStart(updated);
            // Intervals that became empty leave the tree, and their slots are recycled.
            if (updatedStart >= (int) (updated & 0x7fffffffL)) {
                tree.remove(node);
                tree.recycle(node);
            } else if (updatedStart >= lastStart && updatedStart <= newGapEnd && (updatedStart == previousStart || previousStart >= oldGapEnd)) {
                lastStart = updatedStart;
            } else {
                tree.remove(node);
                // Overwriting the prefix of hits loses nothing, because reinsertCount never
                // exceeds k and entry k has already been read.
                hits.set(reinsertCount, hits.get(k));
                reinsertCount++;
            }
        }
        for (int k = 0; k < reinsertCount; k++) {
            int node = hits.get(k);
            // Each removed node is reset to a detached leaf, with color 0, subtree bounds equal to
            // its own interval and no children, before insert places it by its new start.
            tree.setColor(node, 0);
            tree.setSubtreeBounds(node, tree.getPacked(node));
            tree.setLeft(node, nil);
            tree.setRight(node, nil);
            tree.insert(node);
        }
        hits.size = 0;
        tree.compact();
        // The gap end moves only now, after every node has been rewritten against the old bound.
        this.gapEnd += amount;
    }

    /**
     * Moves the gap start down by amount, swallowing the stretch [gapStart - amount, gapStart]
     * before the gap. It mirrors shiftGapEnd, but the flags send endpoints the other way. Example:
     * gap [10,20) and amount 4 give newGapStart 6, and [7,25] without a start flag gets start 20,
     * which is past oldGapStart, so it is removed and reinserted.
     */
    public final void shiftGapStart(int amount) {
        if (amount == 0) {
            return;
        }
        int oldGapStart = this.gapStart;
        int newGapStart = oldGapStart - amount;
        IntervalTree tree = this.tree;
        IndexList hits = tree.newIndexList();
        int nil = tree.nil;
        int root = tree.root;
        // Collect every node whose interval overlaps [newGapStart, oldGapStart]
        if (root != nil && tree.getSubtreeMaxEnd(root) >= newGapStart && tree.getSubtreeMinStart(tree.root) <= oldGapStart) {
            int node = tree.root;
            search:
            while (true) {
                int state = 0;
                while (true) {
                    if (node == nil) {
                        break search;
                    }
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                continue;
                            }
                            if (tree.getParent(node) != nil) {
                                if (node == tree.getLeft(tree.getParent(node))) {
                                    state = 1;
                                } else {
                                    state = 2;
                                }
                            }
                            node = tree.getParent(node);
                            continue;
                        }
                        if (tree.getStart(node) <= oldGapStart && tree.getEnd(node) >= newGapStart) {
                            hits.add(node);
                        }
                        if (tree.getRight(node) == nil || tree.getSubtreeMaxEnd(tree.getRight(node)) < newGapStart || tree.getSubtreeMinStart(tree.getRight(node)) > oldGapStart) {
                            state = 2;
                            continue;
                        }
                        node = tree.getRight(node);
                        break;
                    }
                    if (tree.getLeft(node) != nil && tree.getSubtreeMaxEnd(tree.getLeft(node)) >= newGapStart) {
                        node = tree.getLeft(node);
                        break;
                    }
                    state = 1;
                }
            }
        }
        int count = hits.size;
        int lastStart = newGapStart;
        int reinsertCount = 0;
        for (int k = 0; k < count; k++) {
            int node = hits.get(k);
            long packed = tree.getPacked(node);
            // this.gapStart still equals oldGapStart throughout this loop.
            int currentGapStart = this.gapStart;
            int start;
            // A start at the old gap start moves to newGapStart. A start in [newGapStart,
            // gapStart) jumps past the gap to gapEnd without its start flag, and to newGapStart
            // with it.
            if (MeshControls.getStart(packed) != currentGapStart) {
                int oldStart = MeshControls.getStart(packed);
                if (newGapStart > oldStart || oldStart >= currentGapStart) {
                    start = MeshControls.getStart(packed);
                } else if (!MeshControls.hasStartFlag(packed)) {
                    start = this.gapEnd;
                } else {
                    start = newGapStart;
                }
            } else {
                start = newGapStart;
            }
            int end = (int) (packed & 0x7fffffffL);
            int gapStartNow = this.gapStart;
            // An end at the old gap start moves to newGapStart. An end in [newGapStart, gapStart)
            // goes to gapEnd when its end flag is set, and to newGapStart otherwise; for example,
            // [3,8] without flags becomes [3,6].
            if (end != gapStartNow) {
                if (newGapStart <= end && end < gapStartNow) {
                    if (MeshControls.hasEndFlag(packed)) {
                        end = this.gapEnd;
                    } else {
                        end = newGapStart;
                    }
                }
            } else {
                end = newGapStart;
            }
            long updated;
            // An interval spanning exactly [newGapStart, gapEnd] would hold only gap, so it is
            // made empty here and removed below.
            if (start < end && (start != newGapStart || end != this.gapEnd)) {
                updated = MeshControls.pack(MeshControls.hasStartFlag(packed), start, MeshControls.hasEndFlag(packed), end);
            } else {
                updated = MeshControls.pack(false, start, false, start);
            }
            int previousStart = tree.getStart(node);
            tree.store.setLongAt(node + 2, updated);
            tree.updateBounds(node);
            int updatedStart = MeshControls.getStart(updated);
            if (updatedStart >= (int) (updated & 0x7fffffffL)) {
                tree.remove(node);
                tree.recycle(node);
            } else if (updatedStart >= lastStart && updatedStart <= oldGapStart && (updatedStart == previousStart || previousStart >= newGapStart)) {
                lastStart = updatedStart;
            } else {
                tree.remove(node);
                hits.set(reinsertCount, hits.get(k));
                reinsertCount++;
            }
        }
        for (int k = 0; k < reinsertCount; k++) {
            int node = hits.get(k);
            tree.setColor(node, 0);
            tree.setSubtreeBounds(node, tree.getPacked(node));
            tree.setLeft(node, nil);
            tree.setRight(node, nil);
            tree.insert(node);
        }
        hits.size = 0;
        tree.compact();
        // The gap start moves only after all nodes have been rewritten against the old bound.
        this.gapStart -= amount;
    }

    /**
     * Returns one Span per qualifying node, in logical coordinates, in store slot order rather
     * than tree order.
     */
    public final ArrayList collectSpans() {
        ArrayList spans = new ArrayList<>();
        IntervalTree tree = this.tree;
        if (tree.root != tree.nil) {
            // Slots are stepped four ints at a time from index 4, and pending holds the value of
            // each slot at index / 4; a slot produces a span only when hasEndFlag is false for its
            // first long and its pending value is non-null.
            for (int index = 4; index < tree.store.size; index += 4) {
                if (!MeshControls.hasEndFlag(tree.store.getLong(index))) {
                    Object value = tree.pending.get(index / 4);
                    if (value != null) {
                        long packed = tree.getPacked(index);
                        // Positions above gapStart lie after the gap and lose gapSize. Example:
                        // with gap [10,20), stored 25 reads as 15, and stored 10 stays 10.
                        int start = MeshControls.getStart(packed) > this.gapStart ? MeshControls.getStart(packed) - this.gapSize() : MeshControls.getStart(packed);
                        int end = (int) (packed & 2147483647L);
                        end = end > this.gapStart ? end - this.gapSize() : end;
                        spans.add(new Span(start, end, value));
                    }
                }
            }
        }

        return spans;
    }

    public final int gapSize() {
        return this.gapEnd - this.gapStart;
    }

    /**
     * Buffers are equal when both gap bounds match and Objects2.equal holds for their trees;
     * mutable is not compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntervalBuffer)) {
            return false;
        } else if (this.gapStart != ((IntervalBuffer) other).gapStart) {
            return false;
        } else if (this.gapEnd != ((IntervalBuffer) other).gapEnd) {
            return false;
        } else {
            return Objects2.equal(this.tree, ((IntervalBuffer) other).tree);
        }
    }

    /**
     * Replaces the logical range [start, end) with length positions. It widens the gap if needed,
     * moves the gap to the range, and lets the gap swallow the removed positions. Finally it
     * advances gapStart by length, so the new content takes the front of the gap.
     */
    public final void replaceRange(int start, int end, int length) {
        if (!this.mutable) {
            Checks.fail("This buffer is immutable");
        }
        IntervalTree tree = this.tree;
        int root = tree.root;
        NodeStore store = tree.store;
        int nil = tree.nil;
        // With an empty tree the method returns here, and the gap fields are left unchanged.
        if (root == nil) {
            return;
        }
        int removedLength = end - start;
        // growth is the net change in length; when it is zero or negative, the existing gap always
        // has room.
        int growth = length - removedLength;
        // Widen the gap when the replacement does not fit into it
        if (root != nil && this.gapSize() < growth) {
            // Example: gapSize 10 and growth 50 give extra 1040. The new gap width is 1050, which is
            // enough for the growth of 50.
            int extra = growth - this.gapSize() + 1000;
            // Widening adds extra to every stored position above gapStart, so the search range
            // runs from gapStart up to Integer.MAX_VALUE.
            int currentGapStart = this.gapStart;
            IndexList hits = tree.newIndexList();
            int searchRoot = tree.root;
            if (searchRoot != nil && tree.getSubtreeMaxEnd(searchRoot) >= currentGapStart && tree.getSubtreeMinStart(tree.root) <= Integer.MAX_VALUE) {
                int node = tree.root;
                search:
                while (true) {
                    int state = 0;
                    while (true) {
                        if (node == nil) {
                            break search;
                        }
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    continue;
                                }
                                if (tree.getParent(node) != nil) {
                                    if (node == tree.getLeft(tree.getParent(node))) {
                                        state = 1;
                                    } else {
                                        state = 2;
                                    }
                                }
                                node = tree.getParent(node);
                                continue;
                            }
                            if (tree.getStart(node) <= Integer.MAX_VALUE && tree.getEnd(node) >= currentGapStart) {
                                hits.add(node);
                            }
                            if (tree.getRight(node) == nil || tree.getSubtreeMaxEnd(tree.getRight(node)) < currentGapStart || tree.getSubtreeMinStart(tree.getRight(node)) > Integer.MAX_VALUE) {
                                state = 2;
                                continue;
                            }
                            node = tree.getRight(node);
                            break;
                        }
                        if (tree.getLeft(node) != nil && tree.getSubtreeMaxEnd(tree.getLeft(node)) >= currentGapStart) {
                            node = tree.getLeft(node);
                            break;
                        }
                        state = 1;
                    }
                }
            }
            int count = hits.size;
            int lastStart = currentGapStart;
            int reinsertCount = 0;
            for (int k = 0; k < count; k++) {
                int node = hits.get(k);
                long packed = tree.getPacked(node);
                // Positions above gapStart gain extra, and those at or below it stay, so every
                // interval keeps its logical place. Example: an extra of 1040 moves stored 25 to
                // 1065.
                int nodeStart = MeshControls.getStart(packed) > this.gapStart ? MeshControls.getStart(packed) + extra : MeshControls.getStart(packed);
                int nodeEnd = (int) (packed & 0x7fffffffL);
                if (nodeEnd > this.gapStart) {
                    nodeEnd += extra;
                }
                long updated = MeshControls.pack(MeshControls.hasStartFlag(packed), nodeStart, MeshControls.hasEndFlag(packed), nodeEnd);
                int previousStart = tree.getStart(node);
                store.setLongAt(node + 2, updated);
                tree.updateBounds(node);
                int updatedStart = MeshControls.getStart(updated);
                if (updatedStart >= (int) (updated & 0x7fffffffL)) {
                    tree.remove(node);
                    tree.recycle(node);
                } else if (updatedStart >= lastStart && updatedStart <= Integer.MAX_VALUE && (updatedStart == previousStart || previousStart >= currentGapStart)) {
                    lastStart = updatedStart;
                } else {
                    tree.remove(node);
                    hits.set(reinsertCount, hits.get(k));
                    reinsertCount++;
                }
            }
            for (int k = 0; k < reinsertCount; k++) {
                int node = hits.get(k);
                tree.setColor(node, 0);
                tree.setSubtreeBounds(node, tree.getPacked(node));
                tree.setLeft(node, nil);
                tree.setRight(node, nil);
                tree.insert(node);
            }
            hits.size = 0;
            tree.compact();
            // Widening changes only gapEnd; gapStart and every position at or below it stay the
            // same.
            this.gapEnd += extra;
        }

        int oldGapStart = this.gapStart;
        // The range ends at or before the gap, so the gap moves left to end and shiftGapStart
        // swallows the removed length. Example: gap [10,20) and replaceRange(4,6,3) move the gap
        // to [6,16) and stored 8 to 18; shiftGapStart(2) gives [4,16), the last step gives [7,16),
        // and 18 reads back as 9.
        if (start < oldGapStart && end <= oldGapStart) {
            // Move the gap left so that it begins right after the replaced range
            int distance = oldGapStart - end;
            if (distance != 0) {
                // low equals end, and positions in [end, gapStart] are the ones that cross the
                // gap.
                int low = oldGapStart - distance;
                IndexList hits = tree.newIndexList();
                int searchRoot = tree.root;
                if (searchRoot != nil && tree.getSubtreeMaxEnd(searchRoot) >= low && tree.getSubtreeMinStart(tree.root) <= oldGapStart) {
                    int node = tree.root;
                    search:
                    while (true) {
                        int state = 0;
                        while (true) {
                            if (node == nil) {
                                break search;
                            }
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        continue;
                                    }
                                    if (tree.getParent(node) != nil) {
                                        if (node == tree.getLeft(tree.getParent(node))) {
                                            state = 1;
                                        } else {
                                            state = 2;
                                        }
                                    }
                                    node = tree.getParent(node);
                                    continue;
                                }
                                if (tree.getStart(node) <= oldGapStart && tree.getEnd(node) >= low) {
                                    hits.add(node);
                                }
                                if (tree.getRight(node) == nil || tree.getSubtreeMaxEnd(tree.getRight(node)) < low || tree.getSubtreeMinStart(tree.getRight(node)) > oldGapStart) {
                                    state = 2;
                                    continue;
                                }
                                node = tree.getRight(node);
                                break;
                            }
                            if (tree.getLeft(node) != nil && tree.getSubtreeMaxEnd(tree.getLeft(node)) >= low) {
                                node = tree.getLeft(node);
                                break;
                            }
                            state = 1;
                        }
                    }
                }
                int count = hits.size;
                int lastStart = low;
                int reinsertCount = 0;
                for (int k = 0; k < count; k++) {
                    int node = hits.get(k);
                    long packed = tree.getPacked(node);
                    int nodeStart;
                    // A start exactly at low with its start flag stays before the gap; any other
                    // start in [low, gapStart] moves past it by gapSize.
                    if (MeshControls.getStart(packed) == low && MeshControls.hasStartFlag(packed)) {
                        nodeStart = MeshControls.getStart(packed);
                    } else {
                        int currentGapStart = this.gapStart;
                        int oldStart = MeshControls.getStart(packed);
                        if (low <= oldStart && oldStart <= currentGapStart) {
                            int movedStart = MeshControls.getStart(packed);
                            nodeStart = this.gapSize() + movedStart;
                        } else {
                            nodeStart = MeshControls.getStart(packed);
                        }
                    }
                    int nodeEnd = (int) (packed & 0x7fffffffL);
                    // An end exactly at low without its end flag stays before the gap; any other
                    // end in [low, gapStart] gains gapSize.
                    if (nodeEnd != low || MeshControls.hasEndFlag(packed)) {
                        int currentGapStart = this.gapStart;
                        if (low <= nodeEnd && nodeEnd <= currentGapStart) {
                            nodeEnd += this.gapSize();
                        }
                    }
                    long updated = MeshControls.pack(MeshControls.hasStartFlag(packed), nodeStart, MeshControls.hasEndFlag(packed), nodeEnd);
                    int previousStart = tree.getStart(node);
                    store.setLongAt(node + 2, updated);
                    tree.updateBounds(node);
                    int updatedStart = MeshControls.getStart(updated);
                    if (updatedStart >= (int) (updated & 0x7fffffffL)) {
                        tree.remove(node);
                        tree.recycle(node);
                    } else if (updatedStart >= lastStart && updatedStart <= oldGapStart && (updatedStart == previousStart || previousStart >= low)) {
                        lastStart = updatedStart;
                    } else {
                        tree.remove(node);
                        hits.set(reinsertCount, hits.get(k));
                        reinsertCount++;
                    }
                }
                for (int k = 0; k < reinsertCount; k++) {
                    int node = hits.get(k);
                    tree.setColor(node, 0);
                    tree.setSubtreeBounds(node, tree.getPacked(node));
                    tree.setLeft(node, nil);
                    tree.setRight(node, nil);
                    tree.insert(node);
                }
                hits.size = 0;
                tree.compact();
                // Both gap bounds move down together, so the gap width is unchanged.
                this.gapStart -= distance;
                this.gapEnd -= distance;
            }
            // With the gap now starting at end, this swallows [start, end).
            this.shiftGapStart(removedLength);
        } else if (start < oldGapStart && end >= oldGapStart) {
            this.shiftGapStart(oldGapStart - start);
            this.shiftGapEnd(end - oldGapStart);
        } else {
            // Move the gap right so that it begins at the replaced range
            int distance = start - oldGapStart;
            if (distance != 0) {
                // In stored terms, the positions that cross the gap are [gapEnd, gapEnd +
                // distance], that is, from low to high.
                int low = this.gapEnd;
                int high = low + distance;
                IndexList hits = tree.newIndexList();
                int searchRoot = tree.root;
                if (searchRoot != nil && tree.getSubtreeMaxEnd(searchRoot) >= low && tree.getSubtreeMinStart(tree.root) <= high) {
                    int node = tree.root;
                    search:
                    while (true) {
                        int state = 0;
                        while (true) {
                            if (node == nil) {
                                break search;
                            }
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        continue;
                                    }
                                    if (tree.getParent(node) != nil) {
                                        if (node == tree.getLeft(tree.getParent(node))) {
                                            state = 1;
                                        } else {
                                            state = 2;
                                        }
                                    }
                                    node = tree.getParent(node);
                                    continue;
                                }
                                if (tree.getStart(node) <= high && tree.getEnd(node) >= low) {
                                    hits.add(node);
                                }
                                if (tree.getRight(node) == nil || tree.getSubtreeMaxEnd(tree.getRight(node)) < low || tree.getSubtreeMinStart(tree.getRight(node)) > high) {
                                    state = 2;
                                    continue;
                                }
                                node = tree.getRight(node);
                                break;
                            }
                            if (tree.getLeft(node) != nil && tree.getSubtreeMaxEnd(tree.getLeft(node)) >= low) {
                                node = tree.getLeft(node);
                                break;
                            }
                            state = 1;
                        }
                    }
                }
                int count = hits.size;
                int lastStart = low;
                int reinsertCount = 0;
                for (int k = 0; k < count; k++) {
                    int node = hits.get(k);
                    long packed = tree.getPacked(node);
                    int nodeStart;
                    // A start exactly at high with its start flag moves before the gap, and so
                    // does any start in [gapEnd, high).
                    if (MeshControls.getStart(packed) == high && MeshControls.hasStartFlag(packed)) {
                        nodeStart = MeshControls.getStart(packed) - this.gapSize();
                    } else {
                        int currentGapEnd = this.gapEnd;
                        int oldStart = MeshControls.getStart(packed);
                        nodeStart = currentGapEnd <= oldStart && oldStart < high ? MeshControls.getStart(packed) - this.gapSize() : MeshControls.getStart(packed);
                    }
                    int nodeEnd = (int) (packed & 0x7fffffffL);
                    // An end exactly at high without its end flag moves before the gap, and so
                    // does any end in [gapEnd, high).
                    if (nodeEnd == high && !MeshControls.hasEndFlag(packed)) {
                        nodeEnd -= this.gapSize();
                    } else if (this.gapEnd <= nodeEnd && nodeEnd < high) {
                        nodeEnd -= this.gapSize();
                    }
                    long updated = MeshControls.pack(MeshControls.hasStartFlag(packed), nodeStart, MeshControls.hasEndFlag(packed), nodeEnd);
                    int previousStart = tree.getStart(node);
                    store.setLongAt(node + 2, updated);
                    tree.updateBounds(node);
                    int updatedStart = MeshControls.getStart(updated);
                    if (updatedStart >= (int) (updated & 0x7fffffffL)) {
                        tree.remove(node);
                        tree.recycle(node);
                    } else if (updatedStart >= lastStart && updatedStart <= high && (updatedStart == previousStart || previousStart >= low)) {
                        lastStart = updatedStart;
                    } else {
                        tree.remove(node);
                        hits.set(reinsertCount, hits.get(k));
                        reinsertCount++;
                    }
                }
                for (int k = 0; k < reinsertCount; k++) {
                    int node = hits.get(k);
                    tree.setColor(node, 0);
                    tree.setSubtreeBounds(node, tree.getPacked(node));
                    tree.setLeft(node, nil);
                    tree.setRight(node, nil);
                    tree.insert(node);
                }
                hits.size = 0;
                tree.compact();
                // Both gap bounds move up together, so the gap width is unchanged.
                this.gapStart += distance;
                this.gapEnd += distance;
            }
            // The gap now begins at start, so growing its end by removedLength swallows [start,
            // end).
            this.shiftGapEnd(removedLength);
        }

        // The new content fills the front of the gap, which shrinks gapSize by length.
        this.gapStart += length;
    }

    /**
     * Turns this buffer into a copy of other in place: gap bounds first, then the tree's store,
     * pending queue, root, node count and freeHead.
     */
    public final void assign(IntervalBuffer other) {
        if (!this.mutable) {
            Checks.fail("This buffer is immutable");
        }
        this.gapStart = other.gapStart;
        this.gapEnd = other.gapEnd;
        IntervalTree source = other.tree;
        IntervalTree target = this.tree;
        PendingQueue pending = target.pending;
        NodeStore store = target.store;
        // An empty source empties the target the same way clear does, instead of copying storage.
        if (source.root == source.nil) {
            target.root = target.nil;
            store.setInt(4, store.size);
            PendingQueue targetPending = target.pending;
            targetPending.setInt(1, targetPending.size);
            target.nodeCount = 0;
        } else {
            // The target store is emptied and then filled from index 0 with the source store, and
            // pending is cleared before taking the source entries.
            store.size = 0;
            store.copyFrom(0, source.store);
            pending.clear();
            pending.copyFrom(source.pending);
            // root, nodeCount and freeHead are copied as raw values, so they must agree with the
            // store and pending contents copied just above.
            target.root = source.root;
            target.nodeCount = source.nodeCount;
            target.freeHead = source.freeHead;
        }
    }

    /**
     * Builds the copy through the constructor with mutable false, so the source tree is flushed
     * first, and replaceRange or assign on the copy calls Checks.fail.
     */
    public final IntervalBuffer copy() {
        return new IntervalBuffer(this, false);
    }

    /**
     * Combines the tree hash and both gap bounds with factor 31, which uses the same fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        return (this.tree.hashCode() * 31 + this.gapStart) * 31 + this.gapEnd;
    }
}
