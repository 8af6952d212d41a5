/*
 * Exposes two shared single-element sets, for ValueKind.PRIMARY and ValueKind.SECONDARY; the
 * getters return the same instances as the fields.
 */
package unnamed;

import java.util.Set;

public abstract class TypeSets {
    public static final Set<?> getPrimarySet() {
        Set<?> set = primarySet;
        return set;
    }

    public static final Set<?> getSecondarySet() {
        Set<?> set = secondarySet;
        return set;
    }

    public static final Set secondarySet = ResultKt.setOf(ValueKind.SECONDARY);
    public static final Set primarySet = ResultKt.setOf(ValueKind.PRIMARY);
}
