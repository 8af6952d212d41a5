/*
 * Iterates forward and backward over a trie of 32-slot arrays whose leaves hold the elements. path
 * keeps one node per level, with the root first and the current leaf last, and current() reads
 * slot index & 31 of that leaf. next and previous move index, and alignPath then refills only the
 * levels below the one whose child changed. atEnd marks an iterator sitting at size, whose path
 * still points at the last element.
 */
package unnamed;

public final class PersistentVectorIterator extends IteratorBase {
    public int pathSize;
    public Object[] path;
    public boolean atEnd;

    public PersistentVectorIterator(Object[] root, int index, int size, int pathSize) {
        super(index, size);
        this.pathSize = pathSize;
        this.path = new Object[pathSize];
        int offset;
        if (index == size) {
            offset = 1;
        } else {
            offset = 0;
        }

        // At index == size the path is built for index - 1, so previous() can return the last
        // element without a walk. For example, size 3 at index 3 builds the path for 2 and sets
        // atEnd.
        this.atEnd = offset != 0;
        Object[] path = this.path;
        path[0] = root;
        this.fillPath(index - offset, 1);
    }


    public final Object current() {
        int slot = index & 31;
        Object leaf = this.path[this.pathSize - 1];
        if (leaf != null) {
            return ((Object[])leaf)[slot];
        } else {
            throw new NullPointerException("null cannot be cast to non-null type kotlin.Array<kotlin.Any?>");
        }
    }

    // Walks down from path[fromIndex - 1], picking at each level the child slot of index
    public final void fillPath(int index, int fromIndex) {
        // shift starts at 5 bits for each level from fromIndex down to the leaf and drops by 5 at
        // each step.
        int shift = (this.pathSize - fromIndex) * 5;
        for (; fromIndex < this.pathSize; fromIndex++) {
            Object[] path = this.path;
            Object parent = path[fromIndex - 1];
            if (parent == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Array<kotlin.Any?>");
            }

            path[fromIndex] = ((Object[]) parent)[CursorColumns.indexSegment(index, shift)];
            shift -= 5;
        }

    }


    // Refills the path below the lowest level whose slot differs from segmentValue
    public final void alignPath(int segmentValue) {
        int shift = 0;
        int current = index;
        for (; CursorColumns.indexSegment(current, shift) == segmentValue; shift += 5) {
        }

        if (shift > 0) {
            // Each matching segment is one more level to refill. For example, with pathSize 2 and
            // shift 5, depth is 0, and fillPath rebuilds path[1], the leaf, from the root.
            int depth = this.pathSize - 1 - (shift / 5);
            this.fillPath(index, depth + 1);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Object element = this.current();
            ++index;
            if (index == size) {
                this.atEnd = true;
            } else {
                this.alignPath(0);
            }

            return element;
        } else {
            Errors.throwNoSuchElement();
            return null;
        }
    }


    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            --index;
            // Coming back from size, the path already points at index - 1, so clearing atEnd is
            // enough.
            if (this.atEnd) {
                this.atEnd = false;
                return this.current();
            } else {
                this.alignPath(31);
                return this.current();
            }
        } else {
            Errors.throwNoSuchElement();
            return null;
        }
    }
}
