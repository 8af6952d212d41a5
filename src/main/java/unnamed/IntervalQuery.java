/*
 * Answers span queries over an interval tree. A packed start/end pair is clamped to [0, maxIndex]
 * and mapped through the IndexMap into tree coordinates. The tree is then walked in order, pruning
 * subtrees that cannot overlap, to collect overlapping nodes whose items are SpanStyle2. Each
 * collected node is resolved through NodeLink to its SpanStyle2 and interval, and the interval
 * bounds are unmapped back into caller coordinates as a SpanRange. Equality and hashing cover both
 * the map and maxIndex.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntervalQuery implements EntryProvider {
    public final int maxIndex;
    public final IndexMap tree;

    public IntervalQuery(IndexMap indexMap, int i) {
        this.tree = indexMap;
        this.maxIndex = i;
    }

    public final IndexMap component1() {
        return this.tree;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntervalQuery) && this.maxIndex == ((IntervalQuery) obj).maxIndex && this.tree.equals(((IntervalQuery) obj).tree);
        }
        return true;
    }

    @Override
    public final List snapshotEntries(long pack) {
        int startInclusive = RangeLong.start(pack);
        int endInclusive = this.maxIndex;
        // Both ends are clamped into [0, maxIndex], e.g. maxIndex 10 and a pair (-3, 15) becomes
        // 0..10, while (8, 3) stays inverted and returns NoEntries.
        int clamped = ByteRange.clamp(startInclusive, 0, endInclusive);
        int clampedEnd = ByteRange.clamp(RangeLong.end(pack), 0, endInclusive);
        if (clamped > clampedEnd) return NoEntries.INSTANCE;
        IndexMap queryIntervalIndex = this.tree;
        int startResult;
        int endResult;
        // A single-index query that matches the map's cachedIndex reuses cachedResult for both
        // ends and skips two map calls.
        if (clamped == clampedEnd && clamped == queryIntervalIndex.cachedIndex) {
            startResult = queryIntervalIndex.cachedResult;
            endResult = startResult;
        } else {
            startResult = queryIntervalIndex.map(clamped, true, true);
            endResult = queryIntervalIndex.map(clampedEnd, false, true);
        }
        long packed = Packing.pack(startResult, endResult);
        IntIntervalTree queryTree = queryIntervalIndex.tree;
        // The start comes from the high 32 bits of the packed pair and the end from the low 32
        // bits.
        int start = (int) (packed >> 32);
        int end = (int) (packed & 0xFFFFFFFFL);

        NodeList result = queryTree.newNodeList();
        int nil = queryTree.nil;
        int x = queryTree.root;

        // Iterative in-order walk that skips subtrees which cannot overlap [start, end].
        if (x != nil && queryTree.maxEnd(x) >= start && queryTree.minStart(x) <= end) {
            // step holds the walk phase: 0 goes down to the left, 1 visits x and then tries its
            // right child, and 2 climbs to the parent. The loop ends when climbing past the root
            // makes x nil.
            int step = 0;
            while (x != nil) {
                if (step != 1) {
                    if (step == 2) {
                        // Ascend: the parent is visited next only when coming up from its left child
                        if (queryTree.parent(x) != nil && x == queryTree.left(queryTree.parent(x))) {
                            step = 1;
                        } else {
                            step = 2;
                        }
                        x = queryTree.parent(x);
                    } else { // step == 0
                        // The left subtree is entered only if one of its intervals ends at or
                        // after start; otherwise x is visited at once.
                        if (queryTree.left(x) != nil && queryTree.maxEnd(queryTree.left(x)) >= start) {
                            x = queryTree.left(x);
                            step = 0;
                        } else {
                            step = 1;
                        }
                    }
                } else {
                    // Condition check
                    if (queryTree.overlaps(x, start, end) && (queryTree.item(x) instanceof SpanStyle2)) {
                        result.add(x);
                    }
                    // Descend right
                    if (queryTree.right(x) != nil && queryTree.maxEnd(queryTree.right(x)) >= start && queryTree.minStart(queryTree.right(x)) <= end) {
                        x = queryTree.right(x);
                        step = 0;
                    } else {
                        step = 2; // ascend
                    }
                }
            }
        }
        // finish is called before size is read below.
        result.finish();

        ArrayList arrayList = new ArrayList(result.size);
        int index = 0;
        while (index < result.size) {
            int node = result.get(index);
            index = index + 1;
            // A node with a null item ends the query through Logger2.fail, and the method returns
            // null instead of a list.
            if (queryTree.item(node) != null) {
                long firstSuccessorInterval = NodeLink.of(queryTree.stamp(node), node);
                SpanStyle2 spanStyle2 = null;
                if (!NodeLink.same(firstSuccessorInterval, NodeLink.NONE)) {
                    int successorNode = queryTree.nodeOf(firstSuccessorInterval);
                    Object itemValue = queryTree.item(successorNode);
                    if (itemValue instanceof SpanStyle2) {
                        spanStyle2 = (SpanStyle2) itemValue;
                    }
                }

                if (spanStyle2 != null) {
                    int item = queryTree.nodeOf(firstSuccessorInterval);

                    long interval;
                    // A nil node gives the PackedConstraints.UNSET interval.
                    if (item == nil) {
                        interval = PackedConstraints.UNSET;
                    } else {
                        interval = queryTree.interval(item);
                    }
                    int rangeStart = PackedConstraints.UNSET_INT;
                    rangeStart = queryIntervalIndex.unmap(Constraints.startOf(interval));
                    // The end comes from the low 31 bits of the interval and the start from
                    // Constraints.startOf. Both are unmapped back to caller coordinates.
                    int rangeEnd = (int) (interval & 0x7FFFFFFFL);
                    rangeEnd = queryIntervalIndex.unmap(rangeEnd);

                    arrayList.add(new SpanRange(rangeStart, rangeEnd, spanStyle2));
                    continue;
                }

                // A non-null item whose link yields no SpanStyle2 is reported as an illegal state
                // instead of being skipped.
                StateChecks.throwIllegalStateNothing("IntIntervalTree's item should not be null");
                Logger2.unreachable();
                return null;
            } else {
                Logger2.fail("IntIntervalTree's item should not be null");
                return null;
            }
        }
        // The node list is emptied once every node has become a SpanRange.
        result.size = 0;
        return arrayList;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares.
        return this.tree.hashCode() * 31 + this.maxIndex;
    }
}
