/*
 * Immutable value holding one list of members, with equality, hashing and text all taken from that
 * list.
 */
package unnamed;

import java.util.List;

public final class AcceptMembers {

    public final List members;

    public AcceptMembers(List members) {
        // Calling getClass on the argument throws NullPointerException for a null list, so members
        // is never null and hashCode can call it directly.
        members.getClass();
        this.members = members;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AcceptMembers)) {
            return false;
        } else {
            AcceptMembers otherAccept = (AcceptMembers) other;
            return Equality.areEqual(this.members, otherAccept.members);
        }
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    @Override
    public final String toString() {
        return "Accept(members=" + this.members + ")";
    }
}
