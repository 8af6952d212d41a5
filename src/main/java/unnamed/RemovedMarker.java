/*
 * Wraps a LinkedNode to mark it as removed; toString prints it as Removed[node].
 */
package unnamed;

public final class RemovedMarker {
    public final LinkedNode value;

    public RemovedMarker(LinkedNode value) {


        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + "]";
    }
}
