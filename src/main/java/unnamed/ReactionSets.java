/*
 * Two fixed reaction sets, built once at class load from the default and extended reaction lists.
 * The getters return these shared instances.
 */
package unnamed;

import java.util.Set;

public abstract class ReactionSets {

    public static final Set defaultSet = ChangedFlags.setOf(ReactionDefaults.DEFAULT_REACTIONS);

    public static final Set extendedSet = ChangedFlags.setOf(ReactionDefaults.EXTENDED_REACTIONS);

    public static final Set getExtendedSet() {
        return extendedSet;
    }

    public static final Set getDefaultSet() {
        return defaultSet;
    }
}
