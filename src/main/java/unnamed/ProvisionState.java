/*
 * Immutable value of four fields (running, outcome, confirm and dedicated), with copy, equality,
 * hash and text forms over all four.
 */
package unnamed;

public final class ProvisionState {
    public final boolean confirm;
    public final boolean dedicated;
    public final SlotProvisionResult outcome;
    public final boolean running;

    public ProvisionState(SlotProvisionResult slotProvisionResult, int i) {
        // running, confirm and dedicated start false, and bit 2 of i drops the given result. For
        // example, i = 2 gives a null outcome, while i = 0 keeps it.
        this(false, (i & 2) != 0 ? null : slotProvisionResult, false, false);
    }

    public ProvisionState(boolean z, SlotProvisionResult slotProvisionResult, boolean z2, boolean z3) {
        this.running = z;
        this.outcome = slotProvisionResult;
        this.confirm = z2;
        this.dedicated = z3;
    }

    // a cleared mask bit takes the given value: running becomes true, outcome null
    public static ProvisionState copy(ProvisionState provisionState, boolean z2, boolean z3, int i) {
        // A set bit keeps the old field. For example, mask 9 keeps running and dedicated, nulls
        // outcome, and takes confirm from z2.
        boolean running = (i & 1) != 0 ? provisionState.running : true;
        SlotProvisionResult outcome = (i & 2) != 0 ? provisionState.outcome : null;
        boolean confirm = (i & 4) != 0 ? provisionState.confirm : z2;
        boolean dedicated = (i & 8) != 0 ? provisionState.dedicated : z3;
        provisionState.getClass();
        return new ProvisionState(running, outcome, confirm, dedicated);
    }

    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // outcome is compared by reference, so two states match only when they hold the same
            // result instance or both hold null.
            return (obj instanceof ProvisionState) && this.running == ((ProvisionState) obj).running && this.outcome == ((ProvisionState) obj).outcome && this.confirm == ((ProvisionState) obj).confirm && this.dedicated == ((ProvisionState) obj).dedicated;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order running, outcome, confirm, dedicated, with multiplier 31;
        // a null outcome adds 0.
        int iHashCode = Boolean.hashCode(this.running) * 31;
        SlotProvisionResult result = this.outcome;
        int combined = BitHasher.combine((iHashCode + (result == null ? 0 : result.hashCode())) * 31, 31, this.confirm);
        return Boolean.hashCode(this.dedicated) + combined;
    }

    @Override
    public final String toString() {
        return "ProvisionState(running=" + this.running + ", outcome=" + this.outcome + ", confirm=" + this.confirm + ", dedicated=" + this.dedicated + ")";
    }
}
