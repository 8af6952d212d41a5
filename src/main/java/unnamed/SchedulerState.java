/*
 * Holds five values in final fields: a set of present entries, three maps and the time of the last
 * post. The mask arguments share one bit layout: 1 present, 2 leftAt, 4 named, 8 pending, 16
 * lastPostAt. Equality and hashing cover all five fields, so two snapshots with equal contents
 * compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SchedulerState {
    public final Set present;
    public final Map leftAt;
    public final Map named;
    public final Map pending;
    public final long lastPostAt;

    public SchedulerState(Set present, Map leftAt, Map named, Map pending, long lastPostAt) {
        // Only named is checked for null here; the other arguments are stored as given.
        named.getClass();
        this.present = present;
        this.leftAt = leftAt;
        this.named = named;
        this.pending = pending;
        this.lastPostAt = lastPostAt;
    }

    /**
     * A set bit replaces the argument with its default: bit 4 gives an empty named map and bit 16
     * gives 0 for lastPostAt, while present, leftAt and pending always start empty. For example,
     * mask 20 ignores both arguments.
     */
    public SchedulerState(LinkedHashMap named, long lastPostAt, int mask) {
        this(EmptySets.INSTANCE, EmptyMaps.INSTANCE, (mask & 4) != 0 ? EmptyMaps.INSTANCE : named, EmptyMaps.INSTANCE,
                (mask & 16) != 0 ? 0L : lastPostAt);
    }

    /**
     * Here a set bit keeps copy's field and a clear bit takes the argument; for example, mask 29
     * (1+4+8+16) keeps everything except leftAt, which comes from the argument.
     */
    public static SchedulerState copy(SchedulerState copy, Set set, LinkedHashMap leftAt, LinkedHashMap named, Map map, long lastPostAt, int mask) {
        Set newPresent = (mask & 1) != 0 ? copy.present : set;
        Map newLeftAt = (mask & 2) != 0 ? copy.leftAt : leftAt;
        Map newNamed = (mask & 4) != 0 ? copy.named : named;
        long newLastPostAt = (mask & 16) != 0 ? copy.lastPostAt : lastPostAt;

        // The null checks run after the fields are chosen, so a null argument is accepted when its
        // bit selects copy's value; pending is not checked.
        copy.getClass();
        newPresent.getClass();
        newLeftAt.getClass();
        newNamed.getClass();
        return new SchedulerState(
                newPresent,
                newLeftAt,
                newNamed,
                (mask & 8) != 0 ? copy.pending : map,
                newLastPostAt
        );
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("State(present=").append(this.present).append(", leftAt=").append(this.leftAt)
                .append(", named=").append(this.named).append(", pending=").append(this.pending).append(", lastPostAt=");
        return StringBuilders.appendAndClose(this.lastPostAt, ")", builder);
    }

    public int hashCode() {
        int result = this.present.hashCode() * 31;
        result = HashCodes.accumulate(this.leftAt, result, 31);
        result = HashCodes.accumulate(this.named, result, 31);
        result = HashCodes.accumulate(this.pending, result, 31);
        return Long.hashCode(this.lastPostAt) + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchedulerState)) {
            return false;
        }
        SchedulerState state = (SchedulerState) other;
        if (!Objects2.areEqual(this.present, state.present)) {
            return false;
        }
        if (!Objects2.areEqual(this.leftAt, state.leftAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.named, state.named)) {
            return false;
        }
        if (!Objects2.areEqual(this.pending, state.pending)) {
            return false;
        }
        return this.lastPostAt == state.lastPostAt;
    }
}
