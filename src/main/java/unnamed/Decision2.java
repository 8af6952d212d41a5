/*
 * Value holder that pairs a promote list with an evict list, with equality, hashing and text built
 * from both lists in that order.
 */
package unnamed;

import java.util.List;

public final class Decision2 {
    public final List promote;
    public final List evict;

    public Decision2(List list, List list2) {
        this.promote = list;
        this.evict = list2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Decision2)) {
            return false;
        }
        // List.equals is element by element in order, and neither list may be null here.
        return this.promote.equals(((Decision2) object).promote) && this.evict.equals(((Decision2) object).evict);
    }

    @Override
    public final int hashCode() {
        // Promote's hash times 31, plus evict's hash.
        return this.promote.hashCode() * 31 + this.evict.hashCode();
    }

    @Override
    public final String toString() {
        return "Decision(promote=" + this.promote + ", evict=" + this.evict + ")";
    }
}
