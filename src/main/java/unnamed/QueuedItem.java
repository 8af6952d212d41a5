/*
 * An immutable value pairing an id with a work queue; equality and hashing use both fields, and
 * the text form renders the id through IdFormatter.
 */
package unnamed;

public final class QueuedItem implements ReadyState {
    public final int id;
    public final WorkQueue queue;

    public QueuedItem(int id, WorkQueue queue) {
        this.id = id;
        this.queue = queue;
    }

    public final int getId() {
        return this.id;
    }

    public final WorkQueue getQueue() {
        return this.queue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueuedItem)) {
            return false;
        }
        QueuedItem queuedItem = (QueuedItem) obj;
        // The queue must be non-null; equals and hashCode call its methods.
        return this.id == queuedItem.id && this.queue.equals(queuedItem.queue);
    }

    @Override
    public final int hashCode() {
        // For example, id 2 and queue hash 5 give 5 + 2*31 = 67.
        return this.queue.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "Queued(id=" + IdFormatter.format(this.id) + ", queue=" + this.queue + ")";
    }
}
