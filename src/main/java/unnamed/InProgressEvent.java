/*
 * An immutable value that holds the latest event snapshot, and equality and hashing depend only on
 * that snapshot.
 */
package unnamed;

public final class InProgressEvent extends Defaults5 {
    public final EventSnapshot latestEvent;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        return je5.A(this.latestEvent, ((InProgressEvent) obj).latestEvent);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences latestEvent, so a null snapshot throws here.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // The direction is fixed text, not a field, so every instance prints -1.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }

    public InProgressEvent(EventSnapshot latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }
}
