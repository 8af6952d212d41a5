/*
 * Holds five chat inputs (an accepted set, a groups list, a hide-flagged switch, a mesh room and a
 * commons list) in fields set once by the constructor, and compares, hashes and prints them field
 * by field.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ChatInputs {
    public final Set accepted;
    public final List groups;
    public final boolean hideFlagged;
    public final MeshRoom meshRoom;
    public final List commons;

    public ChatInputs(Set accepted, List groups, boolean hideFlagged, MeshRoom meshRoom, List commons) {
        this.accepted = accepted;
        this.groups = groups;
        this.hideFlagged = hideFlagged;
        this.meshRoom = meshRoom;
        this.commons = commons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatInputs)) {
            return false;
        }
        ChatInputs other = (ChatInputs) obj;
        // meshRoom goes through its own equals, the boolean is compared directly, and the other
        // three fields go through Objects2.areEqual.
        return Objects2.areEqual(this.accepted, other.accepted) &&
                Objects2.areEqual(this.groups, other.groups) &&
                this.hideFlagged == other.hideFlagged &&
                this.meshRoom.equals(other.meshRoom) &&
                Objects2.areEqual(this.commons, other.commons);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps, so reordering
        // these lines changes every hash value.
        int hash = this.accepted.hashCode() * 31;
        hash = CollectionHelper.combineHash(hash, 31, this.groups);
        hash = HashCombiner.combineHash(hash, 31, this.hideFlagged);
        hash = (hash + this.meshRoom.hashCode()) * 31;
        hash += this.commons.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Prints with the prefix Inputs, not the class name, for example Inputs(accepted=[],
        // groups=[], hideFlagged=false, meshRoom=..., commons=[]).
        return "Inputs(accepted=" + this.accepted + ", groups=" + this.groups +
                ", hideFlagged=" + this.hideFlagged + ", meshRoom=" + this.meshRoom +
                ", commons=" + this.commons + ")";
    }
}
