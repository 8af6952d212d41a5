/*
 * An immutable ProvisionOutcome holding an index, whether the item was already present, and the
 * previous DeviceSettings, which may be null. The one-argument constructor records it as already
 * present with no previous settings. Equality and hashing use all three fields.
 */
package unnamed;

public final class Provisioned implements ProvisionOutcome {

    public final int index;

    public final boolean alreadyPresent;

    public final DeviceSettings previous;

    public Provisioned(int index) {
        this(index, true, null);
    }

    public final boolean alreadyPresent() {
        return this.alreadyPresent;
    }

    public final DeviceSettings previous() {
        return this.previous;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Provisioned)) {
            return false;
        }
        Provisioned other = (Provisioned) obj;
        // areEqual lets two null previous values compare equal, matching hashCode, which counts a
        // null as 0.
        return this.index == other.index && this.alreadyPresent == other.alreadyPresent && ObjectChecks.areEqual(this.previous, other.previous);
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(Integer.hashCode(this.index) * 31, 31, this.alreadyPresent);
        DeviceSettings previous = this.previous;
        return hash + (previous == null ? 0 : previous.hashCode());
    }

    @Override
    public final String toString() {
        return "Provisioned(index=" + this.index + ", alreadyPresent=" + this.alreadyPresent + ", previous=" + this.previous + ')';
    }

    public Provisioned(int index, boolean alreadyPresent, DeviceSettings previous) {
        this.index = index;
        this.alreadyPresent = alreadyPresent;
        this.previous = previous;
    }
}
