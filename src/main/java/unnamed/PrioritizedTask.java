/*
 * Sortable task ordered by its key's priority. dispatch sends nodes whose header version is below
 * 8 to the legacy path, and all others to the superclass.
 */
package unnamed;

public final class PrioritizedTask extends SortableTask implements Comparable {
    public PriorityKey key;

    public PrioritizedTask() {
        super(6, 0);
    }

    @Override
    public final void dispatch(NodeVisitor node) {
        node.getClass();
        if (HeaderPacket.parse(node).info.version < 8) {
            dispatchLegacy(node);
        } else {
            super.dispatch(node);
        }
    }

    @Override
    public int compareTo(Object other) {
        PrioritizedTask that = (PrioritizedTask) other;
        if (that == this) {
            return 0;
        }
        // The other task's priority goes first in the call, reversing the usual argument order.
        return ComposeUtils.compareUnsignedInts(that.key.priority, this.key.priority);
    }
}
