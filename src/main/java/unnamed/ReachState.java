/*
 * Immutable value grouping a reachable set, a LoraPlane and two maps, with field-by-field
 * equality, a combined hash and a text form.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ReachState {
    public final Set reachable;
    public final LoraPlane loraPlane;
    public final Map heard;
    public final Map links;

    public ReachState(Set set, LoraPlane loraPlane, Map map, Map map2) {
        // Each argument is null-checked first, so a null throws NullPointerException before any
        // field is set.
        set.getClass();
        loraPlane.getClass();
        map.getClass();
        map2.getClass();
        this.reachable = set;
        this.loraPlane = loraPlane;
        this.heard = map;
        this.links = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReachState)) {
            return false;
        }
        ReachState reachState = (ReachState) obj;
        if (!Equality.areEqual(this.reachable, reachState.reachable)) {
            return false;
        }
        // The LoraPlane is compared by reference, while the other fields go through
        // Equality.areEqual.
        if (this.loraPlane != reachState.loraPlane) {
            return false;
        }
        if (!Equality.areEqual(this.heard, reachState.heard)) {
            return false;
        }
        if (!Equality.areEqual(this.links, reachState.links)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the set and the plane with multiplier 31, feeds that into HashMix.mix together
        // with the heard map, then adds the hash of links.
        int i = this.reachable.hashCode() * 31;
        int i1 = (this.loraPlane.hashCode() + i) * 31;
        int heardHash = HashMix.mix(this.heard, i1, 31);
        return this.links.hashCode() + heardHash;
    }

    @Override
    public final String toString() {
        // The text form is labelled Reach4 rather than with the class name.
        return "Reach4(reachable=" + this.reachable + ", loraPlane=" + this.loraPlane + ", heard=" + this.heard + ", links=" + this.links + ')';
    }
}
