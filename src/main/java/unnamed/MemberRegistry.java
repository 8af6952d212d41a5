/*
 * Holds a HashMap index and a member set that starts as EmptySets.INSTANCE until setMembers
 * replaces it.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MemberRegistry {

    public final HashMap index;
    public Set members;

    {
        members = EmptySets.INSTANCE;
        index = new HashMap();
    }

    public final HashMap getIndex() {
        return this.index;
    }

    public final Set getMembers() {
        return this.members;
    }

    public final void setMembers(LinkedHashSet linkedHashSet) {
        // Keeps the caller's set itself, so later edits to that set show through getMembers.
        this.members = linkedHashSet;
    }
}
